/*
 * Hosts the managing-mode list screen and opens follow-up screens when the list fragment asks for
 * them. As ManagingModeListCallBack, the activity adds ManagingModeListFragment once. It then
 * launches the shared-member screen, or the user access control screen for a chosen member; for
 * the latter, a launcher delivers the result back here.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList.ManagingModeListCallBack
import vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList.ManagingModeListFragment
import vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.PRSharedMemberActivity
import vn.belvelin.camera.ui.uac.uac.UserAccessControlActivity
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class ManagingModeActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView, ManagingModeListCallBack {

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            val fragment = ManagingModeListFragment()
            UiHelper.addFragmentWithFade(this, fragment, "ManagingModeListFragment")
        }
    }

    override fun onSharedMemberRequested() {
        val intent = Intent(this, PRSharedMemberActivity::class.java)
        activityLauncher.launchIntent(intent)
    }

    override fun onManageUserRequested(memberId: String) {
        val intent = Intent(this, UserAccessControlActivity::class.java)
        // The member id travels under the "BUNDLE ANY" key, and the opened screen has to read it
        // by that name.
        intent.putExtras(bundleOf("BUNDLE ANY" to memberId))
        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                val request = result.resultCode
                // Results other than RESULT_OK are ignored. The payload is looked up in a nested
                // "EXTRA_ACTIVITY_RESULT" bundle first and falls back to the result intent's own
                // extras.
                if (request == RESULT_OK){
                    val extras = result.data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: result.data?.extras
                    // Android 13 added a type-checked getParcelable, and older versions use the
                    // untyped call.
                    if (isAndroid13OrAbove()) {
                        val parcelable =
                            extras?.getParcelable(
                                "PARCELABLE_ACTIVITY_RESULT",
                                Parcelable::class.java,
                            )
                    } else {
                        val parcelable = extras?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                }

            }
        })
    }
}
