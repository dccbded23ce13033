/*
 * Holds final, non-null references to a camera-renaming screen's input layout, banner app bar and
 * button. The constructor assigns each one once, from views found by a subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public abstract class FragmentUpdateNameCameraBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayout inputLayoutCameraName;

    @NonNull
    public final MyAppbarBannerLayout myAppbarBanner;

    @NonNull
    public final MyButtonApp myButton;

    public FragmentUpdateNameCameraBinding(Object _bindingComponent, View _root, MyInputLayout inputLayoutCameraName, MyAppbarBannerLayout myAppbarBanner, MyButtonApp myButton) {
        // Zero observable local fields are registered with ViewDataBinding, so no field change
        // marks the binding dirty.
        super(_bindingComponent, _root, 0);
        this.inputLayoutCameraName = inputLayoutCameraName;
        this.myAppbarBanner = myAppbarBanner;
        this.myButton = myButton;
    }

}
