/*
 * Abstract binding exposing the CameraTakePhotoView of its layout as a final field; the concrete
 * subclass locates that view and hands it to this constructor, passing zero observed fields
 * upward.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.familiarface.CameraTakePhotoView;

public abstract class ActivityFamiliarFaceTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CameraTakePhotoView takePhotoView;

  public ActivityFamiliarFaceTakePhotoBinding(final Object _bindingComponent, final View _root,
      final CameraTakePhotoView takePhotoView) {
    super(_bindingComponent, _root, 0);
    this.takePhotoView = takePhotoView;
  }
}
