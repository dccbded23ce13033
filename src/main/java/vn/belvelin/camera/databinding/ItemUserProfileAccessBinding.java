/*
 * Declares the icon, subtitle and title views of a camera row in a user profile access list, plus
 * a CameraInfo variable held in mCameraInfo. setCameraInfo is abstract here; its implementation in
 * this package writes the field, marks it dirty and schedules a rebind. inflate builds
 * item_user_profile_access with the default component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccess;

public abstract class ItemUserProfileAccessBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Null until setCameraInfo is called; the binding then gives null texts and a false action
     * flag to the views.
     */
    public ProfileAccess.CameraInfo mCameraInfo;

    public ItemUserProfileAccessBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public ProfileAccess.CameraInfo getCameraInfo() {
        return mCameraInfo;
    }

    public abstract void setCameraInfo(@Nullable ProfileAccess.CameraInfo cameraInfo);

    public static ItemUserProfileAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUserProfileAccessBinding>inflateInternal(inflater, R.layout.item_user_profile_access, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
