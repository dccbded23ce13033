/*
 * Picks the first screen to show from the activity's launch extras. handleExtra reads one
 * Parcelable under the key "BUNDLE VALUE OBJECT". If it is an app-info or do-not-disturb marker,
 * the matching fragment is added to the host activity's container with a fade. Any other value, a
 * missing key or null extras leave the container untouched. All fragment work goes through the
 * activity carried in the action, not the stored view.
 */
package vn.belvelin.camera.ui.userModule.userSetting

import android.os.Parcelable
import ftel.cmr.camera.R
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.entities.user.AppSettingParcelable
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.AppInfoFragment
import vn.belvelin.camera.ui.userModule.userSetting.disturb.DisturbFragment
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class AppSettingPresenter(val view: AppSettingContract.View) : AppSettingContract.Presenter {
    fun handleExtra(action: AppSettingContract.Action.OnExtra) {
        // On Android 13+ the typed getParcelable overload is used; older releases take the untyped
        // one. Either way tf is null when the extras or the key are absent.
        val tf: Parcelable? = if (isAndroid13OrAbove()) {
            action.extras?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
        } else {
            action.extras?.getParcelable("BUNDLE VALUE OBJECT")
        }
        val activity = action.activity
        if (tf is AppSettingParcelable.OnAppInfo) {
            val fragment = AppInfoFragment()
            // A matching tag means the fragment is already present, for example one restored by
            // the fragment manager, so a second copy is not added.
            if (activity.findFragmentByTag("AppInfoFragment") !is AppInfoFragment) {
                val supportFragmentManager = activity.supportFragmentManager
                // No addToBackStack here, so this fragment is the base screen and back does not
                // undo its transaction.
                val transaction = supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    .add(R.id.container, fragment, "AppInfoFragment")
                // Same state-saved fallback as the activity's navigation methods: commit() would
                // throw after onSaveInstanceState.
                if (supportFragmentManager.isStateSaved) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }
        } else if (tf is AppSettingParcelable.OnDoNotDisturb) {
            val fragment = DisturbFragment()
            // Same tag guard as the app-info branch. This adds DisturbFragment on top instead of
            // replacing, unlike the activity's openDoNotDisturb.
            if (activity.findFragmentByTag("DisturbFragment") !is DisturbFragment) {
                val supportFragmentManager = activity.supportFragmentManager
                val transaction = supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    .add(R.id.container, fragment, "DisturbFragment")
                if (supportFragmentManager.isStateSaved) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }
        }
    }
}
