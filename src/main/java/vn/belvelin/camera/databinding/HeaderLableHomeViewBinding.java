/*
 * Abstract binding for a home header layout that holds four views and a HomeHeader value. The
 * getter returns the field, and the setter is left to a subclass. inflate builds the binding from
 * header_lable_home_view using the app's default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.app.HomeHeader;

public abstract class HeaderLableHomeViewBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * callers read it at run time.
   */
  public static final int homeHeaderVariableId;

  public final Barrier barrier;

  public final AppCompatImageView imageView;

  public final TextView subtitleText;

  public final TextView titleText;

  public HomeHeader mHomeHeader;

  static {
    // 76, the homeHeader id that setVariable takes.
    homeHeaderVariableId = 76;
  }

  /**
   * Views must arrive in this order; subtitleText and titleText share a type, so swapping them
   * still compiles.
   */
  public HeaderLableHomeViewBinding(Object _bindingComponent, View _root,
      Barrier barrier, AppCompatImageView imageView, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.barrier = barrier;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public HomeHeader getHomeHeader() {
    return mHomeHeader;
  }

  public abstract void setHomeHeader(HomeHeader homeHeader);

  public static HeaderLableHomeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HeaderLableHomeViewBinding>inflateInternal(inflater, R.layout.header_lable_home_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
