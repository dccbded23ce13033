/*
 * Defines the closed set of outcomes that settings logic can report. Each subclass is a data class
 * or object carrying only the values that outcome needs. Because the class is sealed and all
 * subclasses are nested here, a when over SettingState can cover every case without an else
 * branch. Data classes compare by value, so two states with equal fields are equal.
 */
package vn.belvelin.camera.ui.setting.main

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf

sealed class SettingState {
    /**
     * One state covers both starting and ending a load, and the Boolean tells which.
     */
    data class OnLoading(val loading: Boolean) : SettingState()
    data class OnError(val apiFilterResult: ApiFilterResultState) : SettingState()
    data class OnUpdateStatusCameraForWiFiConfig(
        val isOnline: Boolean, val wifiName: String, val isHasHardReset: Boolean
    ) : SettingState()

    data class OnUpdateStatusCameraForSDCard(
        val isOnline: Boolean
    ) : SettingState()

    data class OnUpdateTypeCamera(
        val isCameraSE: Boolean
    ) : SettingState()

    data class OnUpdatePermission(
        val isOwner: Boolean
    ) : SettingState()

    data class OnUpdateHasSdCard(
        val hasSdCard: Boolean
    ) : SettingState()

    data class OnCameraMoveMultipleModeSuccess(
        val tf: MoveCameraTf.OnSettingMoveCameraMultipleMode
    ) : SettingState()

    data class OnCameraMoveSingleModeSuccess(
        val tf: MoveCameraTf.OnSettingMoveCameraSingleMode
    ) : SettingState()

    data class OnCameraMoveFailure(
        val message: String
    ) : SettingState()
    /**
     * removeType is an Int here and in OnCameraRemoveFailure, the same type as in
     * OnCameraRemoveAction.
     */
    data class OnCameraRemoveSuccess(

        val removeType: Int
    ) : SettingState()

    data class OnCameraRemoveFailure(
        val removeType: Int,
        val apiFilterResult: ApiFilterResultState
    ) : SettingState()

    data class OnUpdateInfoSettingState(
        val isIq: Boolean,
        val permission: Int,
        val isBasic: Boolean,
        val productCode: String,
        val placeName: String,
        val hasFeatureSdCard: Boolean,
        val hasFeatureHardReset: Boolean,
        val isFaceDetect: Boolean,
    ) : SettingState()


    /**
     * A singleton with no fields, so every emission is the same instance.
     */
    object OnUpdateSuccess : SettingState()
    /**
     * Elements are typed Any, so a receiver must check each element's type before using it.
     */
    data class OnGetSettingsSuccess(val settings: List<Any>)
        : SettingState()

    data class OnUpdateFunPlayer(
        val videoLiveInfo: VideoLiveInfo
    ) : SettingState()
}
