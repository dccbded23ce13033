/*
 * Runs the review-order flow inside a single container: on start it shows the gift-code fragment,
 * and on a refresh callback it adds an upgrade-service fragment on top with slide animations. The
 * callback methods route to other screens (live stream, add camera, privacy, dialer) through the
 * activityResult launcher. Each launch handler unpacks a returned parcelable from the same
 * nested-bundle layout that onBackPressed writes. Leaving the screen either returns to the main
 * activity or, when another screen launched this one and the sheet type asks for it, hands an
 * OnRefresh result back to the caller.
 */
package vn.belvelin.camera.ui.reviewOrder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf

import ftel.cmr.camera.R

import vn.belvelin.camera.addFragment
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.Privacy
import vn.belvelin.camera.presentation.entities.resultExtra.ReviewOrderResultExtra
import vn.belvelin.camera.ui.addCamera.AddCameraActivity
import vn.belvelin.camera.ui.liveStream.normal.LiveActivity
import vn.belvelin.camera.ui.privacy.PrivacyActivity
import vn.belvelin.camera.ui.reviewOrder.contactUs.UpgradeServiceFragment
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActiveContract
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActiveFragment
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.permission.isTiramisu

class ReviewOrderActivity : BaseActivityV3<ActivityCommonBinding>(), GiftCodeActiveContract.CallBack,
    ReviewOrderCallback, CoreView {


    /**
     * Every fragment this activity adds goes into R.id.container of this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_common
    override fun initViews(savedInstanceState: Bundle?) {
        val fragmentGifrtCodeActive = GiftCodeActiveFragment()
        // The tag lookup comes first so that a recreated activity, whose fragment is restored by
        // the fragment manager, doesn't get a second GiftCodeActiveFragment. addFragment runs only
        // when the lookup finds nothing of that type.
        findFragmentByTag(this@ReviewOrderActivity, "GiftCodeActiveFragment")
            .takeIf { it is GiftCodeActiveFragment }
            ?: addFragment(
                this@ReviewOrderActivity,
                fragmentGifrtCodeActive,
                R.id.container,
                "GiftCodeActiveFragment"
            )
    }

    override fun onOpenLiveStreamActivity(serial: String) {
        val intent = Intent(this, LiveActivity::class.java).apply {
            // The serial travels to LiveActivity under the "PK_KEY" extra.
            putExtras(bundleOf("PK_KEY" to serial))
        }
        activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The payload is read from a nested bundle under "EXTRA_ACTIVITY_RESULT" when
                    // the result carries one, and from the intent's top-level extras otherwise. A
                    // result without a data intent leaves bundle null, so both lookups below yield
                    // null.
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    // When isTiramisu() holds, the class-typed getParcelable overload is used.
                    // Otherwise the untyped one is used.
                    if (isTiramisu()) {
                        bundle?.getParcelable(
                            "PARCELABLE_ACTIVITY_RESULT",
                            Parcelable::class.java
                        )
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                }
            }
        })
    }

    /**
     * Dismissal cancels the caller's result and goes to the main activity. Unlike onBackPressed,
     * it checks neither the task root nor the sheet type.
     */
    override fun onDismiss() {
        setResult(Activity.RESULT_CANCELED)
        navigateToMainActivity(this)
    }

    override fun onBackPressed() {
        // As task root there is no earlier screen to fall back to, so the main activity is opened
        // instead of simply finishing.
        if (isTaskRoot) {
            setResult(Activity.RESULT_CANCELED)
            navigateToMainActivity(this)
        } else {
            // The ReviewInfo arrives in this activity's launch extras under "BUNDLE VALUE OBJECT",
            // the same key used when opening PrivacyActivity.
            val infoArgs = intent.extras
            val reviewInfo = if (isTiramisu()) {
                infoArgs?.getParcelable(
                    "BUNDLE VALUE OBJECT",
                    Parcelable::class.java
                )
            } else {
                infoArgs?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
            }
            // A missing parcelable, or one of another type, falls through without setting any
            // result.
            when (reviewInfo) {
                is ReviewInfo -> {
                    // Only sheet types 1, 3 and 4 ask the caller to refresh. For example,
                    // sheetType 2 goes back with no result.
                    if (reviewInfo.sheetType == 1 || reviewInfo.sheetType == 3 || reviewInfo.sheetType == 4) {
                        // The lambda nests ReviewOrderResultExtra.OnRefresh in the same
                        // EXTRA_ACTIVITY_RESULT / PARCELABLE_ACTIVITY_RESULT layout that the
                        // onResult handlers here unpack.
                        launchResult(this) {
                            putExtra(
                                "EXTRA_ACTIVITY_RESULT",
                                bundleOf("PARCELABLE_ACTIVITY_RESULT" to ReviewOrderResultExtra.OnRefresh)
                            )
                        }
                    }
                }

                else -> {}
            }
            // The result is set before going back so that it is in place when the activity
            // finishes.
            super.onBackPressed()
        }
    }


    override fun navigationAddNewCameraActivity() {
        val intent = Intent(this, AddCameraActivity::class.java)
        activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                result as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {

                    val data = result.data
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    if (isTiramisu()) {
                        bundle?.getParcelable(
                            "PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java
                        )
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                }
            }
        })
    }



    @SuppressLint("MissingPermission", "QueryPermissionsNeeded")
    override fun dialHotline() {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000000000"))
        // Launched without a result handler, since the dialer returns nothing this screen reads.
        activityResult.launchInput(intent)
    }

    override fun navigationPrivacyActivity() {
        val intent = Intent(this, PrivacyActivity::class.java)
        // Privacy.TermPolicy is passed as the parcelable under "BUNDLE VALUE OBJECT".
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to Privacy.TermPolicy))
        activityResult.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                result as ActivityResult

                if (result.resultCode == Activity.RESULT_OK) {

                    val data = result.data
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    if (isTiramisu()) {
                        bundle?.getParcelable(
                            "PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java
                        )
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                }
            }
        })
    }

    /**
     * The enterprise sheets have switched the profile; the main screen is rebuilt for it.
     */
    override fun onSwitchModeProfile() {
        navigateToMainActivity(this)
    }

    override fun onOpenTermPolicy() {
        // Opening the term policy reuses navigationPrivacyActivity, so both paths show the same
        // TermPolicy screen.
        navigationPrivacyActivity()
    }

    override fun onRefresh() {

        val fragmentUpgradeService = UpgradeServiceFragment()
        // The tag check means repeated refreshes add the upgrade-service fragment only once. It is
        // added over the existing gift-code fragment in the same container.
        findFragmentByTag(
            this@ReviewOrderActivity,
            "UpgradeServiceFragment"
        )
            .takeIf { it is UpgradeServiceFragment }
            ?: addFragment(
                this@ReviewOrderActivity,
                fragmentUpgradeService,
                R.id.container,
                "UpgradeServiceFragment",
                true,
                R.anim.slide_in_bottom,
                R.anim.slide_in_top,
                R.anim.slide_in_top,
                R.anim.slide_out_bottom
            )
    }

    companion object

}
