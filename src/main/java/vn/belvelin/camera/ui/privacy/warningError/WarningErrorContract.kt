/*
 * The screen's MVP contract: the presenter receives actions and pushes states to the view's
 * render, and the host activity may take switch and camera-move events.
 */
package vn.belvelin.camera.ui.privacy.warningError

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3
import vn.belvelin.camera.presentation.entities.PlaceInfo

interface WarningErrorContract {
    interface View : CoreView {
        fun render(state: WarningErrorState)
    }

    interface WarningErrorCallBack {
        fun onSwitchToFamilyMode()
        fun onCameraMove(places: List<PlaceInfo>)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: WarningErrorAction)
        fun isSwitchRequired(): Boolean
    }
}
