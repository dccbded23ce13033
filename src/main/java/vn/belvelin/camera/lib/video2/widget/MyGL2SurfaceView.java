/*
 * Base GL surface view that turns touches into single-tap and double-tap callbacks for subclasses.
 * The constructor builds the gesture detector through the overridable initGestures. Single taps go
 * to onSingleTap and double taps go to onDoubleTap.
 */
package vn.belvelin.camera.lib.video2.widget;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.video.opengl.GLSurfaceView20;

/**
 * BASE VIEW FOR RECEIVE GESTURE TOUCH EVENT
 */
public abstract class MyGL2SurfaceView extends GLSurfaceView20 {
    public GestureDetectorCompat gestureDetector;
    public boolean useTouchListener;

    public MyGL2SurfaceView(Context context) {
        super(context);
        // Gesture setup is skipped in the layout editor preview.
        if (!this.isInEditMode()) {
            initGestures();
        }
    }

    public void initGestures() {
        useTouchListener = true;
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MyGL2SurfaceView.this.onDoubleTap();
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout passes without a
                // second tap, so a double tap never also produces a single tap.
                onSingleTap();
                return super.onSingleTapConfirmed(e);
            }
        });
        this.setLongClickable(true);

        // useTouchListener was just set to true, so this branch installs a ViewTouchListener with
        // argument 0 as the view's touch listener.
        if (useTouchListener) {
            setOnTouchListener(new ViewTouchListener(this, 0));
        } else {
            setGestureListener(new ViewTouchListener(this, 1));
        }
    }

    public abstract void onSingleTap();

    public abstract void onDoubleTap();
}
