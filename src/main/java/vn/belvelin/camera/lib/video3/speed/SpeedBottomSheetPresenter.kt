/*
 * Answers every OnExtra action with the same three speeds (slow -1, normal 0, fast 1) and passes
 * true as the third argument only for the one whose value equals the action's speed.
 */
package vn.belvelin.camera.lib.video3.speed

import ftel.cmr.camera.R
import vn.belvelin.camera.lib.video3.entities.Speed

class SpeedBottomSheetPresenter(private val view: SpeedContract.View) :
    SpeedContract.Presenter {

    private val speeds = ArrayList<Speed>()

    override fun handleAction(action: SpeedContract.Action.OnExtra) {
        val pkKey = action.speed

        // For example, speed 1 marks only fast, while null or any other value such as 2 leaves all
        // three unmarked.
        view.showSpeeds(
            SpeedContract.State.OnSuccess(
                arrayListOf(
                    Speed(
                        R.string.strings_player_speed_slow,
                        -1,
                        pkKey != null && pkKey == -1
                    ),
                    Speed(
                        R.string.strings_player_speed_normal,
                        0,
                        pkKey != null && pkKey == 0
                    ),
                    Speed(
                        R.string.strings_player_speed_fast,
                        1,
                        pkKey != null && pkKey == 1
                    )
                )
            )
        )
    }
}
