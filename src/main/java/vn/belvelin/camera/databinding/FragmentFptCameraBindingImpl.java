/*
 * Builds FragmentFptCameraBinding from an inflated layout whose root is a NestedScrollView.
 * mapBindings sorts the image, the two dot views and the two content texts into slots 1 to 5 by
 * id. Only the image at slot 1 is handed to the superclass as cameraIcon. With no bound variables,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class FragmentFptCameraBindingImpl extends FragmentFptCameraBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_fpt_camera_iq, 1);
        sViewsWithIds.put(R.id.v_dot1, 2);
        sViewsWithIds.put(R.id.tv_content_1, 3);
        sViewsWithIds.put(R.id.v_dot2, 4);
        sViewsWithIds.put(R.id.tv_content_2, 5);
    }

    public FragmentFptCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The casts double as type checks. If the view found at a slot is not the expected class,
     * construction throws ClassCastException.
     */
    private FragmentFptCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        AppCompatTextView firstContentText = (AppCompatTextView) bindings[3];
        AppCompatTextView secondContentText = (AppCompatTextView) bindings[5];
        View firstDot = (View) bindings[2];
        View secondDot = (View) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
