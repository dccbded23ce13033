/*
 * On each global layout, compares the root view's height with the last one. It writes the shown
 * state into the shared ManagerKeyboard and calls that manager's listener.
 */
package vn.belvelin.camera.keyBoard;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Watches the root view's height in resize mode: a shrink while the input method accepts text
 * marks the keyboard shown, a growth after that marks it hidden.
 */
public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ManagerKeyboard manager;
    public int previousHeight;

    public LayoutChangeListener(ManagerKeyboard manager) {
        this.manager = manager;
    }

    @Override
    public void onGlobalLayout() {
        View rootView = manager.rootView;
        if (rootView == null) return;
        int currentHeight = rootView.getHeight();
        // On the first layout previousHeight is 0, so the height is only recorded.
        if (previousHeight != 0) {
            if (previousHeight > currentHeight) {
                InputMethodManager imm = (InputMethodManager) rootView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // keyboardShown stays true once set. A later shrink without text input still
                // reports visible.
                if (imm != null && imm.isAcceptingText()) manager.keyboardShown = true;
                // This fires on every shrink while the keyboard is shown. For example, 1800 to
                // 1100 and then 1100 to 1000 reports visible twice.
                if (manager.keyboardShown && manager.listener != null) manager.listener.onKeyboardVisible();
            } else if (previousHeight < currentHeight && manager.keyboardShown) {
                manager.keyboardShown = false;
                if (manager.listener != null) manager.listener.onKeyboardHidden();
            }
        }
        // The height is recorded on every pass, including when the root view's height is
        // unchanged.
        previousHeight = currentHeight;
    }
}
