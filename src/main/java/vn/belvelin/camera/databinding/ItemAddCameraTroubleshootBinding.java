/*
 * Abstract base for the camera-troubleshoot item binding, with no view fields and no observable
 * fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAddCameraTroubleshootBinding extends ViewDataBinding {
  public ItemAddCameraTroubleshootBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
