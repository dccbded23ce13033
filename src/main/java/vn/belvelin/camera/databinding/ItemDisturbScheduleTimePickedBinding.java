/*
 * Exposes the picker container and the two text views of a time row, plus the TimeOfDay the row
 * shows. The implementation fills the texts from that value when it is set through setTimeOfDay.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked;

public abstract class ItemDisturbScheduleTimePickedBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final FrameLayout pickerLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  /**
   * Writing this public field directly sets no dirty flag, so use setTimeOfDay to have the views
   * updated.
   */
  @Nullable
  public SchedulePicked.TimeOfDay mTimeOfDay;

  public ItemDisturbScheduleTimePickedBinding(Object _bindingComponent, View _root,
      FrameLayout pickerLayout, TextView timeText, TextView amountText) {
    // Zero observed fields, so nothing here watches the TimeOfDay for later changes.
    super(_bindingComponent, _root, 0);
    this.pickerLayout = pickerLayout;
    this.timeText = timeText;
    this.amountText = amountText;
  }

  public SchedulePicked.TimeOfDay getTimeOfDay() {
    return mTimeOfDay;
  }

  public abstract void setTimeOfDay(@Nullable SchedulePicked.TimeOfDay timeOfDay);

  /**
   * Inflates item_disturb_schedule_time_picked with the default binding component.
   */
  public static ItemDisturbScheduleTimePickedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDisturbScheduleTimePickedBinding>inflateInternal(inflater, R.layout.item_disturb_schedule_time_picked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
