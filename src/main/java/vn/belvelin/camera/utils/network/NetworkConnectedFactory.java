package vn.belvelin.camera.utils.network;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

import vn.belvelin.camera.AppController;

/**
 * LiveData that publishes true while a connected active network exists and false otherwise, and
 * mirrors that state into the user's auto-play settings.
 */
public final class NetworkConnectedFactory extends MutableLiveData<Boolean> {
    public static NetworkConnectedFactory instance;

    /**
     * One shared instance for the whole app, made on first use.
     */
    public static synchronized NetworkConnectedFactory getInstance() {
        if (instance == null) instance = new NetworkConnectedFactory();
        return instance;
    }
    public BroadcastReceiver receiver;
    public final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * On a new instance the receiver field is still null, so this branch never runs here.
     */
    public NetworkConnectedFactory() {
        if (receiver != null) {
            AppController.getInstance().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // Starts listening for connectivity changes once the data has active observers.
    @Override
    public final void onActive() {
        // Reuses the existing receiver when present, so repeated activation registers the same
        // receiver object.
        AppController.getInstance().registerReceiver(receiver != null ? receiver : (receiver = new NetworkConnectedReceiver(this)), filter);
    }

    // Stops listening when no observer is active anymore.
    @Override
    public final void onInactive() {
        // The null check keeps a second deactivation from unregistering twice, which would throw.
        if (receiver != null) {
            AppController.getInstance().unregisterReceiver(receiver);
            receiver = null;
        }
    }

}
