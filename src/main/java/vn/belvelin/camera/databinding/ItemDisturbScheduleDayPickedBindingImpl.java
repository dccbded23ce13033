/*
 * Fills the repeat-day row from a DayOfWeek. setDayOfWeek stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads the repeat list and the label resource id once
 * per pass. Each toggle N is checked exactly when the list contains N, and the label shows the
 * value's string resource.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked;

public class ItemDisturbScheduleDayPickedBindingImpl extends ItemDisturbScheduleDayPickedBinding {

    public ItemDisturbScheduleDayPickedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table, so all nine slots are found through the layout's tags. Slot 0 is
        // the root, slot 1 is the label, and slots 2 to 8 are toggles 0 to 6, so dayToggle4 comes
        // from bindings[6], that is 4 + 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemDisturbScheduleDayPickedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views, now that the references are
        // held in fields.
        this.dayToggle4.setTag(null);
        this.dayToggle0.setTag(null);
        this.dayToggle5.setTag(null);
        this.dayToggle6.setTag(null);
        this.dayToggle3.setTag(null);
        this.dayToggle1.setTag(null);
        this.dayToggle2.setTag(null);
        this.repeatDayLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which drops a pending 0x1; that loses nothing,
                // because 0x2 alone passes both 0x3 checks in executeBindings.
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
        // 133: binding variable id of the day-of-week item
        if (133 == variableId) {
            setDayOfWeek((SchedulePicked.DayOfWeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDayOfWeek(@Nullable SchedulePicked.DayOfWeek DayOfWeek) {
        this.mDayOfWeek = DayOfWeek;
        synchronized(this) {
            // ORed so that a pending full-rebind bit survives; 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property listeners under id 133 before the views are scheduled to
        // update.
        notifyPropertyChanged(133);
        // Runs even when the same object is set again, so setting a DayOfWeek again after its list
        // has changed refreshes the toggles.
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
            // Copied and then cleared under the lock: a setDayOfWeek that runs after this point
            // sets a new bit and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when dayOfWeek is null: every toggle is unchecked and the label id
        // is 0.
        int dayOfWeekLabelResId = 0;
        boolean dayOfWeekList4Contains4IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains2IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains0IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains6IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains3IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains5IsContainsResultDayOfWeekIsChecked = false;
        boolean dayOfWeekList4Contains1IsContainsResultDayOfWeekIsChecked = false;
        // Read into a local once, so the whole pass uses one value even if the field is reassigned
        // meanwhile.
        SchedulePicked.DayOfWeek dayOfWeek = mDayOfWeek;

        // bit 0: dayOfWeek changed, bit 1: full rebind
        if ((dirtyFlags & 0x3L) != 0 && dayOfWeek != null) {
            // day indexes the schedule repeats on
            java.util.List<Integer> dayOfWeekList4 = dayOfWeek.getRepeatDayList();

            // Worked example: a list [1, 5] makes only the Contains1 and Contains5 flags true, so
            // only dayToggle1 and dayToggle5 end up checked.
            dayOfWeekList4Contains4IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(4);
            dayOfWeekList4Contains2IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(2);
            dayOfWeekList4Contains0IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(0);
            dayOfWeekList4Contains6IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(6);
            dayOfWeekList4Contains3IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(3);
            dayOfWeekList4Contains5IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(5);
            dayOfWeekList4Contains1IsContainsResultDayOfWeekIsChecked = dayOfWeekList4.contains(1);
            dayOfWeekLabelResId = dayOfWeek.getLabelResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every toggle is written on each pass, so days removed from the list are unchecked
            // again too.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle4, dayOfWeekList4Contains4IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle0, dayOfWeekList4Contains0IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle5, dayOfWeekList4Contains5IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle6, dayOfWeekList4Contains6IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle3, dayOfWeekList4Contains3IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle1, dayOfWeekList4Contains1IsContainsResultDayOfWeekIsChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dayToggle2, dayOfWeekList4Contains2IsContainsResultDayOfWeekIsChecked);
            // setText with an int looks up a string resource, so the null case clears the text
            // instead of looking up resource id 0.
            if (dayOfWeekLabelResId != 0) {
                this.repeatDayLabel.setText(dayOfWeekLabelResId);
            } else {
                this.repeatDayLabel.setText(null);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
