/*
 * Binds a stranger-detection card that has no layout variables. It passes fifteen views to the
 * base constructor: a question group with yes and no choices, a result group with an icon and
 * text, a retry text, place and time texts, and a HumanFaceLayout. The constructor maps a
 * sixteen-slot array from the id table and casts each slot to the type the base expects. It then
 * stores this binding on the root and schedules a first pass. That pass only clears mDirtyFlags;
 * nothing in this class writes to the exposed views.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.HumanFaceLayout;

public class ItemStrangerDetectionBindingImpl extends ItemStrangerDetectionBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids fill slots 1 to 15 and slot 0 is the root, which gives the sixteen slots
        // requested below. Changing these numbers would feed the wrong view, or a
        // ClassCastException, to the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_stranger, 1);
        sViewsWithIds.put(R.id.iv_bg_stranger, 2);
        sViewsWithIds.put(R.id.layout_human_face, 3);
        sViewsWithIds.put(R.id.tv_place, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_question, 6);
        sViewsWithIds.put(R.id.iv_no, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.iv_yes, 9);
        sViewsWithIds.put(R.id.tv_yes, 10);
        sViewsWithIds.put(R.id.iv_result, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.tv_retry_stranger, 13);
        sViewsWithIds.put(R.id.group_question, 14);
        sViewsWithIds.put(R.id.group_result, 15);
    }

    public ItemStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemStrangerDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, which is why slots 14 and
        // 15 come second and third.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[14]
            , (Group) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (HumanFaceLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        // layoutRoot is slot 0, so this clears the root tag before setRootTag stores the binding.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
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
