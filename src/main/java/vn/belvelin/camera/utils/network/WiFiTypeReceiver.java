/*
 * On each broadcast, reads the active network and posts true to the owning WiFiLiveData only when
 * that network's type equals the static WiFiLiveData.wifiType. It does not check isConnected, so a
 * network of the matching type posts true while it is still connecting.
 */
package vn.belvelin.camera.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receiver that compares the active network type with wifiType and publishes the result.
 */
class WiFiTypeReceiver extends BroadcastReceiver {
    public final WiFiLiveData liveData;

    public WiFiTypeReceiver(WiFiLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, which is why the cast
        // holds.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            boolean matchesType;
            // wifiType is read on every broadcast, so a change to it affects the next result.
            if (activeNetwork.getType() == WiFiLiveData.wifiType) {
                matchesType = true;
            } else {
                matchesType = false;
            }

            this.liveData.postValue(matchesType);
        } else {
            // With no active network it publishes false, and it never leaves a stale true.
            this.liveData.postValue(false);
        }

    }
}
