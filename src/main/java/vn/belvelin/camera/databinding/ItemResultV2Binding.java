/*
 * Base type for a result row that exposes the thumbnail image and the title and description texts
 * as final fields. The 0 passed to the parent means there are no observable fields for the base
 * class to track.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultV2Binding extends ViewDataBinding {
  public final AppCompatImageView thumbImage;

  public final TextView descriptionText;

  public final TextView titleText;

  public ItemResultV2Binding(Object _bindingComponent, View _root,
      AppCompatImageView thumbImage, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.thumbImage = thumbImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
