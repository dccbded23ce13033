/*
 * Base type for an app setting row, exposing a switch image, group name, title and description
 * texts and a divider line. The parent is told there are no observed fields, so nothing here
 * updates these views by itself.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingAppBinding extends ViewDataBinding {
  public final ImageView switchView;

  public final TextView groupNameText;

  public final TextView settingDescriptionText;

  public final TextView settingTitleText;

  public final View lineView;

  public ItemSettingAppBinding(Object _bindingComponent, View _root,
      ImageView switchView, TextView groupNameText, TextView settingDescriptionText,
      TextView settingTitleText, View lineView) {
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
    this.groupNameText = groupNameText;
    this.settingDescriptionText = settingDescriptionText;
    this.settingTitleText = settingTitleText;
    this.lineView = lineView;
  }
}
