/*
 * Holds typed references to three views of this layout: an input layout, a banner app bar and a
 * button. FragmentConfigWifiAddNameWifiBindingImpl finds these views and passes them to the
 * constructor, and the fields are final, so they never change after that.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.appbar.MyAppbarBannerLayout;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentConfigWifiAddNameWifiBinding extends ViewDataBinding {

    @NonNull
    public final MyInputLayoutV2 inputName;

    @NonNull
    public final MyAppbarBannerLayout bannerContainer;

    @NonNull
    public final MyButtonApp btnContinue;

    public FragmentConfigWifiAddNameWifiBinding(Object _bindingComponent, View _root, MyInputLayoutV2 inputName, MyAppbarBannerLayout bannerContainer, MyButtonApp btnContinue) {
        // Zero tells the base class that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.inputName = inputName;
        this.bannerContainer = bannerContainer;
        this.btnContinue = btnContinue;
    }
}
