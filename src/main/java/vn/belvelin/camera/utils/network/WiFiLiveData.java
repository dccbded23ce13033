package vn.belvelin.camera.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData reporting whether the active network matches wifiType, and it needs context set before
 * it becomes active.
 */
public class WiFiLiveData extends MutableLiveData<Boolean> {
    // Network type the receiver compares against (0 is the mobile network type).
    public static final int wifiType = 0;
    public BroadcastReceiver receiver = null;
    public Context context;

    // Starts listening for connectivity changes once the data has active observers.
    @Override
    public final void onActive() {
        // Registers only once; the receiver stays until the last observer goes away.
        if (receiver == null) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            receiver = new WiFiTypeReceiver(this);
            context.registerReceiver(receiver, filter);
        }
    }

    // Stops listening when no observer is active anymore.
    @Override
    public final void onInactive() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
