/*
 * Inputs the sheet fragment sends into its view model's channel: the opening data, then button
 * taps.
 */
package vn.belvelin.camera.ui.bottomSheet.three

import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf

sealed class ThreeBottomSheetAction {
    data class OnSentDataAction(val tf: BottomSheetTf) : ThreeBottomSheetAction()
    object OnClickButtonAction : ThreeBottomSheetAction()
}
