/*
 * Binds a layout with several top-level roots through a View array, with roots[0] used as the
 * binding's root. mapBindings fills two slots, icon then description, both found by binding tags.
 * There are no variables, so executeBindings only clears mDirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearlayoutDescriptionPackageBindingImpl extends LinearlayoutDescriptionPackageBinding {

    public LinearlayoutDescriptionPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private LinearlayoutDescriptionPackageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (AppCompatImageView) bindings[0]
            , (TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        // Attaches this binding to each root view.
        setRootTag(roots);
        // Sets mDirtyFlags to 0x1, which keeps hasPendingBindings true until the first pass.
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
            // Returns true for any id without storing a value.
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
