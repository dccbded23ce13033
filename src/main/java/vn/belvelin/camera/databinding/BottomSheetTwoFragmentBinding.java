/*
 * Abstract base for a binding that exposes no views or variables beyond the root.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetTwoFragmentBinding extends ViewDataBinding {
  public BottomSheetTwoFragmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
