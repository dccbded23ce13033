/*
 * Declares the view references and bindable values for a settings row: title, subtitle, caption,
 * their colors, an icon tint and a hidden flag. Callers set values through the abstract setters,
 * which the implementation stores in the m fields and renders on the next binding pass. Getters
 * return the stored values, null until set. inflate builds the setting_view layout with the
 * default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class SettingViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Read as collapsed when rendering: true hides the title and content views, while null or false
   * leaves them visible.
   */
  public Boolean mHidden;

  public String mTitle;

  public String mSubtitle;

  public String mCaption;

  /**
   * Nullable; passed unchanged to the text color adapter rather than unboxed.
   */
  public Integer mTitleColor;

  public Integer mCaptionColor;

  /**
   * Unlike the two colors, a null tint is unboxed to 0 before it is applied.
   */
  public Integer mIconTint;

  public final AppCompatImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final View contentView;

  public final View iconView;

  public SettingViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView titleView, TextView subtitleView, TextView captionView,
      View contentView, View iconView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.contentView = contentView;
    this.iconView = iconView;
  }

  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setTitleColor(Integer titleColor);

  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setIconTint(Integer iconTint);

  public Integer getCaptionColor() {
    return mCaptionColor;
  }

  public abstract void setCaptionColor(Integer captionColor);

  public abstract void clearValues();

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(String title);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setSubtitle(String subtitle);

  public String getCaption() {
    return mCaption;
  }

  public abstract void setCaption(String caption);

  public Boolean getHidden() {
    return mHidden;
  }

  public abstract void setHidden(Boolean collapsed);

  public static SettingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return ViewDataBinding.<SettingViewBinding>inflateInternal(inflater, R.layout.setting_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
