package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule

import androidx.fragment.app.Fragment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

/**
 * Screen for setting the do-not-disturb schedule: the view only renders states, and every user
 * event goes to the presenter as an action.
 */
interface DisturbScheduleContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        data class OnUpdateItemList(val schedulePicked: List<SchedulePicked>) : State()
        object OnChangeDisturbSuccessfully : State()
    }

    sealed class Action {
        object OnExtra : Action()
        /**
         * Passes the widget and list the presenter needs to react to a tapped row; the item may be
         * null.
         */
        data class OnScheduleChanged(
            val schedulePicked: SchedulePicked?,
            val button: ButtonProgressBarView,
            val fm: Fragment,
            val currentList: List<SchedulePicked>,
        ) : Action()

        /**
         * Sent after a time is picked so the presenter can recompute the save button from the
         * current rows.
         */
        data class OnUpdateButton(
            val button: ButtonProgressBarView,
            val currentList: List<SchedulePicked>,
        ) : Action()

        /**
         * updateField holds the keyValue of every row, in list order, not just the edited ones.
         */
        data class OnButtonSave(
            val button: ButtonProgressBarView,
            val startTime: String,
            val endTime: String,
            val repeatDay: List<Int>,
            val updateField: List<String>,
        ) : Action()
    }
}
