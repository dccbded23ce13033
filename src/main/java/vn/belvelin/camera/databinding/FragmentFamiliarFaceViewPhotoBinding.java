/*
 * Holds the views of a layout with a photo image, a take button and an app bar, plus a nullable
 * click callback. A subclass constructor supplies the three views once, and it must implement
 * setClickCallback so that storing the callback also schedules a rebind.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.widgets.appbar.MyAppbarLayout;

public abstract class FragmentFamiliarFaceViewPhotoBinding extends ViewDataBinding {
  /**
   * Read by getClickCallback and invoked by the subclass when the take button is tapped; null
   * makes a tap do nothing.
   */
  @Nullable
  public Function0<Unit> mClickCallback;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final AppCompatImageView takeButton;

  @NonNull
  public final MyAppbarLayout myAppbar;

  public FragmentFamiliarFaceViewPhotoBinding(Object _bindingComponent, View _root,
      AppCompatImageView photoImage, AppCompatImageView takeButton, MyAppbarLayout myAppbar) {
    // The 0 is the count of observable fields to watch, so only the setters can bring in changes.
    super(_bindingComponent, _root, 0);
    this.photoImage = photoImage;
    this.takeButton = takeButton;
    this.myAppbar = myAppbar;
  }

  public Function0<Unit> getClickCallback() {
    return mClickCallback;
  }

  public abstract void setClickCallback(@Nullable Function0<Unit> clickCallback);
}
