/*
 * Declares the primary and secondary text views of a user access control row and a UserInfo
 * variable. How setUserInfo fills the views is left to the implementing class, while getUserInfo
 * returns mUserInfo as it stands, possibly null. inflate builds item_user_access_control with the
 * default binding component and attaches to root only when asked.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.uac.uac.main.UAC;

public abstract class ItemUserAccessControlBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatTextView primaryView;
    @NonNull
    public final AppCompatTextView secondaryView;
    public UAC.UserInfo mUserInfo;

    public ItemUserAccessControlBinding(Object _bindingComponent, View _root
        , AppCompatTextView primaryView, AppCompatTextView secondaryView) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
    public UAC.UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setUserInfo(@Nullable UAC.UserInfo userInfo);

    public static ItemUserAccessControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserAccessControlBinding>inflateInternal(inflater, R.layout.item_user_access_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
