/*
 * Exposes five views of one layout (a Fun3MediaController, two AppCompatImageViews, an
 * FPTMotionLayout and a PreviewPlayerView) and two no-argument callbacks, one for each image view.
 * FragmentMomentDetailBindingImpl and FragmentMomentDetailBindingLandImpl fill the view fields
 * from one mapped array. They also implement the abstract setters, which store the callback and
 * request a rebind; the getters here only read the stored field. The 0 passed to ViewDataBinding
 * is the count of observed local fields, so no observable object is watched.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import vn.belvelin.camera.lib.source.PreviewPlayerView;
import vn.belvelin.camera.lib.video3.FPTMotionLayout;
import vn.belvelin.camera.lib.video3.controller.Fun3MediaController;

public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
  public final Fun3MediaController controller;

  public final AppCompatImageView primaryImage;

  public final AppCompatImageView secondaryImage;

  public final FPTMotionLayout parentLayout;

  public final PreviewPlayerView previewPlayerView;

  /**
   * Read when a click happens, not at bind time; while null, a click on primaryImage does nothing.
   */
  public Function0 mPrimaryAction;

  public Function0 mSecondaryAction;

  public FragmentMomentDetailBinding(Object _bindingComponent, View _root,
      Fun3MediaController controller, AppCompatImageView primaryImage,
      AppCompatImageView secondaryImage, FPTMotionLayout parentLayout,
      PreviewPlayerView previewPlayerView) {
    super(_bindingComponent, _root, 0);
    this.controller = controller;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.parentLayout = parentLayout;
    this.previewPlayerView = previewPlayerView;
  }

  public Function0 getPrimaryAction() {
    return mPrimaryAction;
  }

  public abstract void setPrimaryAction(Function0 primaryAction);

  public Function0 getSecondaryAction() {
    return mSecondaryAction;
  }

  public abstract void setSecondaryAction(Function0 secondaryAction);
}
