/*
 * Tracks soft-keyboard visibility for an activity's root view across its lifecycle. The window's
 * soft input mode is read once, in the constructor. In resize mode, onCreate attaches a global
 * layout listener built from this instance, and isKeyboardShown returns the stored keyboardShown
 * flag. In any other mode, isKeyboardShown measures the visible window frame on each call.
 * onDestroy detaches the listener and releases the root view.
 */
package vn.belvelin.camera.keyBoard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public class ManagerKeyboard implements DefaultLifecycleObserver {

    public View rootView;
    public boolean keyboardShown;
    public KeyboardListener listener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public Activity activity;
    public int softInputMode;

    public ManagerKeyboard(Activity activity, View rootView, KeyboardListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
        // Captured only here, so later changes to the window's soft input mode are not seen.
        this.softInputMode = activity.getWindow().getAttributes().softInputMode;
    }

    public boolean isResizeMode() {
        // Only the exact values ADJUST_RESIZE, and ADJUST_RESIZE combined with
        // STATE_ALWAYS_VISIBLE, count. Any other flag combination, such as ADJUST_RESIZE with
        // STATE_HIDDEN, takes the frame-measuring path.
        return softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                || softInputMode == (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public boolean isKeyboardShown() {
        if (isResizeMode())
            return this.keyboardShown;
        // Otherwise compare the root view height with the visible window frame
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // Example: a root view 1920 px tall with a 1200 px visible frame gives 720, which counts
        // as shown if it exceeds the 50 dp threshold. This path reads rootView, so it must not run
        // after onDestroy has set it to null.
        int heightDiff = rootView.getHeight() - r.height();
        return heightDiff > Math.round(app.util.UiHelper.dpToPx(50, activity));
    }

    public void removeLayoutListener() {
        if (layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        if (isResizeMode()) {
            removeLayoutListener();
            removeLayoutListener();
            // Removing first ensures only one listener from this instance stays attached if
            // onCreate runs again.
            layoutListener = new LayoutChangeListener(this);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Stop observing the owner's lifecycle
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.removeObserver(this);

        if (isResizeMode()){
            removeLayoutListener();
        }

        this.rootView = null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    /**
     * Callbacks for keyboard visibility changes.
     */
    public interface KeyboardListener{
        void onKeyboardVisible();
        void onKeyboardHidden();
    }
}
