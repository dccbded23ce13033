/*
 * Defines the three roles of the move-camera screen: fragments call Callback on the host, the host
 * sends actions through Presenter.dispatch, and the presenter replies with a MoveCameraState
 * through View.renderState.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf

interface MoveCameraContract {
    /**
     * Implemented by the hosting activity, so child fragments can ask for the next screen.
     */
    interface Callback {
        fun showModePicker(profiles: MoveCameraInFragmentTf.OnExpiredLicenseToProfiles)
        fun showCameraPicker(camera: MoveCameraInFragmentTf.OnExpiredLicenseToCamera?)
        fun onSettingPlaceMultipleMode(moveCameraTF: MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode)
        fun onExpiredLicensePlaceMultipleMode(moveCameraTF: MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode)
        fun onMoveCameraSuccess(msg: String)
    }

    /**
     * renderState is the only way the presenter changes the screen.
     */
    interface View : CoreView {
        fun renderState(state: MoveCameraState)
    }

    /**
     * All user intents reach the presenter as MoveCameraAction values through this single entry
     * point.
     */
    interface Presenter : IPresenterV3 {
        fun dispatch(action: MoveCameraAction)
    }

}
