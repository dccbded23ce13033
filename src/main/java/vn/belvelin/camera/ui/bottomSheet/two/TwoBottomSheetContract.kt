/*
 * Pairs the bottom sheet's view, which adds nothing to CoreView, with a presenter that receives
 * the sent-data action.
 */
package vn.belvelin.camera.ui.bottomSheet.two

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface TwoBottomSheetContract {
    interface View: CoreView
    interface Presenter: IPresenterV3 {
        fun onSentData(action: TwoBottomSheetAction.OnSentDataAction)
    }
}
