/*
 * Binds a phone-number layout that has no data variables. The public constructor maps the inflated
 * views into an array of seven slots, hands three of them to the superclass and then marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * binding's own lock. invalidateAll sets the flags and schedules a rebind, and executeBindings
 * only clears them, so no view is ever written from here.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FragmentYourPhoneNumberBindingImpl extends FragmentYourPhoneNumberBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the six
     * ids fill slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.my_header_text, 2);
        sViewsWithIds.put(R.id.ipl_phone, 3);
        sViewsWithIds.put(R.id.coordinator_snack_bar, 4);
        sViewsWithIds.put(R.id.my_button, 5);
        sViewsWithIds.put(R.id.text_helper, 6);
    }

    public FragmentYourPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 7 is one root slot plus the six ids above; the null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentYourPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 6, 5 and 3 (text_helper, my_button, ipl_phone) become superclass fields; the
        // toolbar, header text and snack-bar slots are mapped but not kept. Note that this call
        // passes root first and the component third.
        super(root
            , (TextView) bindings[6]
            , bindingComponent
            , (ButtonProgressBarView) bindings[5]
            , (MyInputLayoutV2) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
