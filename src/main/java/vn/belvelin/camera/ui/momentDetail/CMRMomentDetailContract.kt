/*
 * Defines the view–presenter contract for the moment detail screen. The view sends Action values
 * into the presenter's single handleAction entry point, and the presenter answers only by passing
 * State values to showState. Both hierarchies are sealed, so when blocks over them can be checked
 * for completeness.
 */
package vn.belvelin.camera.ui.momentDetail

import android.os.Bundle
import android.app.Activity

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable

interface CMRMomentDetailContract {
    interface View : CoreView {
        fun showState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        data class OnNavigationDetailMoment(val moment: InformationMomentParcelable) : State()
        object OnNavigationHomeClearAllTask : State()
        /**
         * Carries the paths the presenter gathered from OnUpdatePathMarkAsRead actions, in the
         * order they arrived.
         */
        data class OnNavigationBackPressed(val arrayPathUrlOrUri: ArrayList<String>) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
    }

    sealed class Action {
        data class OnExtra(val extras: Bundle?, val savedInstanceState: Bundle?) : Action()

        data class OnUpdatePathMarkAsRead(val pathUrlOrUri: String) : Action()

        data class OnBackPressed(val activity: Activity, val taskRoot: Boolean) : Action()
        data class OnSaveInstanceState(val outState: Bundle) : Action()
    }
}
