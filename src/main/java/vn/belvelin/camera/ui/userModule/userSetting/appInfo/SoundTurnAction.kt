/*
 * Runs when the sound toggle completes on the main thread: stores soundTurn into the shared
 * SoundConfig and tells the presenter's view to set the VIDEO_START_WITH_SOUND row to on or off.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo

import io.reactivex.functions.Action

import vn.belvelin.camera.data.model.local.soundConfig.SoundConfig

class SoundTurnAction(
    val soundConfig: SoundConfig,
    val soundTurn: Boolean,
    val presenter: AppInfoPresenter
) : Action {

    override fun run() {
        soundConfig.hasSound = soundTurn
        val soundStatus = if (soundTurn) {
            "on"
        } else {
            "off"
        }
        presenter.view.showState(
            AppInfoContract.State.OnNotifyItemChanged(
                "VIDEO_START_WITH_SOUND",
                soundStatus
            )
        )
    }
}
