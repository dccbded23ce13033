/*
 * Base binding for a scan screen that exposes no views and tracks no observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanBinding extends ViewDataBinding {
  public FragmentScanBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
