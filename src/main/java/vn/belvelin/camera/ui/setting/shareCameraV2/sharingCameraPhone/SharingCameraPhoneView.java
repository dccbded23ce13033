/*
 * Callbacks the presenter and predicates use to drive the share-by-phone screen.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone;

import vn.belvelin.camera.presentation.core.v2.IView;

interface SharingCameraPhoneView extends IView {

    void showSharerName(String sharerName);

    void onShareSuccess(String message);

    void showError(String message);

}
