/*
 * Image button for snapshots and recording that passes its touch events to a gesture detector and
 * reports through a SnapShotRecordStreamListener. The detector's listener is a
 * SnapShotRecordGestureListener that receives this view. When the finger lifts or the gesture is
 * cancelled, the view itself ends a recording in progress: it restores the snapshot icon, clears
 * the flag and calls onRecordStop. Gestures are detected only while recording is enabled through
 * setEnableRecord.
 */
package vn.belvelin.camera.widgets.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.example.zxing.R;

import org.jetbrains.annotations.NotNull;

public class SnapShotRecordStreamView extends AppCompatImageView {

    /**
     * Optional. While it is null, record-stop notifications are dropped.
     */
    public SnapShotRecordStreamListener streamListener;

    public Context context;

    public boolean recording;
    public boolean isEnableRecord;

    public GestureDetectorCompat gestureDetector;

    public SnapShotRecordStreamView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);


        this.context = context;
        recording = false;
        gestureDetector = new GestureDetectorCompat(context, new SnapShotRecordGestureListener(this));

        gestureDetector.isLongpressEnabled();
    }

    /**
     * Also toggles the view's enabled state, and swaps between the active snapshot icon and the
     * disabled one.
     */
    public void setEnableRecord(boolean isEnableRecord) {
        this.isEnableRecord = isEnableRecord;
        setEnabled(this.isEnableRecord);
        int resId = this.isEnableRecord ? R.drawable.av_snap_shot : R.drawable.ic_stream_snap_shot_disable;
        setImageDrawable(ContextCompat.getDrawable(context, resId));
    }

    public void setStreamListener(SnapShotRecordStreamListener streamListener) {
        this.streamListener = streamListener;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Release handling runs before the detector and regardless of isEnableRecord, so a
        // recording in progress stops whenever the finger lifts or the gesture is cancelled.
        if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
            if (recording) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.av_snap_shot));
                recording = false;

                if (streamListener != null) {
                    streamListener.onRecordStop();
                }
            }
        }


        // When recording is disabled, or the detector does not consume the event, the default
        // ImageView handling applies.
        if (isEnableRecord) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }


        return super.onTouchEvent(event);
    }

    public interface SnapShotRecordStreamListener {
        void onSnapShot();

        void onRecordStart();

        void onRecordStop();
    }
}
