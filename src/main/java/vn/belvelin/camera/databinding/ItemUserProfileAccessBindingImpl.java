/*
 * Shows one camera's access entry. setCameraInfo, or setVariable with id 18, stores the
 * CameraInfo, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When
 * executeBindings finds either bit, it reads the camera name, the place-or-camera name and the
 * action flag from the stored value and writes them to the title, subtitle and icon. Slot 0 of the
 * four mapped views is the ConstraintLayout root, which is not kept as a field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.belvelin.camera.ui.uac.profile.tabAccess.ProfileAccess;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemUserProfileAccessBindingImpl extends ItemUserProfileAccessBinding {

    public ItemUserProfileAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemUserProfileAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are the icon, subtitle and title, in the order the parent constructor
        // expects.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled; any other id returns false and nothing is stored.
        if (18 == variableId) {
            setCameraInfo((ProfileAccess.CameraInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCameraInfo(@Nullable ProfileAccess.CameraInfo CameraInfo) {
        this.mCameraInfo = CameraInfo;
        synchronized(this) {
            // ORed so that an earlier invalidateAll bit 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving later schedule their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileAccess.CameraInfo cameraInfo = mCameraInfo;
        String cameraInfoName = null;
        boolean cameraInfoShowMoreActions = false;
        String cameraInfoPlaceNameOrCameraName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cameraInfo leaves both names null and the action flag false, and the
                // views below receive those values as they are.
                if (cameraInfo != null) {
                    // read cameraInfo.cameraName
                    cameraInfoName = cameraInfo.getCameraName();
                    // read cameraInfo.hasAction
                    cameraInfoShowMoreActions = cameraInfo.getHasAction();
                    // read cameraInfo.placeNameOrCameraName
                    cameraInfoPlaceNameOrCameraName = cameraInfo.getPlaceNameOrCameraName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getHasAction decides the icon's visibility through setVisibilityPosted.
            BindingAdaptersKt.setVisibilityPosted(this.iconView, cameraInfoShowMoreActions);
            TextViewBindingAdapter.setText(this.subtitleView, cameraInfoPlaceNameOrCameraName);
            // titleView gets getCameraName, and subtitleView above gets getPlaceNameOrCameraName.
            TextViewBindingAdapter.setText(this.titleView, cameraInfoName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
