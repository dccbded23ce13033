/*
 * Binds a FilterBy.Cameras to the label of the camera filter item, where only whether the value is
 * null matters, not its content. setCameras stores it, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object lock,
 * picks a string resource id or 0 and passes it to the label. The filter RecyclerView is found by
 * id and left for other code to fill.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.entities.FilterBy;

public class ItemFilterCamerasMomentBindingImpl extends ItemFilterCamerasMomentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 2; slots 0 and 1 come from binding tags on the
        // root and label.
        sViewsWithIds.put(R.id.rv_item_filter, 2);
    }

    public ItemFilterCamerasMomentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root LinearLayout in 0, label in 1, RecyclerView in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFilterCamerasMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the RecyclerView was found by id and
        // keeps its own.
        this.layoutRoot.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes the label even before setCameras is called.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is handled; other ids return false with no change.
        if (66 == variableId) {
            setCameras((FilterBy.Cameras) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setCameras(FilterBy.Cameras Cameras) {
        this.mCameras = Cameras;
        // Set under the lock executeBindings reads under, so the bit cannot be cleared before the
        // pending pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            // Snapshot and clear together so a setCameras call after this line starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds a string resource id, not a count; it stays 0 unless cameras is non-null.
        int cameraListSizeI0 = 0;
        FilterBy.Cameras cameras = mCameras;

        if ((dirtyFlags & 0x3L) != 0) {

                // Any non-null Cameras, whatever it contains, selects the same camera label
                // resource.
                if (cameras != null) {
                    cameraListSizeI0 = R.string.text_review_order_label_camera;
                }
            // read (cameras != null) ? @string/text_review_order_label_camera : 0
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the int overload of setText, so the value is treated as a string resource id:
            // either the camera label resource or 0 when cameras is null.
            this.textLabel.setText(cameraListSizeI0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameras
        flag 1 (0x2L): null
    flag mapping end*/
}
