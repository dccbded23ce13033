/*
 * Turns camera-settings UI actions into navigation states for the view, keeping a small amount of
 * per-camera state between calls. Update actions only write into the shared InfoSetting, the
 * FeatureInfo field or the refresh flag. Navigation actions read that state and hand exactly one
 * CameraSettingState to view.renderState. The OnFromLiveStreaming payload is expected first,
 * because it supplies the serial, owner flag and FeatureInfo that every later navigation reads.
 */
package vn.belvelin.camera.ui.setting

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO
import vn.belvelin.camera.data.remote.entities.dto.toWifiConfigInfo
import vn.belvelin.camera.lib.video3.entities.FeatureInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SettingTf
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

class CameraSettingPresenter(
    private val view: CameraSettingContract.View
) : CameraSettingContract.Presenter {
    /**
     * Single mutable record filled by the sent-data, info-update and name-update actions. Several
     * states receive this same object rather than a snapshot, so fields changed by later update
     * actions are visible through a state already rendered.
     */
    private val settings = InfoSetting()
    /**
     * Stays null until an OnFromLiveStreaming payload arrives; while it is null, auto-detection
     * navigation does nothing.
     */
    private var featureInfo: FeatureInfo? = null
    /**
     * Only read by hasChanges; stays false until an OnUpdateRefreshLiveStreamAction sets it.
     */
    private var refreshLiveStream = false

    override fun onAction(action: CameraSettingAction) {
        when (action) {
            is CameraSettingAction.OnSentDataAction -> {
                when (val setting = action.settingTf) {
                    is SettingTf.OnFromLiveStreaming -> {
                        this.settings.serial = setting.serial
                        this.settings.isOwner = setting.owner
                        featureInfo = setting.featureInfo
                        // The serial is stored before rendering, so the main-settings screen and
                        // all later navigation use the same camera's serial.
                        view.renderState(
                            CameraSettingState.OnNavigationMainSettingsState(
                                settings.serial
                            )
                        )
                    }
                    // Unrecognised payloads are ignored and leave the stored serial, owner flag
                    // and FeatureInfo untouched.
                    SettingTf.Unknown -> {}
                }
            }
            is CameraSettingAction.OnUpdateRefreshLiveStreamAction -> {
                refreshLiveStream = action.isRefresh
            }
            is CameraSettingAction.OnUpdateInfoSettingAction -> {
                // Every field here is overwritten on each update, so the values from this action
                // replace the earlier ones rather than merging with them.
                settings.isIq = action.iq
                settings.permission = action.permission
                settings.isBasic = action.basic
                settings.productCode = action.productCode
                settings.placeName = action.placeName
                settings.hasFeatureSdCard = action.hasFeatureSdCard
                settings.isFaceDetect = action.isFaceDetect
            }

            is CameraSettingAction.OnUpdateCameraNameAction -> {
                settings.cameraName = action.cameraName
            }

            is CameraSettingAction.OnNavigationEditNameCameraAction -> {
                view.renderState(CameraSettingState.OnNavigationEditNameCameraState(settings))
            }
            is CameraSettingAction.OnNavigationSetupWiFiAction -> {
                // The Wi-Fi setup config is built from the stored serial plus fixed arguments and
                // converted through toWifiConfigInfo before rendering.
                view.renderState(
                    CameraSettingState.OnNavigationSetupWiFiState(
                        CameraSetupWifiDTO(1, settings.serial, "", "", true).toWifiConfigInfo()
                    )
                )
            }
            is CameraSettingAction.OnNavigationConfigurationWiFiAction -> {
                view.renderState(
                    CameraSettingState.OnNavigationConfigurationWiFiState(
                        action.isOnline,
                        action.hasHardReset,
                        action.wifiName,
                        settings.serial
                    )
                )
            }

            is CameraSettingAction.OnNavigationShareCameraAction -> {
                // The user singleton's permission check picks which share screen opens; both
                // branches pass the same serial.
                if (FUserFactory.getInstance().isFullPermission()) {
                    view.renderState(CameraSettingState.OnNavigationFMLShareCameraState(settings.serial))
                } else {
                    view.renderState(CameraSettingState.OnNavigationSMEShareCameraState(settings.serial))
                }

            }
            is CameraSettingAction.OnNavigationPremiumPackageAction -> {
                view.renderState(CameraSettingState.OnNavigationPremiumPackageState(ReviewInfo(
                    settings.serial, 3, 1)))
            }

            is CameraSettingAction.OnNavigationCameraNightVisionAction -> {
                view.renderState(CameraSettingState.OnNavigationCameraNightVisionState(settings.serial))
            }
            is CameraSettingAction.OnNavigationVideoWatermarkAction -> {
                view.renderState(CameraSettingState.OnNavigationVideoWatermarkState(settings.serial))
            }

            is CameraSettingAction.OnNavigationAutoDetectionAction -> {
                // Returning here emits no state at all, so the view gets no feedback if this
                // action arrives before FeatureInfo is set.
                val feature = featureInfo ?: return
                view.renderState(
                    CameraSettingState.OnNavigationAutoDetectionState(
                        action.guardZones,
                        settings,
                        feature.hasFeatureFaceRecognise
                    )
                )
            }

            is CameraSettingAction.OnNavigationGuardZonesAction -> {
                // isIq only changes through OnUpdateInfoSettingAction, so the choice between the
                // two guard-zone screens depends on the last info update received.
                if (settings.isIq) {
                    view.renderState(CameraSettingState.OnNavigationIQGuardZonesState(settings.serial))
                } else {
                    view.renderState(CameraSettingState.OnNavigationGuardZonesState(settings.serial))
                }
            }
            is CameraSettingAction.OnNavigationCameraInfoAction -> {
                view.renderState(CameraSettingState.OnNavigationCameraInfoState(settings))
            }
            is CameraSettingAction.OnNavigationAlertAction -> {
                view.renderState(CameraSettingState.OnNavigationAlertState(settings.serial))
            }
            is CameraSettingAction.OnNavigationDiagnosticAction -> {
                // Only the serial comes from the presenter; the type and the diagnostics list are
                // passed through from the action unchanged.
                view.renderState(
                    CameraSettingState.OnNavigationDiagnosticState(
                        settings.serial,
                        action.type,
                        action.settingDiagnostics
                    )
                )
            }
            is CameraSettingAction.OnNavigationDownloadQRAction -> {
                view.renderState(CameraSettingState.OnNavigationDownloadQRState(settings))
            }
        }
    }

    override fun destroy() {

    }

    /**
     * Reports the refresh-live-stream flag as the presenter's only change indicator; the settings
     * updates do not affect it.
     */
    override fun hasChanges(): Boolean {
        return refreshLiveStream
    }
}
