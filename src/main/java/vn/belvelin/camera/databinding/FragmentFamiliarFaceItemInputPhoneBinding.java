/*
 * Declares the binding for the phone input row: one input layout and one
 * InputProfile.InputPhoneNumber value. inflate builds it from this row's layout with the default
 * component. The subclass implements setPhone and decides how the number reaches the input layout.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentFamiliarFaceItemInputPhoneBinding extends ViewDataBinding {

    /**
     * Zero watched observable fields, matching the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Last value given to setPhone; it is null until set.
     */
    public InputProfile.InputPhoneNumber mPhone;
    /**
     * The input layout that shows the phone number.
     */
    public final MyInputLayoutV2 inputLayout;

    public FragmentFamiliarFaceItemInputPhoneBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputLayout
        ) {
        // The last argument is the watched observable field count.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
    }
    public InputProfile.InputPhoneNumber getPhone() {
        return mPhone;
    }

    /**
     * The subclass must store the value and schedule a rebind.
     */
    public abstract void setPhone(InputProfile.InputPhoneNumber phone);

    public static FragmentFamiliarFaceItemInputPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding runtime so the generated binding is returned.
        return ViewDataBinding.<FragmentFamiliarFaceItemInputPhoneBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_input_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
