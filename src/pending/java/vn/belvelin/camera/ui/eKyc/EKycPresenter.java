/*
 * Adds nothing; all behaviour comes from BasePresenterActivity.
 */
package vn.belvelin.camera.ui.eKyc;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class EKycPresenter extends BasePresenterActivity {
}
