/*
 * Hosts the privacy preview mode screen and routes its callbacks to other screens. initViews adds
 * a PrivacyPreviewModeFragment under a fixed tag, and that fragment's callbacks open device
 * management (request 1201), paired modes (request 1202), the main screen, or, by mode type, the
 * shared-member or user-access screen. When a 1201 or 1202 result comes back and the tagged
 * fragment is still present, an empty fragment result under key "1600" signals it.
 */
package vn.belvelin.camera.ui.privacyReview;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.presentation.core.CoreView;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3Kt;
import vn.belvelin.camera.ui.managementDevices.CMRManagementDevicesActivity;
import vn.belvelin.camera.ui.privacyReview.managingMode.ManagingModeActivity;
import vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.PRSharedMemberActivity;
import vn.belvelin.camera.ui.privacyReview.privacyModeList.PrivacyPreviewModeCallBack;
import vn.belvelin.camera.ui.privacyReview.privacyModeList.PrivacyPreviewModeFragment;
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity;

public class PrivacyReviewActivity extends BaseActivityV3<ActivityCommonBinding>
        implements PrivacyPreviewModeCallBack, CoreView {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public final void initViews(@Nullable Bundle savedInstanceState) {
        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            UiHelper.addFragment(this, new PrivacyPreviewModeFragment(), "PrivacyPreviewModeFragment");
        }
    }

    @Override
    public final void onModesChanged() {
        // Same screen and request code as onViewAll; onActivityResult treats 1201 and 1202 alike.
        startActivityForResult(new Intent(this, CMRManagementDevicesActivity.class), 1201);
    }

    @Override
    public final void onClose() {
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public final void onViewAll() {
        startActivityForResult(new Intent(this, CMRManagementDevicesActivity.class), 1201);
    }

    @Override
    public final void onModeSelected(@NonNull UserProfileModeDto mode) {
        // A null type would throw when the switch unboxes it, so such modes are ignored here.
        if (mode.getType()==null) return;

        // Types 1 and 2 match ManagingModeAdapter's tap dispatch; any other value opens nothing.
        switch (mode.getType()) {
            case 1:
                activityResult.launchInput(new Intent(this, PRSharedMemberActivity.class));
                break;
            case 2:
                Bundle args = new Bundle();
                // The company id travels under the key "BUNDLE ANY", which the receiving screen
                // must read with the same string.
                args.putString("BUNDLE ANY", mode.getCompanyId());
                Intent intent = new Intent(this, UserAccessControlActivity.class);
                intent.putExtras(args);
                activityResult.launchInput(intent);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looked up by the same tag initViews used when adding the fragment.
        Fragment managingFragment = getSupportFragmentManager().findFragmentByTag("PrivacyPreviewModeFragment");
        // The result code is not checked, so a cancelled screen still triggers the signal.
        if ((requestCode == 1201 || requestCode == 1202)
                &&
                managingFragment!=null
        ){
            // Notify the preview fragment through a fragment result
            getSupportFragmentManager().setFragmentResult("1600", new Bundle());
        }
    }

    @Override
    public final void openPairedModes() {
        // 1202 is the second code onActivityResult accepts.
        startActivityForResult(new Intent(this, ManagingModeActivity.class), 1202);
    }


}
