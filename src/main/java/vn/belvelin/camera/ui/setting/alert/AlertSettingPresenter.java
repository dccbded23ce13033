/*
 * Presenter for the alert settings screen that adds nothing to the behaviour of BasePresenterV2.
 */
package vn.belvelin.camera.ui.setting.alert;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class AlertSettingPresenter extends BasePresenterV2<AlertSettingView> {
}
