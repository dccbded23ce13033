package vn.belvelin.camera.ui.uac.profile.tabAccess

import android.os.Bundle
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView

/**
 * The view and presenter talk only through State pushed out and Action sent in.
 */
class ProfileAccessContract {
    interface View : CoreView {
        /**
         * Each state is delivered as one call, so the view decides how to render it.
         */
        fun showState(state: State)
    }

    interface Presenter {
        /**
         * All user input enters the presenter through this single entry point.
         */
        fun dispatch(action: Action)
    }

    /**
     * The possible view states
     */
    sealed class State {
        /**
         * On Loading state
         */
        data class OnLoading(val isLoading: Boolean) : State()

        /**
         * On Error state
         */
        data class OnError(val apiFilterResultState: ApiFilterResultState) : State()

        /** user lost access to this company */
        data class OnUserInputLostAccessCompany(val message: String) : State()

        /**
         * The camera access list was updated
         */
        data class OnUpdateCameraAccess(val profileAccessList: List<ProfileAccess>) : State()

        /**
         * Opens a bottom sheet for the given camera
         */
        data class OnNavigationBottomSheet(
            val cameraInfo: ProfileAccess.CameraInfo,
            val menuAction: Int,
            val title: String,
            val message: String
        ) : State()
    }

    /**
     * Define the action
     */
    sealed class Action {

        /**
         * Action to receive arguments
         * @param args Bundle?
         */
        data class OnExtra(val args: Bundle?) : Action()

        /**
         * call to View more access
         * @param cameraInfo CameraInfo
         */
        data class OnClickAccessAction(val cameraInfo: ProfileAccess.CameraInfo) : Action()

        /**
         * call to request un-shared User
         * @param cameraInfo CameraInfo
         */
        data class RequestUserPlaceUnShareAction(val cameraInfo: ProfileAccess.CameraInfo) : Action()

        /**
         * call to request place leave
         * @param cameraInfo CameraInfo
         */
        data class RequestPlaceLeaveAction(val cameraInfo: ProfileAccess.CameraInfo) : Action()

        /**
         * call to request Camera UnShared
         * @param cameraInfo CameraInfo
         */
        data class RequestUserCameraUnSharedAction(val cameraInfo: ProfileAccess.CameraInfo) : Action()

        /**
         * call to request Camera Remove
         * @param cameraInfo CameraInfo
         */
        data class RequestUserCameraRemoveAction(val cameraInfo: ProfileAccess.CameraInfo) : Action()
    }
}
