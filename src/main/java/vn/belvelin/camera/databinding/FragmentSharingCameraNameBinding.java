/*
 * Declares the abstract binding for the camera-sharing name screen. It holds a button, a
 * coordinator root and an input layout, which a subclass finds in the inflated view and passes in.
 * Each is stored once in a final field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentSharingCameraNameBinding extends ViewDataBinding {

    @NonNull
    public final MyButtonApp button;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final MyInputLayout inputLayout;

    public FragmentSharingCameraNameBinding(Object _bindingComponent, View _root,
            MyButtonApp bt, CoordinatorLayout coordinatorRoot,
            MyInputLayout inputLayout) {
        // The 0 tells ViewDataBinding that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.button = bt;
        this.coordinatorRoot = coordinatorRoot;
        this.inputLayout = inputLayout;
    }
}
