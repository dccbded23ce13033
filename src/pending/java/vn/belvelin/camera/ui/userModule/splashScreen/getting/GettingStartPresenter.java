/*
 * Adds nothing to BasePresenter; all of its behaviour is inherited.
 */
package vn.belvelin.camera.ui.userModule.splashScreen.getting;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class GettingStartPresenter extends BasePresenter {
}
