/*
 * Callbacks the sharing presenter makes on its screen: one shows the loaded suggestions, and two
 * carry a message string after a share attempt.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera;

import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.ShareCameraUserSuggestion;
import vn.belvelin.camera.presentation.core.v2.IView;

interface SharingCameraView extends IView {
    void showSuggestions(List<ShareCameraUserSuggestion> suggestions);
    void showShareError(String message);
    void showErrorMessage(String message);
}
