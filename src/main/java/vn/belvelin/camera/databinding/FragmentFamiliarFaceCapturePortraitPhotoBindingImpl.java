/*
 * Builds the binding for the familiar-face portrait capture screen. mapBindings fills a
 * twelve-slot array from the inflated root, where the root is a ConstraintLayout. The private
 * constructor passes ten of the eleven located views to the base class. No variables or
 * observables are bound, so the dirty flag set by invalidateAll and cleared by executeBindings is
 * the only state.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.familiarface.ProfileFaceView;

public class FragmentFamiliarFaceCapturePortraitPhotoBindingImpl extends FragmentFamiliarFaceCapturePortraitPhotoBinding  {

    /**
     * Slots 1 to 11 are the looked-up views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_appbar, 1);
        sViewsWithIds.put(R.id.tv_photo, 2);
        sViewsWithIds.put(R.id.pfv_left, 3);
        sViewsWithIds.put(R.id.pfv_front, 4);
        sViewsWithIds.put(R.id.pfv_right, 5);
        sViewsWithIds.put(R.id.flow_faces, 6);
        sViewsWithIds.put(R.id.ic_dot, 7);
        sViewsWithIds.put(R.id.tv_note, 8);
        sViewsWithIds.put(R.id.group_note, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
    }

    public FragmentFamiliarFaceCapturePortraitPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the highest mapped slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentFamiliarFaceCapturePortraitPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order, not slot order. For example, slot 11
        // (btn_continue) comes first and slot 10 (view_line) last, while the three face views come
        // as slot 4, then 3, then 5. Slot 6 (flow_faces) is located but not passed on. A
        // mismatched view type throws ClassCastException.
        super(bindingComponent, root
            , (ButtonProgressBarView) bindings[11]
            , (Group) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (MyAppbarLayout) bindings[1]
            , (ProfileFaceView) bindings[4]
            , (ProfileFaceView) bindings[3]
            , (ProfileFaceView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, and then this binding becomes the root's
        // tag.
        setRootTag(root);
        // Flags become 1, so a rebind is pending after construction.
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
                // Any non-zero value, such as the 1 left by the constructor, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, execution only clears the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
