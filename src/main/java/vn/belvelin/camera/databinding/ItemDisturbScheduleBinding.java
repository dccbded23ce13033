/*
 * Exposes the schedule container and its two text views for a disturb schedule row, built through
 * the static inflate helper. The constructor passes 0 observed fields to the base class, so
 * nothing here reacts to data changes.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

public abstract class ItemDisturbScheduleBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final TextView repeatDayText;

  @NonNull
  public final TextView schedulePickedText;

  public ItemDisturbScheduleBinding(Object _bindingComponent, View _root,
      LinearLayout scheduleLayout, TextView repeatDayText, TextView schedulePickedText) {
    super(_bindingComponent, _root, 0);
    this.scheduleLayout = scheduleLayout;
    this.repeatDayText = repeatDayText;
    this.schedulePickedText = schedulePickedText;
  }

  /**
   * Inflates item_disturb_schedule with the app-wide default binding component; when attachToRoot
   * is true the new view is added to root, as with LayoutInflater.
   */
  public static ItemDisturbScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDisturbScheduleBinding>inflateInternal(inflater, R.layout.item_disturb_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
