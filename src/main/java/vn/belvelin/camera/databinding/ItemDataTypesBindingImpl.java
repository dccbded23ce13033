/*
 * Binds one calendar data-type cell from a CalendarDataType item and two flags. The item supplies
 * the dot icon, the count text and the name; the flags drive the today and selected backgrounds
 * and indicators. Each setter sets its own dirty bit, and executeBindings recomputes and rebinds
 * only the groups whose bit, or the full-rebind bit 0x8, is set. The value given to setIsFirst
 * drives the today views and the one given to setIsLast drives the selected views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import com.example.zxing.R;

public class ItemDataTypesBindingImpl extends ItemDataTypesBinding  {

    public ItemDataTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects eight tagged views; the private constructor hands them to the
        // superclass in the order that constructor declares, so slot order and parameter order
        // must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemDataTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.dotImage.setTag(null);
        this.dataText.setTag(null);
        this.nameText.setTag(null);
        this.selectedBackground.setTag(null);
        this.todayBackground.setTag(null);
        this.selectedIndicator.setTag(null);
        this.todayIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three tests, 0x9, 0xa and 0xc, so the first pass binds every
                // group.
                mDirtyFlags = 0x8L;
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
        if (84 == variableId) {
            // Unboxes the variable, so a null value throws NullPointerException.
            setIsFirst((boolean) variable);
        }
        else if (83 == variableId) {
            setIsLast((boolean) variable);
        }
        else if (14 == variableId) {
            setItem((vn.belvelin.camera.presentation.entities.CalendarDataType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsFirst(boolean TodayVisible) {
        this.mIsFirst = TodayVisible;
        synchronized(this) {
            // Bit 0x1 drives the today background and indicator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public final void setIsLast(boolean Selected) {
        this.mIsLast = Selected;
        synchronized(this) {
            // Bit 0x2 drives the selected background and indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void setItem(vn.belvelin.camera.presentation.entities.CalendarDataType CalendarDataType) {
        this.mItem = CalendarDataType;
        synchronized(this) {
            // Bit 0x4 drives the dot, count and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean todayVisible = mIsFirst;
        boolean selected = mIsLast;
        vn.belvelin.camera.presentation.entities.CalendarDataType calendarDataType = mItem;
        int calendarDataTypeDotResId = 0;
        boolean todaySelectedNot = false;
        java.lang.String calendarDataTypeDataInt = null;
        int calendarDataTypeNameResId = 0;
        boolean calendarDataTypeDataIntIsZero = false;
        boolean selectedNot = false;

        // 0x9 means the setIsFirst value changed or a full rebind; 0xa and 0xc mean the same for
        // the setIsLast value and the item.
        if ((dirtyFlags & 0x9L) != 0) {
            todaySelectedNot = !todayVisible;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            selectedNot = !selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item the dot and name ids stay 0, the text stays null and the count view
            // gets false.
            if (calendarDataType != null) {
                // read calendarDataType.is247 || calendarDataType.data == 0
                calendarDataTypeDataIntIsZero = calendarDataType.isHas247() || calendarDataType.getData() == 0;
                // red dot for 24/7, big blue dot for no data, small blue dot otherwise
                calendarDataTypeDotResId = calendarDataType.isHas247() ? R.drawable.ic_calendar_red_dot
                        : calendarDataType.getData() == 0 ? R.drawable.ic_calendar_big_blue_dot : R.drawable.ic_calendar_small_blue_dot;
                // read calendarDataType.name
                calendarDataTypeNameResId = calendarDataType.getNameType();
                // read calendarDataType.data.toString()
                calendarDataTypeDataInt = java.lang.String.valueOf(calendarDataType.getData());
            }
        }
        // Example: has247 false and data 3 give the small blue dot, text "3" and false for the
        // count view. Data 0 gives the big blue dot and true, and has247 true gives the red dot
        // and true whatever the data.
        if ((dirtyFlags & 0xcL) != 0) {
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setDrawableResDeferred(this.dotImage, calendarDataTypeDotResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataText, calendarDataTypeDataInt);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.dataText, calendarDataTypeDataIntIsZero);
            // nameText takes a string resource id through TextView.setText(int) rather than
            // through an adapter.
            this.nameText.setText(calendarDataTypeNameResId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Background and indicator get opposite values: selected true passes true for the
            // background and false for the indicator, and the reverse when false.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.selectedBackground, selected);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.selectedIndicator, selectedNot);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Same pairing for the today views, driven by the setIsFirst value.
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.todayBackground, todayVisible);
            vn.belvelin.camera.utils.binding.BindingAdaptersKt.setVisible(this.todayIndicator, todaySelectedNot);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todayVisible
        flag 1 (0x2L): selected
        flag 2 (0x4L): calendarDataType
        flag 3 (0x8L): null
    flag mapping end*/
}
