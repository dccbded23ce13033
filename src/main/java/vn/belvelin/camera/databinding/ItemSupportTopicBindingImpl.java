/*
 * Binds a support-topic row rooted in a ConstraintLayout that has no variables. The constructor
 * maps five slots and passes slot 3 as the radio button, slot 2 as the description and slot 1 as
 * the title. It forwards the binding component last to match the base signature. It then clears
 * the root tag, stores this binding on the root and calls invalidateAll, whose pass only resets
 * mDirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public class ItemSupportTopicBindingImpl extends ItemSupportTopicBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4; v_one at slot 4 is mapped but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_topic, 1);
        sViewsWithIds.put(R.id.tv_des_topic, 2);
        sViewsWithIds.put(R.id.rb_topic, 3);
        sViewsWithIds.put(R.id.v_one, 4);
    }

    public ItemSupportTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSupportTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (RadioButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flags is the whole pass, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
