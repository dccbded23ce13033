/*
 * Holds typed references to the views of a layout with three icons, a container and a label, so
 * callers reach them without lookups; the subclass supplies the views through the constructor and
 * no variables are declared.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerSecondsViewBinding extends ViewDataBinding {
  /**
   * Zero local fields, matching the 0 given to the super constructor: nothing observable is
   * watched for changes.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final FrameLayout container;

  public final AppCompatTextView label;

  public PlayerSecondsViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3,
      FrameLayout container, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.container = container;
    this.label = label;
  }
}
