/*
 * Base type for an automatic detection setting row that exposes a switch icon and group, title and
 * description texts as final fields. It registers 0 observed fields with the parent and has no
 * bound variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingAutoDetectionBinding extends ViewDataBinding {
  public final AppCompatImageView switchIcon;

  public final TextView descriptionText;

  public final TextView groupText;

  public final TextView titleText;

  public ItemSettingAutoDetectionBinding(Object _bindingComponent, View _root,
      AppCompatImageView switchIcon, TextView descriptionText,
      TextView groupText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.switchIcon = switchIcon;
    this.descriptionText = descriptionText;
    this.groupText = groupText;
    this.titleText = titleText;
  }
}
