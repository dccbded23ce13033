/*
 * Defines the MVP contract for a date-picking bottom sheet, where the presenter takes Actions
 * through dispatchAction and answers by pushing States to the view's renderState. OnExtra carries
 * the launch arguments, and both click actions end in an OnUpdateClickButton state that pairs a
 * result with the key naming its destination.
 */
package vn.belvelin.camera.ui.bottomSheet.five

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.BottomSheetModel
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

interface FiveBottomSheetContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter {
        fun dispatchAction(action: Action)
    }

    sealed class State {
        data class OnUpdateItem(val model: BottomSheetModel.Five, val selectedTimeStamp: Long) :
            State()

        data class OnUpdateClickButton(val requestKey: String, val result: BottomSheetResult) :
            State()
    }

    sealed class Action {
        data class OnExtra(val tf: BottomSheetTf.OnFiveBS) : Action()
        object OnClickTextViewLeft : Action()
        /**
         * The time stamp is nullable because it is read straight from the picker's selection.
         */
        data class OnClickButtonRight(val timeStamp: Long?) : Action()
    }
}
