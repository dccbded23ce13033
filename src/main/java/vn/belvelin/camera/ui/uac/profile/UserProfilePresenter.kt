/*
 * Turns an OnExtra action into a shown profile by reading UAC.UserInfo from the intent extras
 * under "BUNDLE ANY". It passes that UserInfo to the view and does nothing when none is present.
 */
package vn.belvelin.camera.ui.uac.profile

import android.os.Parcelable
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class UserProfilePresenter(private val view: UserProfileContract.View) : UserProfileContract.Presenter {

    override fun handleAction(action: UserProfileContract.Action.OnExtra) {
        val bundle = action.intent?.extras
        // Android 13 and above use the class-checked getter and cast the result; older versions
        // use the deprecated typed getter.
        val userInfo = if (isAndroid13OrAbove()) bundle?.let { it.getParcelable("BUNDLE ANY", Parcelable::class.java) as UAC.UserInfo? } else bundle?.getParcelable<UAC.UserInfo>("BUNDLE ANY")
        userInfo?.let { view.showProfile(UserProfileContract.State.OnUpdateProfile(it)) }
    }
}
