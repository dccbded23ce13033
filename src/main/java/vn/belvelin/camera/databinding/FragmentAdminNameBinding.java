/*
 * Holds the admin-name screen's coordinator root, name input and button as public final fields,
 * which a subclass supplies from its mapped views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentAdminNameBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorRoot;
    public final MyInputLayout inputLayoutAdminName;
    public final MyButtonApp myButton;

    public FragmentAdminNameBinding(Object _bindingComponent, View root, CoordinatorLayout coordinatorRoot, MyInputLayout inputLayoutAdminName, MyButtonApp myButton) {
        // A local field count of 0 means no observable objects are watched for changes.
        super(_bindingComponent, root, 0);
        this.coordinatorRoot = coordinatorRoot;
        this.inputLayoutAdminName = inputLayoutAdminName;
        this.myButton = myButton;
    }
}
