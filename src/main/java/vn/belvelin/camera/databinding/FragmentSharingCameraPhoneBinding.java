/*
 * Declares the abstract binding for the camera-sharing phone screen. It exposes the button,
 * coordinator root and input layout as final fields, which the subclass fills once from the
 * inflated view.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentSharingCameraPhoneBinding extends ViewDataBinding {

    @NonNull
    public final MyButtonApp button;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final MyInputLayout inputLayout;

    public FragmentSharingCameraPhoneBinding(Object _bindingComponent, View _root,
            MyButtonApp bt, CoordinatorLayout coordinatorRoot,
            MyInputLayout inputLayout) {
        // Passing 0 tracks no observable fields, which matches the subclass's onFieldChange always
        // returning false.
        super(_bindingComponent, _root, 0);
        this.button = bt;
        this.coordinatorRoot = coordinatorRoot;
        this.inputLayout = inputLayout;
    }
}
