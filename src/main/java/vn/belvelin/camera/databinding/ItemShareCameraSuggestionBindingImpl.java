/*
 * Binds a suggestion row rooted in a LinearLayout that has no layout variables. The constructor
 * maps four slots and passes slot 2 as the radio button and slot 1 as the name text. It then
 * stores this binding on the root and calls invalidateAll, which sets bit 0x1 and schedules a
 * pass. executeBindings has nothing to apply and only resets mDirtyFlags, so hasPendingBindings
 * turns false after each pass.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemShareCameraSuggestionBindingImpl extends ItemShareCameraSuggestionBinding  {

    /**
     * Fills slots 1 to 3 of the mapped array; the casts in the private constructor depend on these
     * exact numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_suggest_one, 1);
        sViewsWithIds.put(R.id.rb_suggest_one, 2);
        sViewsWithIds.put(R.id.v_suggest_one, 3);
    }

    public ItemShareCameraSuggestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemShareCameraSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the all-ones value from field
                // initialisation never survives construction.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
