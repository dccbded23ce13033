/*
 * Abstract base binding for the pan/tilt camera layout, exposing no views and tracking zero
 * observable fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLivePanTiltCameraBinding extends ViewDataBinding {
  public FragmentLivePanTiltCameraBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
