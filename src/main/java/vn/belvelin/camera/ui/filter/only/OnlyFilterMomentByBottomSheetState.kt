/*
 * States the presenter pushes to the view: a chip list to show, or the picked chip's result to
 * hand back to the opener.
 */
package vn.belvelin.camera.ui.filter.only

import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult

sealed class OnlyFilterMomentByBottomSheetState {
    data class OnUpdateView(val data: List<ChipInfo>) : OnlyFilterMomentByBottomSheetState()
    data class OnNavigationResult(val data: DataFragmentResult.OnOnlyDataMomentFilerResult) :
        OnlyFilterMomentByBottomSheetState()
}
