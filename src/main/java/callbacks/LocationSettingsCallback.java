/*
 * Passes both outcomes of one location settings Task to the listener of the
 * MyLocationSettingRequest it holds, so a single instance is registered as both the success and
 * the failure listener.
 */
package callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import vn.belvelin.camera.ui.wifi.setup.pw.location.MyLocationSettingRequest;

/**
 * Hands the outcome of a location settings check to the request's listener: when the settings are
 * satisfied the current SSID can be read; a failed check passes on the status code of its API
 * exception (RESOLUTION_REQUIRED when the user can turn location on).
 */
public final class LocationSettingsCallback implements OnSuccessListener<LocationSettingsResponse>, OnFailureListener {
    public final MyLocationSettingRequest request;

    public LocationSettingsCallback(MyLocationSettingRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        request.listener.fillCurrentSsid();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // The cast assumes every failure is an ApiException, the only type here with a status
        // code; the exception itself goes along as the second argument.
        request.listener.onLocationSettingError(((ApiException) e).getStatusCode(), e);
    }
}
