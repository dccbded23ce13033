/*
 * Holds the views of one place row (a radio button, a title and a divider) and the PlaceInfo and
 * click listener bound to it. The subclass captures the views and draws the row.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.PlaceInfo;

public abstract class ItemMoveCameraPickPlaceBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final TextView titleView;

  public final View dividerView;

  public PlaceInfo mPlace;

  public View.OnClickListener mClickListener;

  public ItemMoveCameraPickPlaceBinding(Object _bindingComponent, View _root,
      RadioButton radioButton, TextView titleView, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
