/*
 * View contract for the existing-profile screen, adding nothing to IView.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface ExistingProfileView extends IView {
}
