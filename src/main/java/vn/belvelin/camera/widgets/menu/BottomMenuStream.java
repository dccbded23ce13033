/*
 * Bottom menu bar that forwards the snapshot and record start/stop callbacks of
 * SnapShotRecordStreamView to a single BottomMenuListener. Each callback passes through unchanged,
 * and it is dropped when no listener is set. The listener field is the only state the shown
 * forwarding code reads.
 */
package vn.belvelin.camera.widgets.menu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.zxing.R;

public class BottomMenuStream extends LinearLayout implements SnapShotRecordStreamView.SnapShotRecordStreamListener {

    /**
     * Null until setBottomMenuListener is called. Each forwarding method checks it, so events that
     * arrive before registration are ignored.
     */
    public BottomMenuListener listener;

    @Override
    public final void onRecordStart() {
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    @Override
    public final void onRecordStop() {
        if (listener != null) {
            listener.onRecordStop();
        }
    }

    public void setBottomMenuListener(BottomMenuListener bottomMenuListener) {
        this.listener = bottomMenuListener;
    }

    @Override
    public final void onSnapShot() {
        if (listener != null) {
            listener.onSnapShot();
        }
    }

    public void setEnableIconComponent(boolean isEnable) {
        // Picks the enabled or disabled motion-detection icon resource from the flag.
        int idRes = isEnable ? R.drawable.ic_stream_motion_detection_enable : R.drawable.ic_stream_motion_detection_disable;
        final Drawable verticalVolumeDrawable = ContextCompat.getDrawable(null, idRes);
        throw null;
    }

    public void setEnableBtn24h(boolean isADMINAccount) {
        throw null;
    }

    public void setSwitchFHD(boolean isSwitchFHD) {
    }

    public void setStreamFHD(boolean isStreamFHD) {
    }

    protected BottomMenuStream() {
        super(null);
    }

    /**
     * Has the same three callbacks as SnapShotRecordStreamListener, and each one is invoked by the
     * matching override above.
     */
    public interface BottomMenuListener {
        void onSnapShot();

        void onRecordStart();

        void onRecordStop();
    }

    public class ComponentListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            throw null;
        }
    }
}
