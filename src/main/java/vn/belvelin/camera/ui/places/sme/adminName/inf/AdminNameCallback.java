/*
 * Callback interface reporting an admin name and whether it was updated.
 */
package vn.belvelin.camera.ui.places.sme.adminName.inf;

public interface AdminNameCallback {
    void onAdminNameUpdated(String adminName, boolean isUpdated);
}
