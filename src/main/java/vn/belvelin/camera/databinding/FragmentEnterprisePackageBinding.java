/*
 * Base binding for the enterprise package screen; it exposes no view fields and tracks no
 * observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnterprisePackageBinding extends ViewDataBinding {
  public FragmentEnterprisePackageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
