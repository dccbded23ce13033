/*
 * Marker view contract for the place-detail screen that adds nothing to IView.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface EPlaceDetailView extends IView {
}
