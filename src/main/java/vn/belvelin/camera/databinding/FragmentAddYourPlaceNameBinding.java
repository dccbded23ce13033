/*
 * Exposes the place-name form's input layout and save button, set once by the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentAddYourPlaceNameBinding extends ViewDataBinding {

    public final MyInputLayoutV2 inputLayout;
    public final MyButtonApp saveButton;

    public FragmentAddYourPlaceNameBinding(Object bindingComponent, View root, MyInputLayoutV2 inputLayout, MyButtonApp saveButton) {
        // Zero local fields, so no observable objects are watched for changes.
        super(bindingComponent, root, 0);
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
    }
}
