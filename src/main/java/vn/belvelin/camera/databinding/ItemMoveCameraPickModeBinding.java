/*
 * Holds the views of one mode row (a profile avatar layout, a radio button, a title and a divider
 * line) and the ModeInfo and click listener bound to it. The subclass captures the views and draws
 * them.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.ModeInfo;
import vn.belvelin.camera.widgets.MyProfileLayout;

public abstract class ItemMoveCameraPickModeBinding extends ViewDataBinding {
  public final MyProfileLayout profileLayout;

  public final RadioButton radioButton;

  public final TextView titleView;

  public final View lineView;

  /**
   * Set by the subclass when variable id 94 arrives, with no setter method. Read on the next
   * binding pass.
   */
  public ModeInfo mModeInfo;

  public View.OnClickListener mClickListener;

  public ItemMoveCameraPickModeBinding(Object _bindingComponent, View _root,
      MyProfileLayout profileLayout, RadioButton radioButton, TextView titleView,
      View lineView) {
    super(_bindingComponent, _root, 0);
    this.profileLayout = profileLayout;
    this.radioButton = radioButton;
    this.titleView = titleView;
    this.lineView = lineView;
  }
}
