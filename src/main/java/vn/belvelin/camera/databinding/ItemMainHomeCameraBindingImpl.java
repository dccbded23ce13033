/*
 * Renders a CameraInformation into the home camera card. The constructor maps four views, clears
 * their tags, registers the binding and invalidates; setCameraInformation marks bit 0x1 and
 * schedules a pass. When either bit is set, executeBindings derives a "#"-prefixed name, a status
 * drawable chosen from the offline and basic flags, the thumbnail, a corner radius and a
 * placeholder drawable. It then hands these values to the views through binding adapters. With no
 * camera, each derived value stays at its default, so the card is reset instead of keeping the
 * previous camera's data.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ftel.cmr.camera.R;


import vn.belvelin.camera.domain.entities.home.CameraInformation;
import vn.belvelin.camera.utils.binding.BindingAdaptersKt;

public class ItemMainHomeCameraBindingImpl extends ItemMainHomeCameraBinding {

    /**
     * Bit 0x1 means a new camera and bit 0x2 a full invalidation; -1 sets both.
     */
    public long dirtyFlags = -1L;

    public ItemMainHomeCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots found without an id map: the root at 0, then the three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout, index 0 being the root
    private ItemMainHomeCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first constructor parameter and slot 1 to the second; the base
        // constructor's parameter order decides which field each one lands in.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        cameraImage.setTag(null);
        statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 17 :
                // Only this id sets the camera; any other id returns false.
                setCameraInformation(((CameraInformation) variable));
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCameraInformation(CameraInformation CameraInformation) {
        this.mCameraInformation = CameraInformation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with the id used in setVariable, then schedules the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so a setter that runs mid-pass marks the next
            // pass.
            this.dirtyFlags = 0;
        }
        int cameraInformationOfflineUtilsIdDrawableIcCameraStatusOfflineIdDrawableIcCameraStatusBasicIdDrawableIcCameraStatusOnline = 0;
        String java_util_ArraysCameraInformationNameJavaLangString = null;
        CameraInformation cameraInformation = mCameraInformation;
        String androidxDatabindingViewDataBindingSafeUnboxCameraInformationThumbnail = null;
        int com_exampleZxingRDrawableIc_holder_home = 0;
        int cornerRadius = 0;

        // Example of the icon choice: offline false and basic true picks the basic icon, both
        // false picks the online icon, and offline true picks the offline icon whatever basic is.
        if ((dirtyFlags & 0x3L) != 0 && cameraInformation != null) {
            // For example, the name "Garage" gives "#Garage", and a null name gives "#null",
            // because %s prints null that way.
            java_util_ArraysCameraInformationNameJavaLangString = String.format("#%s", cameraInformation.getName());
            // Offline wins over basic; otherwise the camera is shown as online
            cameraInformationOfflineUtilsIdDrawableIcCameraStatusOfflineIdDrawableIcCameraStatusBasicIdDrawableIcCameraStatusOnline = !cameraInformation.getOffline()
                    ? cameraInformation.getBasic() ? R.drawable.ic_camera_status_basic : R.drawable.ic_camera_status_online
                    : R.drawable.ic_camera_status_offline;
            androidxDatabindingViewDataBindingSafeUnboxCameraInformationThumbnail = cameraInformation.getThumbnail();
            // These fixed values are set only when a camera is present, so a null camera passes
            // radius 0 and placeholder 0.
            cornerRadius = 20;
            com_exampleZxingRDrawableIc_holder_home = com.example.zxing.R.drawable.ic_holder_home;
        }
        // Runs when either bit is set; with a null camera it passes 0, null and null, which clears
        // the card.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setDrawableResDeferred(this.cameraImage, cameraInformationOfflineUtilsIdDrawableIcCameraStatusOfflineIdDrawableIcCameraStatusBasicIdDrawableIcCameraStatusOnline);
            BindingAdaptersKt.loadImageWithFallback(this.statusIcon, androidxDatabindingViewDataBindingSafeUnboxCameraInformationThumbnail, com_exampleZxingRDrawableIc_holder_home, null, cornerRadius);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.nameText, java_util_ArraysCameraInformationNameJavaLangString);
        }
    }
}
