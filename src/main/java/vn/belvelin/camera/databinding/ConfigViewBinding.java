/*
 * Abstract binding for the config_view layout, built by inflate with the default binding
 * component. It exposes two Guidelines, a top and a bottom icon view, a top and a bottom text view
 * and a top and a bottom divider. It holds eight variables: five Integers for sizes and the
 * divider color, two Strings for the texts and a Boolean hidden flag. Each getter returns its
 * field as last stored, and every setter is abstract, so the subclass stores the value and marks
 * the views for refresh.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ConfigViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final AppCompatImageView topIconView;

  public final AppCompatImageView bottomIconView;

  public final AppCompatTextView bottomTextView;

  public final AppCompatTextView topTextView;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Each of these eight fields is null until its setter runs; ConfigViewBindingImpl unboxes only
   * the divider color and the hidden flag, turning null into 0 and false.
   */
  public Integer mBottomTextSize;

  public Integer mDividerColor;

  public Integer mTopTextSize;

  public Integer mBottomIconSize;

  public Integer mTopIconSize;

  public String mBottomText;

  public String mTopText;

  public Boolean mHidden;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Stores the mapped views as given and tells the base that 0 local fields are observed.
   */
  public ConfigViewBinding(Object _bindingComponent, View _root,
      Guideline startGuide, Guideline endGuide,
      AppCompatImageView topIconView, AppCompatImageView bottomIconView,
      AppCompatTextView bottomTextView, AppCompatTextView topTextView,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, 0);
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.topIconView = topIconView;
    this.bottomIconView = bottomIconView;
    this.bottomTextView = bottomTextView;
    this.topTextView = topTextView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public Integer getBottomTextSize() {
    return mBottomTextSize;
  }

  public abstract void setBottomTextSize(Integer bottomTextSize);

  public Integer getDividerColor() {
    return mDividerColor;
  }

  public abstract void setDividerColor(Integer dividerColor);

  public Integer getTopTextSize() {
    return mTopTextSize;
  }

  public abstract void setTopTextSize(Integer topTextSize);

  public Integer getBottomIconSize() {
    return mBottomIconSize;
  }

  public abstract void setBottomIconSize(Integer bottomIconSize);

  public Integer getTopIconSize() {
    return mTopIconSize;
  }

  public abstract void setTopIconSize(Integer topIconSize);

  public String getBottomText() {
    return mBottomText;
  }

  public abstract void setBottomText(String bottomText);

  public String getTopText() {
    return mTopText;
  }

  public abstract void setTopText(String topText);

  public Boolean getHidden() {
    return mHidden;
  }

  public abstract void setHidden(Boolean hidden);

  public static ConfigViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConfigViewBinding>inflateInternal(inflater, R.layout.config_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
