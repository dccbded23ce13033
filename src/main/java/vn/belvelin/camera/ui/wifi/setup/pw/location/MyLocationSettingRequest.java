/*
 * Checks on each resume of its lifecycle owner whether the device's location settings meet a
 * high-accuracy request. The constructor builds the SettingsClient and the LocationSettingsRequest
 * once. onResume passes them to checkLocationSettings and hands success and failure to
 * LocationSettingsCallback instances. onDestroy unregisters the observer and drops both objects.
 */
package vn.belvelin.camera.ui.wifi.setup.pw.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import callbacks.LocationSettingsCallback;

public class MyLocationSettingRequest implements DefaultLifecycleObserver {
    public SettingsClient settingsClient;
    public LocationSettingsRequest settingsRequest;
    /**
     * Receives the outcome through LocationSettingRequestListener; it is final and is the one
     * field onDestroy does not clear.
     */
    public final LocationSettingRequestListener listener;

    public MyLocationSettingRequest(Context context, LocationSettingRequestListener listener) {
        this.listener = listener;
        settingsClient = LocationServices.getSettingsClient(context);
        // A 10000 ms interval, a 5000 ms fastest interval and high accuracy only describe what the
        // settings must allow; no location updates are requested here.
        settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.create()
                        .setInterval(10000).setFastestInterval(5000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .build();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregistering first means no later resume reaches the fields that are nulled next.
        owner.getLifecycle().removeObserver(this);
        settingsClient = null;
        settingsRequest = null;

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Success and failure each get their own LocationSettingsCallback, both built around this
        // object.
        settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener(new LocationSettingsCallback(this))
                .addOnFailureListener(new LocationSettingsCallback(this));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    public interface LocationSettingRequestListener {
        void onLocationSettingError(int errorCode, Exception e);
        void fillCurrentSsid();
    }
}
