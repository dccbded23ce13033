/*
 * Builds a countdown listener that, when the timer finishes, asks the fragment's presenter to
 * reload the do-not-disturb status; ticks are ignored.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb

import vn.belvelin.camera.utils.MyCountDownTimer

internal fun DisturbTimerListener(fragment: DisturbFragment): MyCountDownTimer.Listener {
    return object : MyCountDownTimer.Listener {
        override fun onFinish() {
            fragment.presenter.dispatch(DisturbContract.Action.OnExtra)
        }

        override fun onTick(remain: Int) {
        }
    }
}
