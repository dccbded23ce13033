/*
 * Pairs a view that only renders states with a presenter that only receives actions, so data moves
 * one way in each direction.
 */
package vn.belvelin.camera.ui.filter.only

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface OnlyFilterMomentByBottomSheetContract {
    interface View : CoreView {
        fun renderState(state: OnlyFilterMomentByBottomSheetState)
    }

    interface Presenter : IPresenterV3 {
        fun dispatch(action: OnlyFilterMomentByBottomSheetAction)
    }
}
