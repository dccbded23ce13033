/*
 * Turns layout ids and view tags into the binding class for the wheel_spinner_date_picker layout,
 * the only layout it knows. Both getDataBinder overloads first look the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP and return null if it is unknown. For a known layout they require the
 * root view's tag to equal "layout/wheel_spinner_date_picker_0" before building a
 * WheelSpinnerDatePickerBindingImpl. collectDependencies lists the base adapters mapper next to
 * this one.
 */
package com.example.datepickerspinner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.datepickerspinner.databinding.WheelSpinnerDatePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WHEELSPINNERDATEPICKER = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key. Local id 0 is therefore never assigned, and
   * callers treat a result above 0 as a known layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_spinner_date_picker, LAYOUT_WHEELSPINNERDATEPICKER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WHEELSPINNERDATEPICKER: {
          if ("layout/wheel_spinner_date_picker_0".equals(tag)) {
            return new WheelSpinnerDatePickerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for wheel_spinner_date_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag. The one known tag resolves to
   * R.layout.wheel_spinner_date_picker.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a null or empty array gives null rather than an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the whole array is then passed to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WHEELSPINNERDATEPICKER: {
          if ("layout/wheel_spinner_date_picker_0".equals(tag)) {
            return new WheelSpinnerDatePickerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wheel_spinner_date_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wheel_spinner_date_picker_0", com.example.datepickerspinner.R.layout.wheel_spinner_date_picker);
    }

    private InnerLayoutIdLookup() {}
  }
}
