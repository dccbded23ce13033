/*
 * Wraps the bottom-sheet transfer object, which may be null, that the fragment passes to its
 * presenter.
 */
package vn.belvelin.camera.ui.bottomSheet.two

import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

sealed class TwoBottomSheetAction {
    data class OnSentDataAction(val mapToBottomSheerFragment: BottomSheetTf?) : TwoBottomSheetAction()
}
