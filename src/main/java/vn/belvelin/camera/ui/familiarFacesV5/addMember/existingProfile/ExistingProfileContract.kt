/*
 * Defines the messages exchanged between the existing-profile screen and its presenter. The view
 * sends Action values through dispatch, and the presenter answers by pushing State values to
 * showState. Callback carries the chosen result, or null, back to the screen's host.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile

import android.os.Parcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

interface ExistingProfileContract {
    sealed class Action {
        data class OnExtra(val parcelable: FamiliarFaceParcelable?) : Action()
        object OnFetchData : Action()
        /**
         * Pairs the id of the picked face with the callback that will receive the result extra
         * built from it.
         */
        data class OnUpdateImageExistingProfile(
            val familiarId: String,
            val callback: Callback
        ) : Action()
    }

    sealed class State {
        data class OnExistingProfile(val faces: List<FamiliarFace>) : State()
        data class OnLoading(val isShow: Boolean) : State()
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()
    }

    interface Presenter: IPresenterV3 {
        fun dispatch(action: Action)
    }

    interface View : CoreView {
        fun showState(state: State)
    }

    interface Callback {
        fun onResult(parcelable: Parcelable?)
    }
}
