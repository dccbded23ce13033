/*
 * Exposes seven day toggles and a label for a repeat-day row, plus the day-of-week value that the
 * row displays. The value is read through getDayOfWeek and written through the abstract
 * setDayOfWeek. The implementation of setDayOfWeek marks the binding dirty, so the toggles are
 * refreshed on the next pass.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule.SchedulePicked;

public abstract class ItemDisturbScheduleDayPickedBinding extends ViewDataBinding {
  public static final int defaultFlag = 0;

  @NonNull
  public final ToggleButton dayToggle4;

  @NonNull
  public final ToggleButton dayToggle0;

  @NonNull
  public final ToggleButton dayToggle5;

  @NonNull
  public final ToggleButton dayToggle6;

  @NonNull
  public final ToggleButton dayToggle3;

  @NonNull
  public final ToggleButton dayToggle1;

  @NonNull
  public final ToggleButton dayToggle2;

  @NonNull
  public final AppCompatTextView repeatDayLabel;

  /**
   * Public and writable, but assigning it directly sets no dirty flag, so the views only change
   * after setDayOfWeek or a full rebind.
   */
  @Nullable
  public SchedulePicked.DayOfWeek mDayOfWeek;

  public ItemDisturbScheduleDayPickedBinding(Object _bindingComponent, View _root,
      ToggleButton dayToggle4, ToggleButton dayToggle0,
      ToggleButton dayToggle5, ToggleButton dayToggle6, ToggleButton dayToggle3,
      ToggleButton dayToggle1, ToggleButton dayToggle2, AppCompatTextView repeatDayLabel) {
    // Zero observed fields, so changes made inside a DayOfWeek do not reach the toggles until it
    // is set again.
    super(_bindingComponent, _root, 0);
    this.dayToggle4 = dayToggle4;
    this.dayToggle0 = dayToggle0;
    this.dayToggle5 = dayToggle5;
    this.dayToggle6 = dayToggle6;
    this.dayToggle3 = dayToggle3;
    this.dayToggle1 = dayToggle1;
    this.dayToggle2 = dayToggle2;
    this.repeatDayLabel = repeatDayLabel;
  }

  public SchedulePicked.DayOfWeek getDayOfWeek() {
    return mDayOfWeek;
  }

  public abstract void setDayOfWeek(@Nullable SchedulePicked.DayOfWeek dayOfWeek);

  /**
   * Inflates item_disturb_schedule_day_picked with the default binding component; nothing is shown
   * until a day-of-week is set and executeBindings runs.
   */
  public static ItemDisturbScheduleDayPickedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDisturbScheduleDayPickedBinding>inflateInternal(inflater, R.layout.item_disturb_schedule_day_picked, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
