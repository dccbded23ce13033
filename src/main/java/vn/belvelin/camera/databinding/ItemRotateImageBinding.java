/*
 * Base type for the rotate-image setting row, holding one toggle view and the
 * SettingToggle.RotateImage value shown in it. Only the getter is concrete; setRotateImage is left
 * to a subclass. inflate creates the binding from the item_rotate_image layout using the default
 * binding component, attaching it to root only when attachToRoot is true.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.SettingToggle;
import vn.belvelin.camera.widgets.setting.CustomToggleView;

public abstract class ItemRotateImageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SettingToggle.RotateImage mRotateImage;

  public final CustomToggleView toggleView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemRotateImageBinding(Object _bindingComponent, View _root,
      CustomToggleView toggleView) {
    // 0 local fields: the base class watches no observables for this row.
    super(_bindingComponent, _root, 0);
    this.toggleView = toggleView;
  }

  public SettingToggle.RotateImage getRotateImage() {
    return mRotateImage;
  }

  public abstract void setRotateImage(SettingToggle.RotateImage rotateImage);

  public static ItemRotateImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRotateImageBinding>inflateInternal(inflater, R.layout.item_rotate_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
