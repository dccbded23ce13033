/*
 * Concrete binding for the calendar filter screen. It pulls the root constraint layout, the
 * toolbar, the calendar recycler view and the apply button out of one mapBindings array and passes
 * the last two up. Like the other screens in this package, it keeps one dirty flag and binds no
 * data.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonApplyView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentCalendarFilterBindingImpl extends FragmentCalendarFilterBinding {

    /**
     * Slot 0 is the root, so rv_calendar goes to bindings[2] and apply_bottom_view to bindings[3],
     * which the constructor casts to ButtonApplyView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.rv_calendar, 2);
        sViewsWithIds.put(R.id.apply_bottom_view, 3);
    }

    public FragmentCalendarFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the array for the root plus three ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCalendarFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ButtonApplyView) bindings[3]
            , (RecyclerView) bindings[2]);
        MyToolbar toolbar = (MyToolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so every id reports true and nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
