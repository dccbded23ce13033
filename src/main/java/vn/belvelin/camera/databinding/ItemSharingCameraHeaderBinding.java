/*
 * Base binding for a sharing-camera header; it exposes no child views and tracks no observable
 * fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSharingCameraHeaderBinding extends ViewDataBinding {
  public ItemSharingCameraHeaderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
