/*
 * Exposes the address form's two input layouts and save button, set once by the constructor, on a
 * binding that tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentAddAddressPlaceBinding extends ViewDataBinding {

    public final MyInputLayoutV2 inputAddress;
    public final MyInputLayoutV2 inputCity;
    /**
     * The implementation fills this from the view with id my_button.
     */
    public final MyButtonApp saveButton;

    public FragmentAddAddressPlaceBinding(Object bindingComponent, View root, MyInputLayoutV2 inputAddress, MyInputLayoutV2 inputCity, MyButtonApp saveButton) {
        super(bindingComponent, root, 0);
        this.inputAddress = inputAddress;
        this.inputCity = inputCity;
        this.saveButton = saveButton;
    }
}
