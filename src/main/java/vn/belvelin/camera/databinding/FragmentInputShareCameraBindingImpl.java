/*
 * Binds the share-camera input layout by locating six slots once and exposing three of them
 * through the parent's fields. No variables exist, so the rebind cycle only moves mDirtyFlags
 * between set and clear.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import ftel.cmr.camera.R;

public class FragmentInputShareCameraBindingImpl extends FragmentInputShareCameraBinding {

    /**
     * ipl_first takes slot 3 and ipl_second slot 4, becoming inputFirst and inputSecond, and
     * my_button takes slot 5. my_toolbar and my_tv_header are found in slots 1 and 2 but never
     * exposed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.ipl_first, 3);
        sViewsWithIds.put(R.id.ipl_second, 4);
        sViewsWithIds.put(R.id.my_button, 5);
    }

    public FragmentInputShareCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInputShareCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Swapping bindings[3] and bindings[4] would still compile and cast, but inputFirst would
        // then point at the ipl_second view.
        super(bindingComponent, root
            , (vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2) bindings[3]
            , (vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2) bindings[4]
            , (vn.belvelin.camera.widgets.button.MyButtonApp) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 dirty bits, and reduces them to 0x1
        // before the first scheduled rebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
