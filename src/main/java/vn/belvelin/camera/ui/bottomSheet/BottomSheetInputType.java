/*
 * Marker interface with no members, used only as a type.
 */
package vn.belvelin.camera.ui.bottomSheet;

public interface BottomSheetInputType {
}
