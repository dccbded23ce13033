package vn.belvelin.camera.ui.bottomSheet.three

import vn.belvelin.camera.presentation.entities.BottomSheetModel
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult

/**
 * States the fragment renders. The first state is OnLoading with isShow false.
 */
sealed class ThreeBottomSheetState {
    data class OnLoading(val isShow: Boolean = false) : ThreeBottomSheetState()
    data class OnUpdateUiBottomSheet(val bottomSheetModel: BottomSheetModel) : ThreeBottomSheetState()
    /**
     * Without an explicit result, the parent receives the UnKnown result.
     */
    data class OnClickButton(val requestKey: String, val result: BottomSheetResult = BottomSheetResult.UnKnown) : ThreeBottomSheetState()
}
