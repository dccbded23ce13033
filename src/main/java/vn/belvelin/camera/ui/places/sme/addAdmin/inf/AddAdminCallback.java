/*
 * Actions the add-admin flow calls back into on its host.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin.inf;

public interface AddAdminCallback {

    void onCancel();

    void addAdmin(String phone, String placeId);

    void showMessage(String message);

    void showError(String msg);
}
