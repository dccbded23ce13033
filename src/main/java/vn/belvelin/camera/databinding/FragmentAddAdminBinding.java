/*
 * Exposes the add-admin screen's coordinator, phone input layout and add button, set once by the
 * constructor, on a binding that tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentAddAdminBinding extends ViewDataBinding {

    /**
     * A nested CoordinatorLayout from slot 2, separate from the LinearLayout root.
     */
    public final CoordinatorLayout coordinatorRoot;
    public final MyInputLayout inputLayoutPhone;
    public final MyButtonApp addButton;

    public FragmentAddAdminBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorRoot, MyInputLayout inputLayoutPhone, MyButtonApp addButton) {
        super(bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.inputLayoutPhone = inputLayoutPhone;
        this.addButton = addButton;
    }
}
