/*
 * Declares the abstract binding for the view_toggle layout. It exposes seven views as public
 * finals and holds twelve nullable values for an icon, three text labels and a divider. Every
 * setter, plus updateSwitch, is left to a subclass. The getters return the m-fields as stored, so
 * each reads null until a subclass setter writes it. inflate hands view creation to the
 * data-binding runtime, which builds the concrete binding.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ViewToggleBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final Guideline guideline;

  public final AppCompatImageView icon;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final View dividerView;

  public final View bottomView;

  /**
   * These fields are public and nullable, and the getters pass null back unchanged. Turning null
   * into a visible default is left to whatever binds them to views.
   */
  public Boolean mIconHidden;

  public String mFirstLabel;

  public Boolean mFirstHidden;

  public Integer mThirdColor;

  public Integer mIconRes;

  public Integer mFirstColor;

  public Boolean mThirdHidden;

  public Boolean mDividerHidden;

  public String mSecondLabel;

  public String mThirdLabel;

  public Boolean mSecondHidden;

  public Integer mSecondColor;

  /**
   * The seven views arrive already located by the caller. The trailing 0 given to the base
   * constructor registers no observed fields, so new values can only come in through the setters.
   */
  public ViewToggleBinding(Object _bindingComponent, View _root,
      Guideline guideline, AppCompatImageView icon, TextView firstText, TextView secondText,
      TextView thirdText, View dividerView, View bottomView) {
    super(_bindingComponent, _root, 0);
    this.guideline = guideline;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
    this.bottomView = bottomView;
  }


  public Boolean getIconHidden() {
    return mIconHidden;
  }
  public abstract void setIconHidden(Boolean iconHidden);

  public String getFirstLabel() {
    return mFirstLabel;
  }

  public abstract void setFirstLabel(String firstLabel);

  public Boolean getFirstHidden() {
    return mFirstHidden;
  }

  public abstract void setFirstHidden(Boolean firstHidden);

  public Integer getThirdColor() {
    return mThirdColor;
  }

  public abstract void setThirdColor(Integer thirdColor);

  public Integer getIconRes() {
    return mIconRes;
  }

  public abstract void setIconRes(Integer iconRes);

  public Integer getFirstColor() {
    return mFirstColor;
  }

  public abstract void setFirstColor(Integer firstColor);

  public Boolean getThirdHidden() {
    return mThirdHidden;
  }

  public abstract void setThirdHidden(Boolean thirdHidden);

  /**
   * updateSwitch sits among the setters but takes no value and has no backing field or getter
   * here.
   */
  public abstract void updateSwitch();

  public Boolean getDividerHidden() {
    return mDividerHidden;
  }

  public abstract void setDividerHidden(Boolean dividerHidden);

  public String getSecondLabel() {
    return mSecondLabel;
  }

  public abstract void setSecondLabel(String secondLabel);

  public String getThirdLabel() {
    return mThirdLabel;
  }

  public abstract void setThirdLabel(String thirdLabel);

  public Boolean getSecondHidden() {
    return mSecondHidden;
  }

  public abstract void setSecondHidden(Boolean secondHidden);

  public Integer getSecondColor() {
    return mSecondColor;
  }

  public abstract void setSecondColor(Integer secondColor);

  /**
   * Inflates R.layout.view_toggle with the default binding component. When attachToRoot is false,
   * root only supplies layout parameters, and the caller must add the returned view itself.
   */
  public static ViewToggleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewToggleBinding>inflateInternal(inflater, R.layout.view_toggle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
