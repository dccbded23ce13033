package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

/**
 * Binding for the add-Wi-Fi-name screen; the three view fields are set once in the constructor and
 * never reassigned.
 */
public abstract class FragmentConfigWifiAddNameWifiBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 inputLayout;

    @NonNull
    public final MyAppbarBannerLayout appbar;

    @NonNull
    public final MyButtonApp button;

    public FragmentConfigWifiAddNameWifiBinding(Object _bindingComponent, View _root, MyInputLayoutV2 inputLayout, MyAppbarBannerLayout appbar, MyButtonApp button) {
        // The trailing 0 means this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.inputLayout = inputLayout;
        this.appbar = appbar;
        this.button = button;
    }
}
