/*
 * Hosts UserAccessControlFragment inside the shared activity_common layout and has no presenter of
 * its own.
 */
package vn.belvelin.camera.ui.uac;

import app.camera.shared.base.UserProfileView;
import app.camera.shared.base.activity.binding.BaseBindingActivity;
import app.camera.shared.databinding.CommonBinding;
import app.camera.shared.ui.uac.access.UserAccessControlFragment;

import f.a.a0.a_2;

import ftel.cmr.camera.R;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class UserAccessControlActivity extends BaseBindingActivity<BasePresenterActivity<UserProfileView>, CommonBinding> implements UserProfileView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public BasePresenterActivity<UserProfileView> createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        // The fragment's simple class name serves as its tag and is passed to both the lookup and
        // the add call.
        String TAG = UserAccessControlFragment.class.getSimpleName();
        // Add the fragment only once, e.g. not again after recreation
        if (getSupportFragmentManager().I(TAG) == null) {
            a_2.c(this, new UserAccessControlFragment(), TAG);
        }

    }
}
