/*
 * Defines the profile screen's MVP contract. The presenter takes an OnExtra action wrapping the
 * launching Intent. It answers through View.showProfile with an OnUpdateProfile state carrying the
 * UserInfo.
 */
package vn.belvelin.camera.ui.uac.profile

import android.content.Intent
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.ui.uac.uac.main.UAC

interface UserProfileContract {

    interface View: CoreView {
        fun showProfile(profile: UserProfileContract.State.OnUpdateProfile)
    }

    abstract class State {
        data class OnUpdateProfile(val userInfo: UAC.UserInfo) : State()
    }

    interface Callback

    interface Presenter {
        fun handleAction(action: Action.OnExtra)
    }

    abstract class Action {
        data class OnExtra(val intent: Intent) : Action()
    }
}
