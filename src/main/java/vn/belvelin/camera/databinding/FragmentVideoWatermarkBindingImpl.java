/*
 * Binds a layout with a toolbar, header, time-record row and text, place name and camera icon, of
 * which only the icon becomes a superclass field. mapBindings fills an eight-slot array with the
 * root plus seven ids, and the other views are cast only to check their types. Rebind state is one
 * dirty-flag word under this object's lock, set by invalidateAll and cleared by executeBindings,
 * which writes nothing into views.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentVideoWatermarkBindingImpl extends FragmentVideoWatermarkBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because mapBindings puts the root in slot 0; the highest slot, 7 for
        // iv_camera_name, plus one gives the count of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.my_tv_header, 2);
        sViewsWithIds.put(R.id.layout_time_record, 3);
        sViewsWithIds.put(R.id.txt_time, 4);
        sViewsWithIds.put(R.id.switch_time_record, 5);
        sViewsWithIds.put(R.id.txt_place_name, 6);
        sViewsWithIds.put(R.id.iv_camera_name, 7);
    }

    public FragmentVideoWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentVideoWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 holds the iv_camera_name view, so the layout must declare it as an ImageView or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[7]
            );
        // views with an id but no field; only their types are checked
        LinearLayout timeRecordLayout = (LinearLayout) bindings[3];
        MyToolbar toolbar = (MyToolbar) bindings[1];
        MyHeaderTextView headerText = (MyHeaderTextView) bindings[2];
        ImageView timeRecordSwitch = (ImageView) bindings[5];
        TextView placeNameText = (TextView) bindings[6];
        TextView timeText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field receives the value; true is returned for every id.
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
