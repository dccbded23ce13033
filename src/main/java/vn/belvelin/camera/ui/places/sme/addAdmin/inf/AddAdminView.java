/*
 * Marker view type for the add-admin screen; adds nothing to IView.
 */
package vn.belvelin.camera.ui.places.sme.addAdmin.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AddAdminView extends IView {
}
