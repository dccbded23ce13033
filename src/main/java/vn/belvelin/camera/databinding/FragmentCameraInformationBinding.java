/*
 * Abstract binding for the camera information screen that exposes one coordinator layout; the Impl
 * class decides which view fills that field.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCameraInformationBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public FragmentCameraInformationBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
  }
}
