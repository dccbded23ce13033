/*
 * Bridges a GestureDetector to SnapShotRecordStreamView. Each callback writes the view's recording
 * field and calls its streamListener when there is one, so a tap takes a snapshot and a long press
 * starts recording.
 */
package vn.belvelin.camera.widgets.menu;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import ftel.cmr.camera.R;

/**
 * Gesture callbacks that drive the capture button's recording flag and notify its listener.
 */
class SnapShotRecordGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * The button this listener reads and writes directly: its recording, streamListener and
     * context fields.
     */
    public final SnapShotRecordStreamView view;

    public SnapShotRecordGestureListener(SnapShotRecordStreamView view) {
        this.view = view;

    }

    /**
     * A new press clears any leftover recording flag before a tap or long press is decided.
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        this.view.recording = false;
        return super.onDown(e);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires only after the double-tap timeout has passed with no second tap, so it arrives a
        // little after the finger lifts.
        this.view.recording = false;
        if (this.view.streamListener != null) {
            this.view.streamListener.onSnapShot();
        }

        return super.onSingleTapConfirmed(e);
    }

    /**
     * Switches to the recording icon and sets the flag that the button's finger-up handling reads
     * to stop recording.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        this.view.setImageDrawable(ContextCompat.getDrawable(this.view.context, R.drawable.ic_stream_record_enable));
        this.view.recording = true;
        if (this.view.streamListener != null) {
            this.view.streamListener.onRecordStart();
        }

        super.onLongPress(e);
    }
}
