/*
 * Declares the binding for the address input row: one input layout and one address value. Code
 * gets an instance through inflate, which picks this row's layout resource and the default binding
 * component. It sets the value through setAddress, whose subclass decides how and when the text
 * reaches the input layout.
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

public abstract class FragmentFamiliarFaceItemInputAddressBinding extends ViewDataBinding {

    /**
     * Zero observable fields are watched, which matches the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Holds the last value given to setAddress; it is null until one is set.
     */
    public InputProfile.InputAddress mAddress;
    /**
     * The input layout that shows the address text.
     */
    public final MyInputLayoutV2 inputLayout;

    public FragmentFamiliarFaceItemInputAddressBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputLayout
        ) {
        // The last argument is the count of watched observable fields, here none.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
    }
    public InputProfile.InputAddress getAddress() {
        return mAddress;
    }

    /**
     * The subclass must store the value and schedule a rebind so the input layout updates.
     */
    public abstract void setAddress(InputProfile.InputAddress address);

    public static FragmentFamiliarFaceItemInputAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the generated binding for it.
        return ViewDataBinding.<FragmentFamiliarFaceItemInputAddressBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_input_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
