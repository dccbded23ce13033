/*
 * On each connectivity broadcast, reads the system's active network and records the connected and
 * Wi-Fi state on the auto-play settings object from FUserFactory. It then posts the connected flag
 * to the owning NetworkConnectedFactory. Both settings writes happen before the post, so anything
 * that reacts to the posted value finds the settings already updated.
 */
package vn.belvelin.camera.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;

/**
 * Receiver that turns connectivity broadcasts into values for the owning factory.
 */
class NetworkConnectedReceiver extends BroadcastReceiver {
    public final NetworkConnectedFactory factory;

    public NetworkConnectedReceiver(NetworkConnectedFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the cast to
        // ConnectivityManager holds.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        // Null means there is no default network at all, and it is handled like a disconnected
        // one.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as disconnected here.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            FUserFactory.getInstance().getAutoPlayVideo().setConnected(true);
            // Type 1 is the Wi-Fi network type, so the Wi-Fi flag is true only while connected over
            // Wi-Fi.
            FUserFactory.getInstance().getAutoPlayVideo().setNetworkTypeWifi(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI);
            this.factory.postValue(true);
        } else {
            FUserFactory.getInstance().getAutoPlayVideo().setConnected(false);
            // Clears the Wi-Fi flag as well, so a disconnected state never keeps the last Wi-Fi flag.
            FUserFactory.getInstance().getAutoPlayVideo().setNetworkTypeWifi(false);
            this.factory.postValue(false);
        }

    }
}
