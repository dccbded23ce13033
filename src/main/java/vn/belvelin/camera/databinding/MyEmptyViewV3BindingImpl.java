/*
 * Binds the empty-state layout. It locates eight views by their binding tags, clears those tags
 * and stores itself on the root. It evaluates no expressions, so each rebind pass only resets the
 * dirty mask.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyEmptyViewV3BindingImpl extends MyEmptyViewV3Binding  {

    public long mDirtyFlags = -1L;

    public MyEmptyViewV3BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Eight slots, one per view, with no included layouts and no views located by id alone.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, null));
    }
    private MyEmptyViewV3BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the layout's tags, not the parameter order of the superclass
        // constructor.
        super(bindingComponent, roots[0]
            , (Button) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (View) bindings[4]
            , (View) bindings[0]
            );
        this.actionButton.setTag(null);
        this.emptyImage.setTag(null);
        this.actionText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.bottomSpace.setTag(null);
        this.middleSpace.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and after construction
                // 0x2 is the only bit this class sets.
                mDirtyFlags = 0x2L;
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
        // Any id other than 28 returns false, telling the caller that the variable is unknown
        // here. A value of the wrong type for 28 throws ClassCastException.
        if (28 == variableId) {
            // the click listener is only type-checked, nothing is bound from it
            View.OnClickListener click = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
