/*
 * Exposes the layout's camera image as the final field cameraIcon, assigned once in the
 * constructor. No observable fields are tracked, hence the 0.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFptCameraIqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraIcon;

  public FragmentFptCameraIqBinding(Object _bindingComponent, View _root,
      AppCompatImageView cameraIcon) {
    super(_bindingComponent, _root, 0);
    this.cameraIcon = cameraIcon;
  }
}
