/*
 * Redraw callbacks the presenter calls after a page arrives or fails.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface FamiliarVideoMomentView extends IView {
	void showRefreshedItems();

	void showLoadedItems();
}
