/*
 * Builds the label and value rows for the profile information screen from the UserAccessControl in
 * the bundle. Labels come from string resources through the stored context. onCreate calls
 * buildInfoItems but discards the list; callers use its return value.
 */
package vn.belvelin.camera.ui.uac.userProfileInformation;

import android.content.Context;
import android.os.Bundle;

import app.common.core.model.info.UserInfoItem;
import app.common.core.model.uac.profile.UserAccessControl;

import b.r.l_2;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class UserInformationPresenter extends BasePresenter {

    public Context context;
    public UserAccessControl profile;

    public UserInformationPresenter(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null) {
            this.profile = bundle.getParcelable("PROFILE_USER_ACCESS_CONTROL");
        }
    }

    @Override
    public void onCreate(l_2 lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        buildInfoItems();
    }

    /**
     * Returns a new two-row list on each call, with the name first and the phone number second. It
     * reads the profile, so a bundle must have been passed to the constructor.
     */
    public List<UserInfoItem> buildInfoItems() {
        List<UserInfoItem> informationList = new ArrayList<>();
        UserInfoItem username = new UserInfoItem(context.getString(R.string.profile_name), profile.name);
        informationList.add(username);

        UserInfoItem phoneNumber = new UserInfoItem(context.getString(R.string.profile_phone_number), profile.phoneNumber);
        informationList.add(phoneNumber);

        return informationList;
    }
}
