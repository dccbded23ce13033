/*
 * Hosts a LiveFragment and serves as its LiveContract.CallBack, turning the fragment's requests
 * into launches of other screens through activityLauncher. initViews wraps the "PK_KEY" intent
 * extra in a LiveStreamTf.OnLive, hands it to a new LiveFragment, and adds that fragment under the
 * tag "LiveFragment" unless one already holds the tag. The familiar-face, moment, settings and
 * review-order screens are launched for a result. On RESULT_OK their returned Parcelable is posted
 * as a fragment result under the key "LiveFragment", wrapped in "BUNDLE ANY". The share, open and
 * video-record launches register no result handler, so nothing comes back from them.
 */
package vn.belvelin.camera.ui.liveStream.normal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import vn.belvelin.camera.data.model.local.VideoFullRecordLocal
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.lib.video3.entities.FeatureInfo
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.presentation.entities.transfer.camera.LiveStreamTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SettingTf
import vn.belvelin.camera.ui.familiarFacesV5.FamiliarFaceActivity
import vn.belvelin.camera.ui.liveStream.normal.live.LiveContract
import vn.belvelin.camera.ui.liveStream.normal.live.LiveFragment
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.ui.setting.CameraSettingActivity
import vn.belvelin.camera.ui.videoRecord.VideoRecordActivity
import vn.belvelin.camera.utils.IntentUtils
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class LiveActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView, LiveContract.CallBack {

    /**
     * The layout has to contain R.id.container, because initViews adds the fragment into that
     * view.
     */
    override fun getLayoutId(): Int = R.layout.activity_common

    override fun navigationFamiliarFaces(stream: FamiliarFaceParcelable.OnFromLiveStream?) {
        val intent = Intent(this, FamiliarFaceActivity::class.java)
        // A null stream is still stored under "BUNDLE ANY", so the familiar-face screen receives
        // the key with no value.
        intent.putExtras(bundleOf("BUNDLE ANY" to stream))
        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                // Forward the returned parcelable to the live fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The result is read first from a nested "EXTRA_ACTIVITY_RESULT" bundle and
                    // otherwise from the intent's own extras, so a child screen may return data
                    // either way. If result.data is null, both bundle and parcelable end up null.
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                        // The typed lookup is used only from Android 13; otherwise the untyped
                        // getParcelable lookup below reads the same result key.
                        bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) }
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                    // The bundle is posted even when parcelable is null, so the fragment is told
                    // that the screen finished with RESULT_OK even if it returned no object.
                    // FragmentManager keeps only the latest result per key until a listener for
                    // "LiveFragment" is active, so a newer result replaces an unread one.
                    supportFragmentManager.setFragmentResult(
                        "LiveFragment",
                        bundleOf("BUNDLE ANY" to parcelable)
                    )
                }
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing "PK_KEY" extra becomes an empty string rather than null, so OnLive always gets
        // a non-null value.
        val live = LiveStreamTf.OnLive(intent?.getStringExtra("PK_KEY") ?: "")
        // A fresh fragment is built on every call, but it is only used when the tag check below
        // finds no LiveFragment.
        val fragment = LiveFragment()
        fragment.arguments = bundleOf("BUNDLE VALUE OBJECT" to live)
        // After recreation the FragmentManager restores the earlier LiveFragment under this tag.
        // This check keeps a second copy from being stacked on top of it.
        if (findFragmentByTag(this, "LiveFragment") !is LiveFragment) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            // The first two animators apply to this add. The last two are the pop animations.
            transaction.setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out,
                android.R.animator.fade_out,
                android.R.animator.fade_in
            )
            transaction.add(R.id.container, fragment, "LiveFragment")
            // commit() throws IllegalStateException once state is saved. commitAllowingStateLoss()
            // avoids the crash, but the add may be lost if the activity is later restored from
            // that saved state.
            if (fragmentManager.isStateSaved) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        }
    }

    override fun onConfirm(path: String, title: String?) {
        val shareIntent = IntentUtils.createShareIntent(this, path, title ?: "*/*", Intent.ACTION_SEND)

        activityLauncher.launchInput(shareIntent)
    }

    override fun onDismiss(path: String, title: String?) {
        // This uses the same helper as onConfirm, but with ACTION_VIEW, so the file at path is
        // opened instead of sent.
        val openIntent = IntentUtils.createShareIntent(
                this,
                path,
                title ?: "*/*",
                Intent.ACTION_VIEW
            )

        activityLauncher.launchInput(openIntent)
    }

    override fun openImageMomentActivity(data: InformationMomentParcelable?) {
        val intent = Intent(this, CMRMomentDetailActivity::class.java)
        // The moment data goes under "BUNDLE VALUE OBJECT", unlike the "BUNDLE ANY" key used for
        // the familiar-face and settings screens.
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to data))
        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                // Forward the returned parcelable to the live fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val resultData = result.data
                    // The extraction is the same as for the familiar-face screen: the nested
                    // bundle first, then the top-level extras. A missing result intent yields
                    // null.
                    val bundle = resultData?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: resultData?.extras
                    val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                        bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) }
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                    // Results from every screen share the single key "LiveFragment", so the
                    // fragment must tell them apart by the Parcelable's type.
                    supportFragmentManager.setFragmentResult(
                        "LiveFragment",
                        bundleOf("BUNDLE ANY" to parcelable)
                    )
                }
            }
        })
    }

    override fun openVideoFullRecord(data: VideoFullRecordLocal?) {
        val intent = Intent(this, VideoRecordActivity::class.java)
        // The video-record screen is launched without a result handler, so nothing it returns
        // reaches the live fragment.
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to data))
        activityLauncher.launchInput(intent)
    }

    /**
     * result (whether the user owns the camera) is passed on with the serial and feature info, so
     * the settings screen opens for that camera as the live view knows it.
     */
    override fun navigationSettingActivity(result: Boolean, serial: String, featureInfo: FeatureInfo) {
        val intent = Intent(this, CameraSettingActivity::class.java)
        intent.putExtras(
            bundleOf(
                "BUNDLE ANY" to SettingTf.OnFromLiveStreaming(
                    owner = result,
                    serial = serial,
                    featureInfo = featureInfo
                )
            )
        )
        // Inside onResult, result refers to the ActivityResult parameter, which shadows the
        // Boolean ownership flag of the enclosing method.
        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                // Forward the returned parcelable to the live fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // This is the same lookup as the other result handlers: the nested
                    // "EXTRA_ACTIVITY_RESULT" bundle first, then the intent's extras.
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                        bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) }
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                    // When the settings screen returns RESULT_OK, its Parcelable, or null, reaches
                    // the live fragment under the shared "LiveFragment" key.
                    supportFragmentManager.setFragmentResult(
                        "LiveFragment",
                        bundleOf("BUNDLE ANY" to parcelable)
                    )
                }
            }
        })
    }

    override fun navigationReviewOrder(reviewInfo: ReviewInfo) {
        val intent = Intent(this, ReviewOrderActivity::class.java)
        // ReviewInfo is passed under "BUNDLE VALUE OBJECT", which is the same key the
        // moment-detail screen reads.
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to reviewInfo))
        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
            override fun onResult(result: ActivityResult) {
                // Forward the returned parcelable to the live fragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The result is taken from the nested bundle when present, otherwise from the
                    // intent's top-level extras.
                    val bundle = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
                    val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                        bundle?.let { it.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) }
                    } else {
                        bundle?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
                    }
                    // The review-order result is forwarded in the same shape as the other
                    // launches, so the live fragment receives every returned object through one
                    // listener.
                    supportFragmentManager.setFragmentResult(
                        "LiveFragment",
                        bundleOf("BUNDLE ANY" to parcelable)
                    )
                }
            }
        })
    }
}
