/*
 * Turns a UAC.UserInfo stored in the arguments Bundle under the key "BUNDLE ANY" into two labelled
 * rows, name and phone. Labels come from string resources, and both rows reach the view in one
 * state update.
 */
package vn.belvelin.camera.ui.uac.profile.tabInformation

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.user.ProfileInformation
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.utils.permission.isPermissionGranted

class UserInformationPresenter(
    private val context: Context,
    private val view: UserInformationContract.View,
) : UserInformationContract.Presenter {

    override fun handleAction(action: UserInformationContract.Action.OnExtra) {
        // When isPermissionGranted() returns true, the typed getParcelable(key, Class) overload is
        // used. Otherwise the untyped overload is used with a cast. Both give null when args is
        // null.
        val userInfo = if (isPermissionGranted()) {
            action.args?.getParcelable("BUNDLE ANY", UAC.UserInfo::class.java)
        } else {
            action.args?.getParcelable("BUNDLE ANY") as UAC.UserInfo?
        }

        // When no user info is found, the view is never called and the list keeps whatever it
        // already showed.
        userInfo?.let {
            val profileList = arrayListOf(
                ProfileInformation(
                    context.getString(R.string.profile_name),
                    it.name
                ),
                ProfileInformation(
                    context.getString(R.string.profile_phone_number),
                    it.phone
                ),
            )
            view.showUserInformation(UserInformationContract.State.OnUpdateUserInformation(profileList))
        }
    }
}
