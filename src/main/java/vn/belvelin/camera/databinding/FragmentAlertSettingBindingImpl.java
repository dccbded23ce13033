/*
 * Maps the alert-settings layout into an eight-slot array and keeps three of the views as fields:
 * the two switches and the header text. No variables are bound, so invalidateAll sets one dirty
 * bit, requestRebind schedules a pass, and executeBindings simply clears the bit again.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

public class FragmentAlertSettingBindingImpl extends FragmentAlertSettingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7 beside the root at slot 0. The toolbar, the SMS-notice
        // container and the two labels are mapped but not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 1);
        sViewsWithIds.put(R.id.tv_header_common, 2);
        sViewsWithIds.put(R.id.layout_sms_notice, 3);
        sViewsWithIds.put(R.id.txt_sms_notice, 4);
        sViewsWithIds.put(R.id.switch_sms_notice, 5);
        sViewsWithIds.put(R.id.txt_resolution, 6);
        sViewsWithIds.put(R.id.switch_mobile_push_notify, 7);
    }

    public FragmentAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAlertSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the mobile-push switch and slot 5 the SMS switch, passed in that order before
        // the header at slot 2.
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the one bit this layout uses.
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
        // A pass reads nothing and only resets the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
