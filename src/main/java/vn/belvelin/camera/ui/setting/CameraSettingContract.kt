/*
 * Pairs a settings presenter, which takes CameraSettingAction values through onAction and answers
 * hasChanges, with a view that draws each CameraSettingState it receives.
 */
package vn.belvelin.camera.ui.setting

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface CameraSettingContract {

    interface Presenter : IPresenterV3 {
        fun onAction(action: CameraSettingAction)
        fun hasChanges(): Boolean
    }

    interface View : CoreView {
        fun renderState(state: CameraSettingState)
    }
}
