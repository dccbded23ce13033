/*
 * Pairs the rotate-image view and presenter: the view renders RotateImageState, and the presenter
 * takes RotateImageAction through dispatch.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class RotateImageContract {
    interface View: CoreView {
        fun renderState(state: RotateImageState)
    }

    interface Presenter: IPresenterV3 {
        fun dispatch(action: RotateImageAction)
    }
}
