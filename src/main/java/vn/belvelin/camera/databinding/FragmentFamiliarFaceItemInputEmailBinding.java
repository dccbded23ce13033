/*
 * Declares the binding for the email input row: one input layout and one InputProfile.InputEmail
 * value. inflate uses this row's layout and the default component. The subclass implements
 * setEmail and chooses how the email text reaches the input layout.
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

public abstract class FragmentFamiliarFaceItemInputEmailBinding extends ViewDataBinding {

    /**
     * Zero watched observable fields, matching the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Set only through setEmail; it is null until then.
     */
    public InputProfile.InputEmail mEmail;
    /**
     * The input layout that shows the email text.
     */
    public final MyInputLayoutV2 inputLayout;

    public FragmentFamiliarFaceItemInputEmailBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputLayout
        ) {
        // The final argument is the watched observable field count.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
    }
    public InputProfile.InputEmail getEmail() {
        return mEmail;
    }

    /**
     * The subclass must store the value and schedule a rebind.
     */
    public abstract void setEmail(InputProfile.InputEmail email);

    public static FragmentFamiliarFaceItemInputEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated through the data binding runtime so that the generated binding
        // comes back.
        return ViewDataBinding.<FragmentFamiliarFaceItemInputEmailBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_input_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
