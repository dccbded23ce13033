/*
 * Base type for a share options row that exposes two linear layouts, one for camera options and
 * one for other options; it has no variables and observes 0 fields.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemShareCameraOptionsOtherBinding extends ViewDataBinding {
  public final LinearLayout cameraOptionsLayout;

  public final LinearLayout otherOptionsLayout;

  public ItemShareCameraOptionsOtherBinding(Object _bindingComponent, View _root,
      LinearLayout cameraOptionsLayout, LinearLayout otherOptionsLayout) {
    super(_bindingComponent, _root, 0);
    this.cameraOptionsLayout = cameraOptionsLayout;
    this.otherOptionsLayout = otherOptionsLayout;
  }
}
