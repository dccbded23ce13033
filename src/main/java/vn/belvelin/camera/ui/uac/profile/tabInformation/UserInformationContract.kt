/*
 * Defines the view and presenter pair for the user information tab. The view sends its arguments
 * Bundle as OnExtra, and the presenter answers through showUserInformation with the rows to
 * display.
 */
package vn.belvelin.camera.ui.uac.profile.tabInformation

import android.os.Bundle
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.user.ProfileInformation

class UserInformationContract {

    interface View : CoreView {
        fun showUserInformation(state: State.OnUpdateUserInformation)
    }

    interface Presenter {
        fun handleAction(action: Action.OnExtra)
    }

    sealed class Action {
        data class OnExtra(val args: Bundle?) : Action()
    }

    sealed class State {
        data class OnUpdateUserInformation(
            val profileInformationList: List<ProfileInformation>
        ) : State()
    }
}
