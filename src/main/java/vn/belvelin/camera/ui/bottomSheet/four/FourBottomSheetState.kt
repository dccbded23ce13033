/*
 * States the presenter pushes to the fragment: a new item list to show, or a chosen result with
 * the request key that decides where it goes.
 */
package vn.belvelin.camera.ui.bottomSheet.four

import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult

sealed class FourBottomSheetState {
    data class OnUpdateItem(val fours: List<BottomSheetFour>) : FourBottomSheetState()
    data class OnClickItemView(
        val bsResult: BottomSheetResult,
        val requestKey: String
    ) : FourBottomSheetState()
}
