/*
 * Declares the binding for the date-of-birth row: an icon view, a date text view and one
 * InputProfile.InputDateOfBirth value. inflate picks this row's layout resource and the default
 * binding component. How a value set through setDateOfBirth reaches the views is left to the
 * subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.InputProfile;

public abstract class FragmentFamiliarFaceItemInputDateOfBirthBinding extends ViewDataBinding {

    /**
     * No observable fields are watched; this agrees with the 0 given to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * The last value passed to setDateOfBirth; it is null before the first call.
     */
    public InputProfile.InputDateOfBirth mDateOfBirth;
    /**
     * These two views are fixed at construction and are the only views this binding exposes.
     */
    public final AppCompatImageView iconView;
    public final TextView dateText;

    public FragmentFamiliarFaceItemInputDateOfBirthBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView
        , TextView dateText
        ) {
        // 0 is the number of watched observable fields.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.dateText = dateText;
    }
    public InputProfile.InputDateOfBirth getDateOfBirth() {
        return mDateOfBirth;
    }

    /**
     * The subclass stores the value and decides how it is bound to the views.
     */
    public abstract void setDateOfBirth(InputProfile.InputDateOfBirth dateOfBirth);

    public static FragmentFamiliarFaceItemInputDateOfBirthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and hands back its generated binding.
        return ViewDataBinding.<FragmentFamiliarFaceItemInputDateOfBirthBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_input_date_of_birth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
