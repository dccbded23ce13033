/*
 * Callbacks the presenter uses to report finished loads, refreshes and load errors.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface FamiliarImageMomentView extends IView {

    void onLoadComplete();

    void onRefreshComplete();

    void onLoadError();
}
