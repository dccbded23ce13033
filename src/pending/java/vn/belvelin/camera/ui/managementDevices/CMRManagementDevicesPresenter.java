/*
 * Empty presenter class; all its behavior is inherited from BasePresenterActivity.
 */
package vn.belvelin.camera.ui.managementDevices;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class CMRManagementDevicesPresenter extends BasePresenterActivity {
}
