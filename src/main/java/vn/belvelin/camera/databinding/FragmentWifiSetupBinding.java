package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;
import vn.belvelin.camera.widgets.wifiSupport.MyWifiSupportView;

/**
 * Holds the Wi-Fi setup views, including a ViewSwitcher that contains the name text and the input.
 */
public abstract class FragmentWifiSetupBinding extends ViewDataBinding {

    /** The Button. */
    @NonNull
    public final MyButtonApp button;
    /** The Input. */
    @NonNull
    public final MyInputLayoutV2 input;
    /** The Toolbar. */
    @NonNull
    public final MyToolbar toolbar;
    /** The Support view. */
    @NonNull
    public final MyWifiSupportView supportView;
    /** The Wifi name text. */
    @NonNull
    public final TextView wifiNameText;
    /** The View switcher. */
    @NonNull
    public final ViewSwitcher viewSwitcher;

    /**
     * Proxy constructor.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param button the button
     * @param input the input
     * @param toolbar the toolbar
     * @param supportView the support view
     * @param wifiNameText the wifi name text
     * @param viewSwitcher the view switcher
     */
    public FragmentWifiSetupBinding(Object _bindingComponent, View _root, MyButtonApp button,
            MyInputLayoutV2 input, MyToolbar toolbar, MyWifiSupportView supportView,
            TextView wifiNameText, ViewSwitcher viewSwitcher) {
        // The 0 means no observed fields, so nothing is rebound on data changes.
        super(_bindingComponent, _root, 0);
        // All six views are final and non-null. The Impl supplies them from slots 6, 4, 1, 5, 3
        // and 2.
        this.button = button;
        this.input = input;
        this.toolbar = toolbar;
        this.supportView = supportView;
        this.wifiNameText = wifiNameText;
        this.viewSwitcher = viewSwitcher;
     }
}
