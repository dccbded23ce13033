/*
 * Defines the portrait-capture step of adding a member. The view handles actions that carry an
 * incoming extra or three captured photo paths, and it renders the resulting states. Those states
 * cover loading, errors, face-detection results for a verified image, and a review of the left,
 * middle and right portraits. Callback passes the selected face, the captured face or the profile
 * information on to the host.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.ImageVerify
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

interface CapturePortraitPhotoContract {

    interface Presenter : IPresenterV3 {
        fun handleAction(action: Action)
    }

    interface View : CoreView {
        fun showState(state: State)
    }

    interface Callback {
        fun onFaceSelected(parcelable: FamiliarFaceParcelable)
        fun onFaceCaptured(parcelable: FamiliarFaceParcelable)
        fun onProfileInformation(infor: FamiliarFaceParcelable.OnProfileInformation)
    }

    sealed class State {
        /**
         * show turns the loading indicator on with true and off with false.
         */
        data class OnLoading(val show: Boolean) : State()
        data class OnError(val apiFilterResult: ApiFilterResultState) : State()
        data class OnUpdateVerifyImageDetectFace(val imageVerify: ImageVerify) : State()
        /**
         * These three strings are the left, middle and right portraits shown for review, in the
         * same order as the paths in OnVerifyImageTakePhoto.
         */
        data class OnReviewFacePortrait(
            val faceLeft: String,
            val faceMid: String,
            val faceRight: String
        ) : State()
    }

    sealed class Action {
        data class OnExtra(val parcelable: FamiliarFaceParcelable?) : Action()
        /**
         * This action carries three file paths, one for each captured pose, to be verified
         * together.
         */
        data class OnVerifyImageTakePhoto(
            val pathFileLeft: String,
            val pathFileMid: String,
            val pathFileRight: String
        ) : Action()
    }
}
