/*
 * Callbacks the share presenter makes into its screen: success or error message.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface SharingCameraNameView extends IView {
    void onShareFinished(String message);

    void showError(String message);
}
