/*
 * Holds final, non-null references to a user-renaming screen's input layout and progress button,
 * assigned once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.ButtonProgressBarView;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentUpdateNameUserBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 inputLayoutPhone;

    @NonNull
    public final ButtonProgressBarView progressButton;

    public FragmentUpdateNameUserBinding(Object _bindingComponent, View _root, MyInputLayoutV2 inputLayoutPhone, ButtonProgressBarView progressButton) {
        // Passing 0 registers no observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.inputLayoutPhone = inputLayoutPhone;
        this.progressButton = progressButton;
    }

}
