/*
 * Concrete binding for the choose-name screen. It collects the root coordinator layout, the app
 * bar, the list and the button in one mapBindings pass, and passes the button and list to the
 * parent. No data is bound, so the dirty flag only records whether a rebind is still scheduled.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;

public class FragmentChooseNameBindingImpl extends FragmentChooseNameBinding {

    /**
     * Slot 0 is the root, so rv_list goes to bindings[2] and my_button to bindings[3]; the parent
     * takes them in button-then-list order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.my_button, 3);
    }

    public FragmentChooseNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 sizes the array for the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentChooseNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyButtonApp) bindings[3]
            , (RecyclerView) bindings[2]
            );
        MyAppbarLayout appbarLayout = (MyAppbarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock and then calling requestRebind makes
                // hasPendingBindings report true until the scheduled executeBindings clears it.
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
            // Reports true for every id without storing anything, since the layout declares no
            // variables.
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
    /**
     * Starts at all ones; invalidateAll in the constructor brings it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
