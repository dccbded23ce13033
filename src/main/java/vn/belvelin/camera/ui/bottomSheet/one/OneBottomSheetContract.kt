/*
 * Defines the MVP contract for a two-button bottom sheet: the fragment forwards user events to the
 * presenter as Action values, and the presenter answers by pushing State values back through
 * renderState.
 */
package vn.belvelin.camera.ui.bottomSheet.one

import androidx.fragment.app.Fragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

class OneBottomSheetContract {

    interface View : CoreView {

        fun renderState(state: State)
    }

    interface Presenter {

        fun handleAction(action: Action)
    }

    /**
     * The two update states fill the same views from the two BottomSheetTf variants; OnLockUI only
     * blocks cancelling.
     */
    sealed class State {

        data class OnUpdateUI(val model: BottomSheetTf.OnOneBS) : State()

        data class OnUpdateUI2(val model: BottomSheetTf.OnOneBS2) : State()

        object OnDismissDialog : State()

        object OnLockUI : State()
    }

    sealed class Action {

        data class OnExtra(val args: android.os.Bundle?) : Action()

        /**
         * args carries the fragment's own arguments so the presenter can re-read the model on
         * every action.
         */
        data class OnButtonAction(
            val fragment: Fragment,
            val args: android.os.Bundle?,
            val isButtonLeftClick: Boolean,
            val checkboxChecked: Boolean,
        ) : Action()

        data class OnClickOutsideAction(
            val args: android.os.Bundle?,
            val fragment: Fragment
        ) : Action()
    }
}
