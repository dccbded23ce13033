/*
 * Turns confirmed single taps from an Android GestureDetector into a call on the attached
 * IGestureListener. onDown claims every touch-down, and a null listener turns taps into a no-op,
 * which is how the video view unhooks itself on detach.
 */
package vn.belvelin.camera.lib.widget.player.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class PlayerFunGestureListener extends GestureDetector.SimpleOnGestureListener {
    public IGestureListener listener;

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        if (listener != null) {
            listener.onSingleTap();
        }
        return true;
    }
}
