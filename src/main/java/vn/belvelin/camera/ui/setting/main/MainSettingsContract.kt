/*
 * Defines the settings screen's contract. The view receives every update as a SettingState, and
 * the presenter takes every request as a SettingsAction plus the lifecycle from IPresenterV3.
 * Callback lists the events the screen raises for its host: navigation, dialog outcomes, feature
 * screens and reported setting info.
 */
package vn.belvelin.camera.ui.setting.main

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf

interface MainSettingsContract {
    interface View : CoreView {
        /**
         * Single sink for loading, success, failure and info updates coming from the presenter.
         */
        fun showState(state: SettingState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: SettingsAction)
    }

    interface Callback {
        fun onMoveCamera(data: MoveCameraTf)
        fun onResult(result: Boolean)
        fun onBack()
        fun onDismiss()
        fun onShowMessage(data: HomeResultExtra.OnShowMessage)
        fun onClose()
        fun onClose2()
        fun onCancel()
        fun onConfirm()
        fun onSdCard(data: SdCardTf.OnSdCard)
        fun onAudioRecording(data:AudioRecordingTf.OnAudioRecording)
        fun onSelectStorage(cameraName:String)
        /**
         * Carries the same info fields as OnUpdateInfoSettingState, except hasFeatureHardReset,
         * which this method does not receive.
         */
        fun updateInfoSetting(
            isIq: Boolean,
            permission: Int,
            isBasic: Boolean,
            productCode: String,
            placeName: String,
            hasFeatureSdCard: Boolean,
            isFaceDetect: Boolean,
        )
        /**
         * Reports the camera's online state and whether it has hard reset, with its Wi-Fi name.
         */
        fun onCameraState(wifiName: String,isOnline: Boolean,isHasHardReset: Boolean)
        fun onFinish()
        fun onRetry3()
        fun onRotateImage(data: RotateImageTf.OnRotateImage)
        fun onRefresh()
        fun onNightVision()
        fun onSetupWifi()
    }
}
