/*
 * Defines the one-action, one-state exchange between the speed sheet and its presenter: OnExtra
 * carries the current speed and OnSuccess carries the list to show.
 */
package vn.belvelin.camera.lib.video3.speed

import vn.belvelin.camera.lib.video3.entities.Speed
import vn.belvelin.camera.presentation.core.CoreView

interface SpeedContract {
    interface Presenter {
        fun handleAction(action: Action.OnExtra)
    }

    interface View : CoreView {
        fun showSpeeds(success: State.OnSuccess)
    }

    sealed class State {
        data class OnSuccess(
            val speeds: List<Speed>
        ) : State()
    }

    sealed class Action {
        data class OnExtra(val speed: Int?) : Action()
    }
}
