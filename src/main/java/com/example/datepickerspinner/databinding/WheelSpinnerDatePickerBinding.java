/*
 * Typed binding for the wheel_spinner_date_picker layout that exposes its day, month and year
 * DateNumberPickerView children as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind goes through ViewDataBinding's static
 * bind, where the mapper's tag check applies. A subclass finds the three views and passes them to
 * the constructor.
 */
package com.example.datepickerspinner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.datepickerspinner.R;

public abstract class WheelSpinnerDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final com.example.datepickerspinner.DateNumberPickerView npDay;

  @NonNull
  public final com.example.datepickerspinner.DateNumberPickerView npMonth;

  @NonNull
  public final com.example.datepickerspinner.DateNumberPickerView npYear;

  public WheelSpinnerDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.datepickerspinner.DateNumberPickerView npDay,
      com.example.datepickerspinner.DateNumberPickerView npMonth,
      com.example.datepickerspinner.DateNumberPickerView npYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npDay = npDay;
    this.npMonth = npMonth;
    this.npYear = npYear;
  }

  @NonNull
  public static WheelSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments, null selects the component overload, so the layout is inflated with no
    // parent, not attached, and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static WheelSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and passes a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static WheelSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WheelSpinnerDatePickerBinding>inflateInternal(inflater, R.layout.wheel_spinner_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WheelSpinnerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WheelSpinnerDatePickerBinding>inflateInternal(inflater, R.layout.wheel_spinner_date_picker, null, false, component);
  }

  public static WheelSpinnerDatePickerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static WheelSpinnerDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mapper to return a WheelSpinnerDatePickerBinding. If the view's tag
    // does not match the layout, the mapper throws IllegalArgumentException before the cast runs.
    return (WheelSpinnerDatePickerBinding)bind(component, view, R.layout.wheel_spinner_date_picker);
  }
}
