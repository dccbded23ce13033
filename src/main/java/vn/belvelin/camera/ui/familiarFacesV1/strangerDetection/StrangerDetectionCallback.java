/*
 * Lets a host learn which stranger was matched to which acquaintance.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection;

public interface StrangerDetectionCallback {
    void onStrangerSelected(int strangerPosition, String acquaintanceId);
}
