/*
 * Presenter for the about-us screen that adds nothing to BasePresenterV2.
 */
package vn.belvelin.camera.ui.privacy.aboutUs;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AboutUsPresenter extends BasePresenterV2<AboutUsView> {
}
