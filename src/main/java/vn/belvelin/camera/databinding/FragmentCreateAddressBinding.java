/*
 * Holds typed references to two input layouts and a button of this layout, assigned once by the
 * subclass into final fields. The zero given to the base constructor means it tracks no observable
 * fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentCreateAddressBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 addressInputLayout;

    @NonNull
    public final MyInputLayoutV2 cityInputLayout;

    @NonNull
    public final MyButtonApp button;

    public FragmentCreateAddressBinding(Object _bindingComponent, View _root, MyInputLayoutV2 addressInputLayout, MyInputLayoutV2 cityInputLayout, MyButtonApp button) {
        super(_bindingComponent, _root, 0);
        this.addressInputLayout = addressInputLayout;
        this.cityInputLayout = cityInputLayout;
        this.button = button;
    }
}
