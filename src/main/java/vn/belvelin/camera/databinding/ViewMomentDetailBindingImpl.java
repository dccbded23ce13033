/*
 * Concrete binding for the moment detail layout, which has no variables. Its eleven tagged views
 * (a barrier, nine text views and a divider) are found once, stored in the base type's fields and
 * untagged. Binding passes only clear the dirty flags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMomentDetailBindingImpl extends ViewMomentDetailBinding  {

    public ViewMomentDetailBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // Eleven slots, 0 to 10, all filled from binding tags; there is no id-only table. Slot 0
        // becomes the divider view and slot 10 the barrier. Each cast in the private constructor
        // must match the layout, or construction throws ClassCastException.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 11, null, null));
    }
    private ViewMomentDetailBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0]
            , (Barrier) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (View) bindings[0]
            );
        // Removes the binding tags that mapBindings relied on. setRootTag then lets the library
        // find this binding from the root view.
        this.barrierLabels.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.valueOneLabel.setTag(null);
        this.valueTwoLabel.setTag(null);
        this.valueThreeLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.timeLabel.setTag(null);
        this.dateLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * After construction this returns true until the first executeBindings, because invalidateAll
     * left bit 0x1 set.
     */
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
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
