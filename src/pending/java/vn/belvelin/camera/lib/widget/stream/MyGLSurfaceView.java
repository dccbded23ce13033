/*
 * A GL surface view that, when its lifecycle owner is created, builds a gesture detector reporting
 * single and double taps to an optional TapListener and picks a background color from
 * blackBackground. With blackBackground set it installs SurfaceTouchListener instead, and
 * onTouchEvent skips the detector. onDestroy detaches from the lifecycle and drops the context,
 * detector and listener.
 */
package vn.belvelin.camera.lib.widget.stream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.camera.core.lib.widget.stream.SurfaceTouchListener;

import b.i.c.a_2;
import b.r.d_2;
import b.r.l_2;
import b.r.m_2;

import com.video.opengl.GLSurfaceView20;

import ftel.cmr.camera.R;

public class MyGLSurfaceView extends GLSurfaceView20 implements d_2 {

    /**
     * Fixed at construction; it decides the background color, the touch listener and whether taps
     * are detected.
     */
    public boolean blackBackground = false;
    public TapListener listener;
    public b.i.j.d_2 gestureDetector;
    public Context context;

    public MyGLSurfaceView(Context context, boolean blackBackground) {
        super(context);
        // In the layout editor both fields stay unset, so context remains null.
        if (!isInEditMode()) {
            this.context = context;
            this.blackBackground = blackBackground;
        }
    }

    public static final int defaultFlag = 0;

    public MyGLSurfaceView(Context context) {
        // This constructor leaves blackBackground false.
        super(context);
        if (!isInEditMode()) {
            this.context = context;
            this.blackBackground = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(l_2 owner) {
        setLongClickable(true);

        // Built with the stored context, which is null when the view was made in the layout
        // editor.
        gestureDetector = new b.i.j.d_2(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null)
                    listener.onDoubleTap();
                // Returns the superclass result, so the listener call does not change what the
                // detector reports.
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The detector confirms a single tap only after ruling out a double tap, so a
                // double tap never also reports a single tap.
                if (listener != null)
                    listener.onSingleTap();
                return super.onSingleTapConfirmed(e);
            }
        });

        // Only the black variant gets SurfaceTouchListener; the other depends on onTouchEvent and
        // the gesture detector.
        if (blackBackground) {
            setBackgroundColor(a_2.b(context, R.color.black));
            setOnTouchListener(new SurfaceTouchListener(this));
        } else {
            setBackgroundColor(a_2.b(context, R.color.color_bg_player));
        }
    }

    @Override
    public void onDestroy(l_2 owner) {
        m_2 lifecycle = (m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);
        // With gestureDetector null after this, onTouchEvent falls through to the superclass.
        context = null;
        gestureDetector = null;
        listener = null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps are detected only for the non-black variant, and only between onCreate and
        // onDestroy while gestureDetector is set; an event the detector consumes returns true.
        if (!blackBackground && gestureDetector != null
                && ((b.i.j.d_2.b_2) gestureDetector.a).a.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface TapListener {
        void onDoubleTap();

        void onSingleTap();
    }

    /**
     * Replaces any earlier listener; passing null turns tap callbacks off.
     */
    public void setMyGLSurfaceListener(TapListener listener) {
        this.listener = listener;
    }
}
