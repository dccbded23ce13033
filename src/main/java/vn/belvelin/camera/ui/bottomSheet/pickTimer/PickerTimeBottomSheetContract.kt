/*
 * Defines the messages of a time-picker bottom sheet: the view sends user events to the presenter
 * as Action values, and the presenter answers by calling renderUI with a State. Each Action
 * carries the sheet's argument bundle, so the presenter can read the picker data from it.
 */
package vn.belvelin.camera.ui.bottomSheet.pickTimer

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.widgets.WheelTimePicker

class PickerTimeBottomSheetContract {
    interface Presenter {
        fun onAction(action: Action)
    }

    sealed class Action {
        data class OnExtra(val args: Bundle?) : Action()
        data class OnClickOutsideAction(
            val args: Bundle?,
            val fm: Fragment
        ) :
            Action()

        /**
         * Carries the dialog, so the presenter can send the result through it and then dismiss it.
         * It also carries the wheel picker, whose hour and minute are read when the action is
         * handled.
         */
        data class OnClickButtonAction(
            val args: Bundle?,
            val fm: DialogFragment,
            val wheelTimePicker: WheelTimePicker,
            val buttonLeftClick: Boolean = false,
        ) :
            Action()
    }

    sealed class State {
        data class OnUpdateUI(val data: BottomSheetTf.OnPickerTime) : State()
        data class OnClickButton(
            val requestKey: String?,
            val result: BottomSheetResult
        ) : State()
    }

    interface View : CoreView {
        fun renderUI(ui: State.OnUpdateUI)
    }
}
