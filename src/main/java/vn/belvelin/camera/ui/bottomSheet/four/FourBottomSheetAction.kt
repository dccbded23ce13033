/*
 * Inputs the sheet's presenter handles: the payload that opens the sheet, and the id of a tapped
 * item.
 */
package vn.belvelin.camera.ui.bottomSheet.four

import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

sealed class FourBottomSheetAction {
    data class OnSentDataAction(val tf: BottomSheetTf.OnFourBS) : FourBottomSheetAction()
    data class OnClickItemAction(val idItem: Int) : FourBottomSheetAction()
}
