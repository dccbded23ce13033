/*
 * Finds the RecyclerView and the empty-state TextView by binding tag and clears the tags. With no
 * variables and no expressions, the rebind machinery only sets and clears a single dirty bit.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MyFilterChipsViewBindingImpl extends MyFilterChipsViewBinding  {

    public long mDirtyFlags = -1L;

    public MyFilterChipsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: as the casts below show, slot 0 is the TextView and slot 1 is the
        // RecyclerView.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private MyFilterChipsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[0]
            );
        // Clearing the binding tags lets other code use setTag on these views.
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because nothing else needs tracking.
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
        // Returns true for every id, so no variable is reported as unknown and none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no bindings to apply; the pass only resets the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
