/*
 * Callbacks a hosting activity implements so share-camera screens can report outcomes and request
 * navigation.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2;

public interface ShareCameraActivityListener {
    void onNavigateBack();

    void onSmeShareCameraCheckSuccess(String tenantId, String serialNumber);

    void onSmeShareCameraSuccess();

    void onSharerChanged();

    void onAddMemberRequested();

    void onCloseRequested();
}
