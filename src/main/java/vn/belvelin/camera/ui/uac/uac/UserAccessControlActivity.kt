/*
 * Hosts a UacFragment in the shared container and opens the profile screen for a chosen user, then
 * relays that screen's result back to the fragment. initViews adds the fragment once under the
 * "ListUACGroupFragment" tag, passing along the launching intent's "BUNDLE ANY" string. The
 * fragment reaches onNavigateToProfile through UacContract.CallBack. An OK result that carries
 * UACExtraResult.OnLostAccessCompany shows a snack bar and is forwarded as a fragment result under
 * the same tag. That one tag string ties together the transaction, the lookup and the result key.
 */
package vn.belvelin.camera.ui.uac.uac

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.findFragment
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.uac.UACExtraResult
import vn.belvelin.camera.ui.uac.profile.UserProfileActivity
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.ui.uac.uac.main.UacContract
import vn.belvelin.camera.ui.uac.uac.main.UacFragment
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class UserAccessControlActivity :
    BaseActivityV3<ActivityCommonBinding>(), UacContract.CallBack {
    override fun getLayoutId(): Int = R.layout.activity_common

    override fun initViews(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment under this tag, so this
        // check stops a second copy from stacking in the container.
        if (supportFragmentManager.findFragmentByTag(
                "ListUACGroupFragment"
            ) == null
        ) {
            // A missing extra becomes an empty string.
            val fragment = UacFragment.newInstance(
                intent.getStringExtra("BUNDLE ANY") ?: ""
            )

            // Add only when no UacFragment is attached under this tag yet
            if (findFragment("ListUACGroupFragment") !is UacFragment) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                // The four animators are, in order, for enter, exit, pop enter and pop exit.
                transaction.setCustomAnimations(
                    android.R.animator.fade_in,
                    android.R.animator.fade_out,
                    android.R.animator.fade_out,
                    android.R.animator.fade_in
                )
                transaction.add(R.id.container, fragment, "ListUACGroupFragment")
                // commit() throws once state is saved. commitAllowingStateLoss avoids that crash,
                // but the add may be lost if the activity is then recreated.
                if (supportFragmentManager.isStateSaved) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }
        }
    }

    override fun onNavigateToProfile(
        userInfo: UAC.UserInfo
    ) {
        // UserInfo can go into the bundle because UAC is @Parcelize.
        activityResult.launch(
            Intent(this, UserProfileActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "BUNDLE ANY" to userInfo
                    )
                )
            },
            object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onResult(result: ActivityResult) {
                    // Any result other than RESULT_OK, such as a cancel, is ignored.
                    when (result.resultCode) {
                        Activity.RESULT_OK -> {
                            val data = result.data
                            // The sending screen may wrap its result in an "EXTRA_ACTIVITY_RESULT"
                            // bundle. If it does not, the intent's own extras are read.
                            val args = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                                ?: data?.extras
                            // From Tiramisu the parcel is read with the typed getParcelable; older releases read
                            // the PARCELABLE_ACTIVITY_RESULT key directly.
                            val activityResultParcel = if (isAndroid13OrAbove()) {
                                args?.let {
                                    // The cast keeps both branches the same nullable Parcelable
                                    // type. A missing key yields null, which falls through to the
                                    // empty else branch.
                                    args.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java) as Parcelable?
                                }
                            } else {
                                args?.getParcelable<Parcelable>(
                                    "PARCELABLE_ACTIVITY_RESULT"
                                )
                            }

                            when (activityResultParcel) {
                                is UACExtraResult.OnLostAccessCompany -> {
                                    showSnackBar(
                                        message = activityResultParcel.msg,
                                        isFail = false
                                    )

                                    // Any listener registered under this key receives the parcel
                                    // in "PARCELABLE_FRAGMENT_RESULT".
                                    supportFragmentManager.setFragmentResult(
                                        "ListUACGroupFragment",
                                        bundleOf(
                                            "PARCELABLE_FRAGMENT_RESULT" to activityResultParcel
                                        )
                                    )
                                }

                                else -> {
                                    // Nothing
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
