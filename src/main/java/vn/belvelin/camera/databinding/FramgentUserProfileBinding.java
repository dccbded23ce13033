/*
 * Abstract base for the user-profile binding; it registers no observable fields and exposes no
 * views.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FramgentUserProfileBinding extends ViewDataBinding {
  public FramgentUserProfileBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
