/*
 * Detects soft keyboard open and close by watching the root view's height on each global layout
 * pass, and reports through OnKeyboardListener. As a lifecycle observer, onCreate installs the
 * layout listener; onDestroy removes it, unregisters the observer and drops the root view.
 * Detection is set up only when the soft input mode captured at construction equals adjust-resize,
 * alone or with always-visible, since resizing is what changes the root height. keyboardVisible is
 * the state the callbacks are driven from.
 */
package vn.belvelin.camera.utils.keyBoard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ManagerKeyboard implements DefaultLifecycleObserver {

    public final Activity activity;
    /**
     * Captured once in the constructor, so later changes to the window's soft input mode are not
     * seen.
     */
    public final int originalSoftInputMode;
    public boolean keyboardVisible;
    public final OnKeyboardListener listener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public View rootView;


    /**
     * Register this with the activity's lifecycle; an observer added after creation still receives
     * onCreate as the lifecycle catches it up.
     */
    public ManagerKeyboard(FragmentActivity activity, View rootView, OnKeyboardListener listener) {
        this.activity = activity;
        this.rootView = rootView;
        this.listener = listener;
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        originalSoftInputMode = attrs.softInputMode;
    }

    /**
     * Does nothing when no listener is installed; rootView must still be set, which is why
     * onDestroy calls this before nulling it.
     */
    public final void removeLayoutListener() {
        if (layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        // Exact equality means any other flag combination, such as adjust-resize with
        // state-visible, gets no detection at all.
        if ((originalSoftInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                || originalSoftInputMode == (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE))) {

            // Clearing any earlier listener first keeps a repeated onCreate from stacking a second
            // one.
            removeLayoutListener();

            removeLayoutListener();

            // Watches the root view's height to detect the soft keyboard opening and closing
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                // Starts at 0, so the first layout pass only records the height and reports
                // nothing.
                private int previousHeight;

                @Override
                public final void onGlobalLayout() {
                    if (rootView == null) {
                        return;
                    }
                    int currentHeight = rootView.getHeight();
                    if (previousHeight != 0) {
                        // A shrink counts as shown only if the input method accepts text, for
                        // example 2000 px to 1200 px with a text field focused; once
                        // keyboardVisible is true, any further shrink reports shown again.
                        if (previousHeight > currentHeight) {
                            InputMethodManager inputMethodManager = (InputMethodManager) rootView.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            boolean acceptsInput = inputMethodManager != null && inputMethodManager.isAcceptingText();
                            if (acceptsInput) {
                                keyboardVisible = true;
                            }
                            if (keyboardVisible && listener != null) {
                                listener.onKeyboardShown();
                            }
                        } else if (previousHeight < currentHeight) {
                            if (keyboardVisible) {
                                keyboardVisible = false;
                                if (listener != null) {
                                    listener.onKeyboardHidden();
                                }
                            }
                        }
                    }
                    // Recorded on every pass, including equal heights, so each comparison is
                    // against the latest layout.
                    previousHeight = currentHeight;
                }
            };
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters first so no further lifecycle callbacks reach this observer.
        owner.getLifecycle().removeObserver(this);
        if (originalSoftInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                || originalSoftInputMode == (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)) {
            removeLayoutListener();
        }
        // Drops the view reference; the layout callback returns early if it ever runs after this.
        rootView = null;
    }

    public interface OnKeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
