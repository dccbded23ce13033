package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.user.ProfileInformation;

/**
 * Base binding for a label and value row of profile information.
 */
public abstract class ItemUserProfileInformationBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    /**
     * Assign it through setProfileInformation so that dirty flags and a rebind are triggered.
     */
    public ProfileInformation mProfileInformation;

    public ItemUserProfileInformationBinding(Object _bindingComponent, View _root
        , AppCompatTextView labelView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
    public abstract void setProfileInformation(@Nullable ProfileInformation profileInformation);
}
