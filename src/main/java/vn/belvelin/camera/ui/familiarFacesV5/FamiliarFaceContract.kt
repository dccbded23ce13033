/*
 * Groups the familiar-face screen's presenter and view interfaces with the sealed state and action
 * types that pass between them.
 */
package vn.belvelin.camera.ui.familiarFacesV5

import android.os.Parcelable
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class FamiliarFaceContract {

    interface Presenter : IPresenterV3 {
        fun handleExtra(action: FamiliarFaceAction.OnExtra)
    }

    interface View : CoreView {
        fun renderState(state: FamiliarFaceState)
    }

    interface Callback {

    }

    sealed class FamiliarFaceState{
        data class OnStrangerFaces(val parcelable:Parcelable): FamiliarFaceState()
        /**
         * serial defaults to an empty string, and FamiliarFacePresenter creates this state without
         * passing one.
         */
        data class OnFamiliarFaces(val serial: String = ""):FamiliarFaceState()
    }

    sealed class FamiliarFaceAction{
        data class OnExtra(val parcelable: Parcelable?):FamiliarFaceAction()
    }

}
