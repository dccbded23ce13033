/*
 * Presenter for the cloud service screen, with nothing beyond BasePresenterActivity.
 */
package vn.belvelin.camera.ui.cloudService;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class CloudServicePresenter extends BasePresenterActivity {
}
