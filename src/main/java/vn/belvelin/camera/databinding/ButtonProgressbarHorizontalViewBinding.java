/*
 * Abstract binding for the button_progressbar_horizontal_view layout, built by inflate with the
 * default binding component. It exposes a title TextView and a ProgressBar and holds four
 * variables: three Booleans and a String title. Each getter returns its field as last stored, and
 * every setter is abstract, so storing the value and refreshing the views is left to a subclass.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ButtonProgressbarHorizontalViewBinding extends ViewDataBinding {
  /**
   * Stays 0, matching the 0 local-field count the constructor passes to the base.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public Boolean mIsProgressVisible;

  public Boolean mLoading;

  public String mTitle;

  public Boolean mActive;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ButtonProgressbarHorizontalViewBinding(Object _bindingComponent, View _root,
      TextView titleView, ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.progressBar = progressBar;
  }

  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setIsProgressVisible(Boolean progressVisible);

  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setLoading(Boolean clickable);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(String title);

  public Boolean getActive() {
    return mActive;
  }

  public abstract void setActive(Boolean active);

  public static ButtonProgressbarHorizontalViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ButtonProgressbarHorizontalViewBinding>inflateInternal(inflater, R.layout.button_progressbar_horizontal_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
