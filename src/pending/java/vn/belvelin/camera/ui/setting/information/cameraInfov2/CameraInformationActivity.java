package vn.belvelin.camera.ui.setting.information.cameraInfov2;

import android.os.Bundle;

import ftel.cmr.camera.R;

import app.internal.common.base.UserProfileView;
import app.internal.common.base.activity.binding.BaseBindingActivity;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import app.internal.common.ui.setting.information.camerainfo.CameraInfoFragment;

import vn.belvelin.camera.core.activity.v2.BasePresenterActivity;

public class CameraInformationActivity extends BaseBindingActivity<BasePresenterActivity<UserProfileView>, ActivityCommonBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public BasePresenterActivity<UserProfileView> createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragment() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String serial = bundle.getString("SERIAL");
        }
        // The same tag string is used for the null check and for the add call, so the two must
        // stay identical.
        String tag = CameraInfoFragment.class.getSimpleName();
        if (getSupportFragmentManager().I(tag) == null) {
            f.a.a0.a_2.c(CameraInformationActivity.this,
                    new CameraInfoFragment(), tag);
        }
    }
}
