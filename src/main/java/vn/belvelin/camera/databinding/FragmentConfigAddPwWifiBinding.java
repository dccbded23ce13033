/*
 * Abstract binding for the Wi-Fi password entry screen that exposes the password input layout and
 * the confirm button; the Impl class finds both in the inflated tree.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class FragmentConfigAddPwWifiBinding extends ViewDataBinding {
  public final MyInputLayoutV2 inputLayout;

  public final MyButtonApp button;

  public FragmentConfigAddPwWifiBinding(Object _bindingComponent, View _root,
      MyInputLayoutV2 inputLayout, MyButtonApp button) {
    super(_bindingComponent, _root, 0);
    this.inputLayout = inputLayout;
    this.button = button;
  }
}
