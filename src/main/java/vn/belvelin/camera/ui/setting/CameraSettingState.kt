/*
 * Closed set of one-shot navigation results that the presenter passes to the view's renderState,
 * each carrying just what the target screen needs. Most carry only the camera serial, while a few
 * carry the presenter's whole InfoSetting object. Because the class is sealed, a `when` over it
 * can cover every case without an else branch.
 */
package vn.belvelin.camera.ui.setting

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

sealed class CameraSettingState {
    data class OnNavigationMainSettingsState(val serial: String) : CameraSettingState()
    /**
     * Holds the presenter's own InfoSetting instance, so its fields can change after this state is
     * created.
     */
    data class OnNavigationEditNameCameraState(val settings: InfoSetting) : CameraSettingState()
    data class OnNavigationSetupWiFiState(val wifiConfig: WifiConfigInfo) : CameraSettingState()
    data class OnNavigationConfigurationWiFiState(
        val isOnline: Boolean,
        val hasHardReset: Boolean,
        val wifiName: String,
        val serial: String
    ) : CameraSettingState()

    data class OnNavigationFMLShareCameraState(val serial: String) : CameraSettingState()
    data class OnNavigationSMEShareCameraState(val serial: String) : CameraSettingState()
    data class OnNavigationPremiumPackageState(val reviewInfo: ReviewInfo) : CameraSettingState()
    data class OnNavigationCameraNightVisionState(val serial: String) : CameraSettingState()
    data class OnNavigationVideoWatermarkState(val serial: String) : CameraSettingState()

    /**
     * guardZones comes from the triggering action, while hasFeatureFaceRecognise is read from the
     * stored FeatureInfo.
     */
    data class OnNavigationAutoDetectionState(
        val guardZones: Boolean,
        val settings: InfoSetting,
        val hasFeatureFaceRecognise: Boolean
    ) : CameraSettingState()

    data class OnNavigationIQGuardZonesState(val serial: String) : CameraSettingState()

    data class OnNavigationGuardZonesState(val serial: String) : CameraSettingState()

    data class OnNavigationCameraInfoState(val settings: InfoSetting) : CameraSettingState()
    data class OnNavigationAlertState(val serial: String) : CameraSettingState()
    /**
     * type and settingDiagnostics are forwarded from the action as received; the list may be null
     * and has no fixed element type.
     */
    data class OnNavigationDiagnosticState(
        val serial: String,
        val type: Int,
        val settingDiagnostics: List<*>?
    ) : CameraSettingState()

    data class OnNavigationDownloadQRState(val settings: InfoSetting) : CameraSettingState()
}
