/*
 * Marker view type for the place-name screen that declares no methods beyond IView.
 */
package vn.belvelin.camera.ui.places.add.yourPlaceName;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddYourPlaceNameView extends IView {
}
