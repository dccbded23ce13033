/*
 * Defines the messages between the photo-preview screen and its presenter: the view sends Actions
 * through dispatch, the presenter answers with State objects through renderState, and the host
 * activity receives the chosen face through Callback.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

interface ViewPhotoContract {
    interface View : CoreView {
        fun renderState(state: State)
    }

    interface Callback {
        fun onFaceSelected(parcelable: FamiliarFaceParcelable)
    }

    sealed class State {
        data class OnLoading(val loading: Boolean) : State()
        /**
         * The presenter fills toolbarRes with a string resource id, which the view uses as the app
         * bar title.
         */
        data class OnViewPhoto(val toolbarRes: Int, val absolutePathFile: String) : State()
        data class OnNavigationTakePhotoActivity(val parcelable: FamiliarFaceParcelable) :
            State()
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    sealed class Action {
        /**
         * The parcelable may be null; the presenter acts only when it is an OnViewPhoto.
         */
        data class OnExtra(val parcelable: FamiliarFaceParcelable?) : Action()
        data class OnNavigationTakePhotoActivity(val parcelable: FamiliarFaceParcelable?) : Action()
    }
}
