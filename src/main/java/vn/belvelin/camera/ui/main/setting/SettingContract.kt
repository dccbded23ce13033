/*
 * Sets out the settings screen as an action/state pair. The Presenter takes Action values through
 * dispatchAction, and the View gets State values through renderState. Callback holds the
 * navigation targets the screen can send its host to, such as profiles, face list, legal pages or
 * a web page.
 */
package vn.belvelin.camera.ui.main.setting

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.ui.uac.uac.main.UAC

interface SettingContract {
    /**
     * Being sealed, a when over Action used as an expression must cover every subtype or have an
     * else branch.
     */
    sealed class Action {
        object OnFetchProfileFirstTime : Action()
        object OnRefreshProfileIfProfileChange : Action()
        object OnRefreshProfile : Action()
        object OnExpandProfile : Action()
        object OnCollapseProfile : Action()

        data class OnSwitchUserProfile(val idProfile: String) : Action()
        /**
         * Omitting the argument means isRename is true.
         */
        data class OnSetRenameCompany(val isRename: Boolean = true) : Action()

        object OnSignOut : Action()
        object OnGetUserProfile : Action()
        /**
         * Unlike its sibling objects this is a plain class, so each OnFetchSettings() is a
         * distinct instance and two instances never compare equal.
         */
        class OnFetchSettings : Action()
        object OnCheckFaceListSection : Action()
    }

    sealed class State {
        data class OnLoading(val isShow: Boolean) : State()
        /**
         * Both the collapsed and the expanded profile lists travel together. Their items are typed
         * Any, so the renderer must check each item's type.
         */
        data class OnUpdateProfiles(val profilesCollapse: List<Any>, val profilesExpand: List<Any>) :
            State()

        data class OnUpdateSettings(val settings: List<Any>) : State()
        data class OnGetUserInfoSuccess(val userInfo: UAC.UserInfo) : State()
        object OnUserSwitchProfileSuccess : State()
        object OnUserSwitchProfileFailed : State()
        data class OnExpandListProfileSuccess(val profilesExpand: List<Any>) : State()
        data class OnCloseExpandListSuccess(val profilesCollapse: List<Any>) : State()
        object OnLogOutSuccess : State()
        data class OnStateScrolled(val backToTop: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        data class OnUpdateCheckFaceList(val msg: String) : State()
    }

    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatchAction(action: Action)
    }


    interface Callback {
        fun goBack()
        fun openSettings()
        fun openProfileSettings()
        fun onSettingsLoaded(settings: AppSettingParcelable)
        fun openReviewOrder(orderInfo: ReviewInfo)
        fun navigationProfileActivity(userInfo: UAC.UserInfo)
        fun navigateToProfiles()
        fun navigateToRenameCompany()
        fun openFaceList()

        fun openTerms()
        fun openPrivacy()
        fun openChangePassword()
        fun openHelp()
        fun openAbout()
        fun openWebPage(url: String)
    }
}
