/*
 * Declares the contract of a notification screen as a one-way loop: the view sends intents to the
 * presenter as Action values through dispatchAction, and the presenter answers by pushing State
 * values to showState.
 */
package vn.belvelin.camera.ui.main.notification

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable

interface NotificationContract {

    interface Presenter : IPresenterV3 {

        fun dispatchAction(action: Action)

    }

    interface View : CoreView {

        fun showState(state: State)

    }

    interface Callback {
        fun onSettingsLoaded(setting: AppSettingParcelable)

        fun onInboxLoaded(inbox: InboxTf)

        fun onRetry()
    }

    /**
     * Sealed, so a when over State inside showState can cover every case without an else branch.
     */
    sealed class State {
        data class OnLoading(val loading: Boolean) : State()

        data class OnError(val apiFilterResult: ApiFilterResultState) : State()

        object OnUpdateDisturb : State()

        object OnBackToTop : State()

        /**
         * Both lists are typed as Any, so whatever renders them must check item types at runtime.
         */
        data class OnUpdateNotifications(val notifications: List<Any>, val bottoms: List<Any>) : State()

    }

    /**
     * Each case carries its own Paging, so the presenter receives the page with the action itself.
     */
    sealed class Action {

        data class OnRefreshNotification(val paging: Paging) : Action()

        data class OnLoadMoreAction(val paging: Paging) : Action()

        data class OnFetchIfProfileChanged(val paging: Paging) : Action()

    }
}
