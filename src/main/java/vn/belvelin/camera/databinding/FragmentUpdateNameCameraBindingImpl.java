/*
 * Finds the views of a camera-name layout and hands three of them to
 * FragmentUpdateNameCameraBinding. mapBindings fills a five-slot array using the id table; the
 * private constructor casts slots 3, 1 and 4, and slot 0 holds the root LinearLayout. The dirty
 * flag is guarded by the object lock: invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings returns it to 0.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public class FragmentUpdateNameCameraBindingImpl extends FragmentUpdateNameCameraBinding {

    /**
     * Four ids take slots 1 to 4, so mapBindings is asked for 5 entries, with the root at 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_title_input, 2);
        sViewsWithIds.put(R.id.input_layout_camera_name, 3);
        sViewsWithIds.put(R.id.my_button, 4);
    }

    public FragmentUpdateNameCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUpdateNameCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyInputLayout) bindings[3]
            , (MyAppbarBannerLayout) bindings[1]
            , (MyButtonApp) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag goes from all ones to 1 here, then to 0 once the rebind runs executeBindings.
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
            // Any nonzero value means a rebind is still pending.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
