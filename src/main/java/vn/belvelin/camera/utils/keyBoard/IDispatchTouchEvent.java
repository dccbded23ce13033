package vn.belvelin.camera.utils.keyBoard;

import android.view.MotionEvent;

public interface IDispatchTouchEvent {
    void dispatchTouchEvent2(MotionEvent event);

    boolean isTouchHandled();
}
