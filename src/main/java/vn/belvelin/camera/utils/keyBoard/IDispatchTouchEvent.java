/*
 * Declares a receiver for activity MotionEvents plus a boolean isTouchHandled query.
 */
package vn.belvelin.camera.utils.keyBoard;

import android.view.MotionEvent;

public interface IDispatchTouchEvent {
    void onActivityTouchEvent(MotionEvent event);

    boolean isTouchHandled();
}
