package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Base binding for the add-place-name layout; it has no bindable variables, so the zero passed to
 * the superclass means no observed fields.
 */
public abstract class FragmentAddYourPlaceNameBinding extends ViewDataBinding {

    public final MyInputLayoutV2 inputLayout;
    public final MyButtonApp saveButton;

    /**
     * Fields are assigned once here and never change, so a binding stays tied to one inflated view
     * tree.
     */
    protected FragmentAddYourPlaceNameBinding(Object _bindingComponent, View root, MyInputLayoutV2 inputLayout, MyButtonApp saveButton) {
        super(_bindingComponent, root, 0);
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
    }
}
