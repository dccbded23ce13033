/*
 * Declares the date-picker sheet's binding: an apply button, a WheelSpinnerDatePickerView, a title
 * TextView and a BottomSheetModel.Five model variable that subclasses store through the abstract
 * setModel.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.datepickerspinner.WheelSpinnerDatePickerView;

import vn.belvelin.camera.presentation.entities.BottomSheetModel;
import vn.belvelin.camera.widgets.button.ButtonApplyView;

public abstract class BottomSheetFiveFragmentBinding extends ViewDataBinding {

    /**
     * The model is the only mutable state here; getModel returns what was last stored, or null if
     * none was set.
     */
    public BottomSheetModel.Five mModel;

    public final ButtonApplyView applyButton;

    public final WheelSpinnerDatePickerView datePicker;

    public final TextView titleView;

    public BottomSheetFiveFragmentBinding(Object _bindingComponent, View _root
        , ButtonApplyView applyButton
        , WheelSpinnerDatePickerView datePicker
        , TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.datePicker = datePicker;
        this.titleView = titleView;
    }

    public BottomSheetModel.Five getModel() {
        return mModel;
    }

    public abstract void setModel(BottomSheetModel.Five model);
}
