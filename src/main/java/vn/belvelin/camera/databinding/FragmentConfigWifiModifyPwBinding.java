/*
 * Holds typed references to four views of this layout: an input layout, a banner app bar, a button
 * and a text view. FragmentConfigWifiModifyPwBindingImpl fills them once, and the fields are
 * final, so they stay fixed afterwards.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentConfigWifiModifyPwBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 inputLayout;

    @NonNull
    public final MyAppbarBannerLayout appbar;

    @NonNull
    public final MyButtonApp button;

    @NonNull
    public final TextView nameWifiText;

    public FragmentConfigWifiModifyPwBinding(Object _bindingComponent, View _root, MyInputLayoutV2 inputLayout, MyAppbarBannerLayout appbar, MyButtonApp button, TextView nameWifiText) {
        // Zero means the base class tracks no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
        this.appbar = appbar;
        this.button = button;
        this.nameWifiText = nameWifiText;
    }
}
