/*
 * Declares an empty class FourBottomSheetId with no members or state.
 */
package vn.belvelin.camera.presentation.entities.bottomsheet

class FourBottomSheetId
