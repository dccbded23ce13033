/*
 * Sets the MVP contract for the take-photo screen. The presenter takes an `OnExtra` action holding
 * the optional parcelable from the intent. The view receives an `OnCameraPreview` state describing
 * which face angles to capture.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

interface TakePhotoContract {

    interface View : CoreView {
        fun showCameraPreview(state: State.OnCameraPreview)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action.OnExtra)
    }

    sealed class Action {
        data class OnExtra(val parcelable: FamiliarFaceParcelable?) : Action()
    }

    sealed class State {
        /**
         * All four flags are copied directly from a `FamiliarFaceParcelable.OnTakePhoto`.
         */
        data class OnCameraPreview(
            val takeOnlyOnePhoto: Boolean,
            val faceLeft: Boolean,
            val faceFront: Boolean,
            val faceRight: Boolean
        ) : State()

        data class OnLoading(val showLoading: Boolean = false) : State()
    }

}
