/*
 * Contract for the stranger info screen. The presenter receives every user intent through dispatch
 * as an Action, and the view renders each outcome through showState as a State. Both navigation
 * actions carry a Callback whose two methods receive FamiliarFaceParcelable results.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerInfo
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

interface StrangerInfoContract {

    interface View: CoreView{
        fun showState(state: State)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    interface Callback {

        fun onUpdateImageExistingProfile(profile: FamiliarFaceParcelable.OnUpdateImageExistingProfile)

        fun onProfileInformation(information: FamiliarFaceParcelable.OnProfileInformation)
    }

    sealed class State {

        /**
         * One state both starts and stops loading, so the view must act on the flag's value rather
         * than on the state's arrival.
         */
        data class OnLoading(val loading: Boolean) : State()

        data class OnViewStrangerInfo(val strangerInfo: StrangerInfo) : State()

        data class OnShowSnackBar(val contentId: Int) : State()

        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
    }
    sealed class Action {
        /**
         * The parcelable is nullable, so the presenter has to cope with an absent extra.
         */
        data class OnExtra(val parcelable: FamiliarFaceParcelable?) : Action()

        data class OnNavigationProfileInformation(val callback: Callback) : Action()

        data class OnNavigationAddExistingProfile(val callback: Callback) : Action()
    }
}
