/*
 * Marker view contract for stranger detection that adds no methods beyond IView.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface StrangerDetectView extends IView {
}
