/*
 * Concrete binding for a layout with no variables and no observed fields. The constructor finds
 * the four bound views, clears their tags and marks the binding dirty. executeBindings only clears
 * that flag, because there is nothing to write into the views.
 */
package com.example.datepickerspinner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WheelSpinnerDatePickerBindingImpl extends WheelSpinnerDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as -1, so every bit is set and hasPendingBindings reports true until the first
     * execution. invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View mboundView3;

    public WheelSpinnerDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps 4 bound views: indices 0 to 2 are the day, month and year pickers and index 3 is a
        // plain View. The two null tables mean there are no included layouts and no views bound by
        // id only.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private WheelSpinnerDatePickerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.example.datepickerspinner.DateNumberPickerView) bindings[0]
            , (com.example.datepickerspinner.DateNumberPickerView) bindings[1]
            , (com.example.datepickerspinner.DateNumberPickerView) bindings[2]
            );
        this.mboundView3 = (android.view.View) bindings[3];
        // Tags are cleared only after mapping has read them. setRootTag then marks the root views
        // with this binding.
        this.mboundView3.setTag(null);
        this.npDay.setTag(null);
        this.npMonth.setTag(null);
        this.npYear.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observables to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
