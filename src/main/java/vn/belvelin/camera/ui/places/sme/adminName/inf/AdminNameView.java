/*
 * View contract for admin names, adding nothing beyond IView.
 */
package vn.belvelin.camera.ui.places.sme.adminName.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AdminNameView extends IView {
}
