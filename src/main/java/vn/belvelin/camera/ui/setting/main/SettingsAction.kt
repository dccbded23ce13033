/*
 * Lists the requests that can be sent to settings logic as a sealed hierarchy. Requests that need
 * no input are objects, and the others are data classes carrying their inputs. Three of them carry
 * a Fun3MediaPlayer instance.
 */
package vn.belvelin.camera.ui.setting.main

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

sealed class SettingsAction {
    data class OnSentDataAction(val serial: String?) : SettingsAction()
    object OnFetchSettingsAction : SettingsAction()
    data class OnCameraRemoveAction(val removeType: Int) : SettingsAction()
    object OnCameraMoveAction : SettingsAction()

    object OnCheckPermission : SettingsAction()
    object OnCheckCameraSE : SettingsAction()
    object OnCheckStatusCamera : SettingsAction()
    data class OnCheckStatusCameraForConfigWifi(
        val wifiName: String,
    ) : SettingsAction()

    object OnSetUpFunPlayer : SettingsAction()
    data class OnCheckDevState(
        val mp: Fun3MediaPlayer
    ) : SettingsAction()

    data class OnFetchStorage(
        val mp: Fun3MediaPlayer,
        val configs: ArrayList<Any>
    ) : SettingsAction()

    data class OnCheckHasSdCard(
        val totalSpace: String
    ) : SettingsAction()

    /**
     * partNumber defaults to 1, while isResetPartNo has no default and must always be given.
     */
    data class OnFormatSdCard(
        val mp: Fun3MediaPlayer,
        val partNumber: Int = 1,
        val isResetPartNo: Boolean
    ) : SettingsAction()
}
