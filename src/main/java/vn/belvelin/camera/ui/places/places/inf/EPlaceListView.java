/*
 * View contract for the place list, adding nothing to `IView`.
 */
package vn.belvelin.camera.ui.places.places.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface EPlaceListView extends IView {
}
