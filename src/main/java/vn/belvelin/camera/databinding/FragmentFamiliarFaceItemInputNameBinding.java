/*
 * Declares the binding for the name input row: an input layout, a label and one
 * InputProfile.InputName value. inflate creates it from this row's layout with the default
 * component. The subclass implements setName and decides how the name text reaches the input
 * layout.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.InputProfile;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentFamiliarFaceItemInputNameBinding extends ViewDataBinding {

    /**
     * No observable fields are watched, in line with the 0 passed to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Holds the value from setName; it is null until set.
     */
    public InputProfile.InputName mName;
    public final MyInputLayoutV2 inputLayout;
    /**
     * The label is its own field here, unlike in the email and address rows, because the subclass
     * writes text into it.
     */
    public final TextView label;

    public FragmentFamiliarFaceItemInputNameBinding(Object _bindingComponent, View _root
        , MyInputLayoutV2 inputLayout
        , TextView label
        ) {
        // 0 watched observable fields.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
        this.label = label;
    }
    public InputProfile.InputName getName() {
        return mName;
    }

    /**
     * The subclass stores the value and schedules a rebind.
     */
    public abstract void setName(InputProfile.InputName name);

    public static FragmentFamiliarFaceItemInputNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the data binding runtime so the generated subclass comes back.
        return ViewDataBinding.<FragmentFamiliarFaceItemInputNameBinding>inflateInternal(inflater, R.layout.fragment_familiar_face_item_input_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
