/*
 * Declares a label view and a value view for one line of user profile information, bound to a
 * ProfileInformation variable. setProfileInformation has no body here, so how the two views are
 * filled is up to the implementing class; getProfileInformation only returns mProfileInformation.
 * inflate builds item_user_profile_information with the default binding component and attaches to
 * root only when asked.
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
import vn.belvelin.camera.presentation.entities.user.ProfileInformation;

public abstract class ItemUserProfileInformationBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    public ProfileInformation mProfileInformation;

    public ItemUserProfileInformationBinding(Object _bindingComponent, View _root
        , AppCompatTextView labelView, AppCompatTextView valueView) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public ProfileInformation getProfileInformation() {
        return mProfileInformation;
    }

    public abstract void setProfileInformation(@Nullable ProfileInformation profileInformation);

    public static ItemUserProfileInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserProfileInformationBinding>inflateInternal(inflater, R.layout.item_user_profile_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
