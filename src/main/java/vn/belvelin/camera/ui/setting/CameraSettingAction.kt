/*
 * Sealed set of actions that a camera settings screen hands to its presenter. Some update data:
 * the sent settings, info flags, the camera name and the live-stream refresh. The rest request
 * navigation, some with arguments. Being sealed, a when expression over it can be checked for
 * exhaustiveness, so a new subtype shows up at each such when.
 */
package vn.belvelin.camera.ui.setting

import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SettingTf

sealed class CameraSettingAction {
    data class OnSentDataAction(
        val settingTf: SettingTf,
    ) : CameraSettingAction()

    data class OnUpdateInfoSettingAction(
        val iq: Boolean,
        val permission: Int,
        val basic: Boolean,
        val productCode: String,
        val placeName: String,
        val hasFeatureSdCard: Boolean,
        val isFaceDetect: Boolean,
    ) : CameraSettingAction()

    data class OnUpdateCameraNameAction(
        val cameraName: String,
    ) : CameraSettingAction()

    /**
     * Parameterless actions are singleton objects, matched by identity or with is.
     */
    object OnNavigationEditNameCameraAction : CameraSettingAction()
    object OnNavigationSetupWiFiAction : CameraSettingAction()
    data class OnNavigationConfigurationWiFiAction(
        val wifiName: String,
        val isOnline: Boolean,
        val hasHardReset: Boolean,
    ) : CameraSettingAction() {

        // Fields are listed as isOnline, wifiName, hasHardReset regardless of the constructor order
        override fun toString(): String =
            "OnNavigationConfigurationWiFiAction(isOnline=$isOnline, wifiName=$wifiName, hasHardReset=$hasHardReset)"

        /**
         * The hash combines isOnline as 1 or 0, wifiName and hasHardReset with factor 31. These
         * are the same three fields the data-class equals compares, so equal actions share a hash.
         */
        override fun hashCode(): Int {
            var result = if (isOnline) 1 else 0
            result = result * 31 + wifiName.hashCode()
            return result * 31 + (if (hasHardReset) 1 else 0)
        }
    }

    object OnNavigationShareCameraAction : CameraSettingAction()

    object OnNavigationPremiumPackageAction : CameraSettingAction()
    object OnNavigationCameraNightVisionAction : CameraSettingAction()
    object OnNavigationVideoWatermarkAction : CameraSettingAction()
    data class OnNavigationAutoDetectionAction(val guardZones: Boolean) : CameraSettingAction()
    object OnNavigationGuardZonesAction : CameraSettingAction()
    object OnNavigationCameraInfoAction : CameraSettingAction()
    object OnNavigationAlertAction : CameraSettingAction()
    /**
     * settingDiagnostics is an untyped nullable list, so receivers need to cast its elements.
     */
    data class OnNavigationDiagnosticAction(
        val type: Int,
        val settingDiagnostics: List<*>?,
    ) : CameraSettingAction()

    object OnNavigationDownloadQRAction : CameraSettingAction()
    /**
     * isRefresh defaults to true, so a bare OnUpdateRefreshLiveStreamAction() asks for a refresh.
     */
    data class OnUpdateRefreshLiveStreamAction(val isRefresh: Boolean = true) : CameraSettingAction()
}
