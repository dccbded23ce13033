/*
 * Maps the two-button sheet's views into the superclass by id and otherwise keeps only a dirty
 * flag. sViewsWithIds assigns each id a slot, mapBindings fills eight slots from the root, and the
 * private constructor passes seven of them to the superclass. Slot 0, the root ConstraintLayout,
 * only has its tag cleared. No variables exist, so executeBindings only clears dirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public class BottomSheetOneFragmentBindingImpl extends BottomSheetOneFragmentBinding {

    /**
     * Slots 1 to 7 hold the title, content text, review checkbox, review text, review group, left
     * button and right button; the size 8 given to mapBindings covers these plus the root at 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cb_review, 3);
        sViewsWithIds.put(R.id.tv_review, 4);
        sViewsWithIds.put(R.id.group_review, 5);
        sViewsWithIds.put(R.id.btn_left, 6);
        sViewsWithIds.put(R.id.btn_right, 7);
    }

    public long dirtyFlags = -1;

    public BottomSheetOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BottomSheetOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed as slots 6, 7, 3, 5, 2, 4, 1 (left button, right button, checkbox,
        // group, content, review text, title), so any change to sViewsWithIds must keep these
        // indices in step.
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[6]
            , (ButtonProgressBarView) bindings[7]
            , (CheckBox) bindings[3]
            , (Group) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = 0;
        }
    }
}
