/*
 * Exposes one AppCompatImageView, cameraIcon, as a final field set in the constructor. The 0
 * passed up means no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFptCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraIcon;

  public FragmentFptCameraBinding(Object _bindingComponent, View _root,
      AppCompatImageView cameraIcon) {
    super(_bindingComponent, _root, 0);
    this.cameraIcon = cameraIcon;
  }
}
