/*
 * Broadcast receiver that passes each received intent to the listener given at construction, and
 * ignores broadcasts while that listener is null.
 */
package vn.belvelin.camera.presentation.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastDownloadReceive extends BroadcastReceiver {

    /**
     * Public and mutable; setting it to null silences the receiver.
     */
    public IDownloadReceive listener;

    public BroadcastDownloadReceive(IDownloadReceive listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onDownloadReceived(intent);
        }
    }

    public interface IDownloadReceive {
        void onDownloadReceived(Intent intent);
    }
}
