/*
 * Declares the splash screen's MVP contract: the view draws State values and the presenter reacts
 * to Action values. Both are sealed classes, so when-branches over them cover each case.
 */
package vn.belvelin.camera.ui.userModule.splashScreen

import androidx.appcompat.app.AppCompatActivity
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.fcm.FcmNotification

interface SplashScreenContract {
    interface View : CoreView {
        fun renderState(state: State?)
    }

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    interface CallBack {
        fun onFinished()
    }

    /**
     * States the presenter renders; the three notification states carry the parsed push
     * notification the view should open.
     */
    sealed class State {
        data class OnNavigationVideoMotion(val fcmNotification: FcmNotification) : State()
        data class OnNavigationInbox(val fcmNotification: FcmNotification) : State()
        object OnNavigationHome : State()
        object OnNavigationLogin : State()
        data class OnError(val error: ApiFilterResultState) : State()
        object UnKnown : State()
        data class OnNavigationPrivacyReview(val fcmNotification: FcmNotification) : State()
    }

    /**
     * Each action carries the activity it acts on. OnStart adds the first fragment,
     * OnHandleNavigation starts the version check, OnDismissUpdateVersion navigates without
     * version data, and OnUnlockSuccessfully navigates past the lock check.
     */
    sealed class Action {
        data class OnDismissUpdateVersion(val activity: AppCompatActivity) : Action()
        data class OnHandleNavigation(val activity: AppCompatActivity) : Action()
        data class OnStart(val activity: AppCompatActivity) : Action()
        data class OnUnlockSuccessfully(val activity: AppCompatActivity) : Action()
    }
}
