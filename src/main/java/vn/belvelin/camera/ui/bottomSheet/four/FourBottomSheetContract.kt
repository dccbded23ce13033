/*
 * Pairs a view that renders FourBottomSheetState with a presenter that receives
 * FourBottomSheetAction, closing the sheet's loop.
 */
package vn.belvelin.camera.ui.bottomSheet.four

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface FourBottomSheetContract {

    interface View : CoreView {
        fun render(state: FourBottomSheetState)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: FourBottomSheetAction)
    }
}
