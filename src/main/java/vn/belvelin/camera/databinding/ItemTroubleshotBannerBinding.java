/*
 * Holds the single banner image view of a troubleshooting banner row, assigned once in the
 * constructor; no observable fields are tracked.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTroubleshotBannerBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public ItemTroubleshotBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
