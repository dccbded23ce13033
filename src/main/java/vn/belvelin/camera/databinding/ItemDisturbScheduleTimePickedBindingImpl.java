/*
 * Shows a TimeOfDay in the time row. setTimeOfDay stores it and marks bit 0x1, and invalidateAll
 * marks bit 0x2. executeBindings writes the formatted time, a colour resource id and a label
 * resource id whenever either bit is set. The root FrameLayout itself serves as the pickerLayout
 * field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked;

public class ItemDisturbScheduleTimePickedBindingImpl extends ItemDisturbScheduleTimePickedBinding {

    public ItemDisturbScheduleTimePickedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found by tag alone: slot 0 is the root and pickerLayout, slot 1 is
        // amountText, and slot 2 is timeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDisturbScheduleTimePickedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.pickerLayout.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so only the full-rebind bit remains, and it still satisfies
                // the 0x3 mask in executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133: binding variable id of the time-of-day item
        if (133 == variableId) {
            setTimeOfDay((SchedulePicked.TimeOfDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeOfDay(@Nullable SchedulePicked.TimeOfDay TimeOfDay) {
        this.mTimeOfDay = TimeOfDay;
        synchronized(this) {
            // ORed so that a pending full rebind is kept; the value is already stored, and the
            // views catch up on the scheduled pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a set that arrives after this
            // point is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeOfDayFormatTime = null;
        int timeOfDayValueColorResId = 0;
        int timeOfDayLabelResId = 0;
        SchedulePicked.TimeOfDay timeOfDay = mTimeOfDay;

        // bit 0: timeOfDay changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0 && timeOfDay != null) {
            // All three values come from a single TimeOfDay read. A null value leaves them at null
            // and 0, and those defaults are still applied below.
            timeOfDayFormatTime = timeOfDay.formatTime();
            timeOfDayLabelResId = timeOfDay.getLabelResId();
            timeOfDayValueColorResId = timeOfDay.getValueColorResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeOfDayFormatTime);
            // Runs after the text is set and receives getValueColorResId's result unchanged.
            vn.belvelin.camera.utils.binding.TextViewBindingAdapterKt.bindTextValue(this.timeText, timeOfDayValueColorResId);
            this.amountText.setText(timeOfDayLabelResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
