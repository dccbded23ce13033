/*
 * Hosts the shared-member list in the privacy-review flow and hands control back to the
 * managing-mode screen when members change.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember

import android.content.Intent
import android.os.Bundle
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.privacyReview.managingMode.ManagingModeActivity
import vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList.PRSharedMemberListCallback
import vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList.PRSharedMemberListFragment

class PRSharedMemberActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView, PRSharedMemberListCallback {
    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment = PRSharedMemberListFragment()
            UiHelper.addFragmentWithFade(this, fragment, "PRSharedMemberListFragment")
        }
    }

    override fun onMembersChanged() {
        val intent = Intent(this, ManagingModeActivity::class.java)
        // REORDER_TO_FRONT brings an existing ManagingModeActivity in the task forward instead of
        // stacking a new copy, and one is created only if none is running.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivityForResult(intent, 1202)
        // Finishing right after the launch removes this screen, so back does not return to it.
        finish()
    }

}
