/*
 * Callback reporting a name entered for the item at a position.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.inf;

public interface ExistingProfileCallback {
    void onNameSet(int position, String name);
}
