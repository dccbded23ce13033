/*
 * Contract through which the presenter gives the sheet a list of places to show.
 */
package vn.belvelin.camera.ui.bottomSheet;

import java.util.List;

import vn.belvelin.camera.presentation.core.CoreView;

public interface BottomSheetView extends CoreView {
    void showPlaces(List<?> displayList);
}
