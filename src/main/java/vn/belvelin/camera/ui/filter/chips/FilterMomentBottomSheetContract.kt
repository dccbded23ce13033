/*
 * Defines the messages between the moment filter sheet and its presenter. The view sends Actions
 * through onAction and receives States through showState. OnExtra starts the exchange with the
 * sheet's arguments, chip taps arrive as OnChipChangedAction, and OnApplyAction leads to
 * OnApplySuccess.
 */
package vn.belvelin.camera.ui.filter.chips

import android.os.Bundle
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult

interface FilterMomentBottomSheetContract {

    interface View : CoreView {
        fun showState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: Action)
    }

    sealed class Action {
        /**
         * The sheet's arguments: the current filter and the cameras to offer.
         */
        data class OnExtra(val args: Bundle?) : Action()
        data class OnChipChangedAction(val filter: FilterBy, val chipInfo: ChipInfo) : Action()
        object OnChipResetAction : Action()
        object OnApplyAction : Action()
    }

    sealed class State {
        /**
         * The full list of filter rows, which replaces the sheet adapter's items.
         */
        data class OnUpdateFilterState(val filters: List<FilterBy>) : State()
        /**
         * notify is true when the change came from the user rather than from the restored filter.
         */
        data class OnUpdateBottomFilter(val hasSelection: Boolean, val notify: Boolean) : State()
        /**
         * Carries the result that the sheet posts back to its caller just before it closes.
         */
        data class OnApplySuccess(val filterResult: DataFragmentResult.OnDataMomentFilerResult) : State()
    }
}
