/*
 * Declares a sealed state type for the second bottom sheet, with no subclasses here.
 */
package vn.belvelin.camera.ui.bottomSheet.two

sealed class TwoBottomSheetState {

}
