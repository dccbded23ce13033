/*
 * Passes do-not-disturb updates to MainActivity: stream events update the activity, and a finished
 * countdown asks the presenter to fetch the status again.
 */
package vn.belvelin.camera.ui.main

import io.reactivex.functions.Consumer

import vn.belvelin.camera.data.remote.eventObsever.DisturbEvent
import vn.belvelin.camera.utils.MyCountDownTimer

class DisturbObserver(
    private val activity: MainActivity
) : Consumer<Any>, MyCountDownTimer.Listener {
    override fun accept(event: Any) {
        // Any event that is not a DisturbEvent.State throws ClassCastException here.
        val state = event as DisturbEvent.State
        when(state) {
            is DisturbEvent.State.OnDisturbChanged -> {
                activity.updateDoNotDisturb(state.disturb)
            }
        }
    }

    override fun onTick(millisUntilFinished: Int) {}

    override fun onFinish() {
        activity.presenter.handleAction(MainContract.Action.OnGetDisturb)
    }

}
