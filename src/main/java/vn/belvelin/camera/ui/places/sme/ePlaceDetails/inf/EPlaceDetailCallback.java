/*
 * Callback that reports an error message, or a changed value with its type and previous value.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.inf;

public interface EPlaceDetailCallback {
    void onError(String message);
    void onResult(int type, String newValue, String oldValue);
}
