/*
 * Screen for the cloud service: it uses the activity_common layout, places a CloudServiceFragment
 * in it and opens SupportActivity when openSupport is called.
 */
package vn.belvelin.camera.ui.cloudService;

import android.content.Intent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.ui.cloudService.common.CloudServiceView;
import vn.belvelin.camera.ui.cloudService.common.CloudServiceFragment;
import vn.belvelin.camera.base.UserProfileView;
import vn.belvelin.camera.base.activity.binding.BaseBindingActivity;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;
import vn.belvelin.camera.ui.support.SupportActivity;

public class CloudServiceActivity extends BaseBindingActivity implements UserProfileView, CloudServiceView {

    @Override
    public void openSupport() {
        Intent intent = new Intent(this, SupportActivity.class);
        startActivity(intent);
    }

    @Override
    public BasePresenterActivity createPresenter() {
       // The presenter's view field is set by hand to this activity before it is returned, so the
       // presenter can reach this screen from the start.
       BasePresenterActivity presenter = new CloudServicePresenter();
       presenter.view = this;
       return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void addFragment() {
        // A new CloudServiceFragment is made on each call and tagged with its simple class name.
        f.a.a0.a_2.c(this, new CloudServiceFragment(), CloudServiceFragment.class.getSimpleName());
    }
}
