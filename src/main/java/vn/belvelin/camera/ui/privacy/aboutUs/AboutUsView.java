/*
 * View contract for the about-us screen that adds nothing to IView.
 */
package vn.belvelin.camera.ui.privacy.aboutUs;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface AboutUsView extends IView {
}
