/*
 * Exposes the root layout, filter RecyclerView, label and divider of a filter item and stores the
 * FilterBy.FormatMode bound to it. setFormatMode is abstract, so a concrete subclass decides how
 * the mode reaches these views. inflate builds the item from its layout resource through
 * ViewDataBinding.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.FilterBy;

public abstract class ItemFilterMomentBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final RecyclerView recyclerFilter;

  public final TextView textLabel;

  /**
   * A plain View; unlike the camera filter item, this layout exposes a divider.
   */
  public final View viewDivider;

  /**
   * Null until setFormatMode runs; getFormatMode returns it as stored.
   */
  public FilterBy.FormatMode mFormatMode;

  public ItemFilterMomentBinding(Object _bindingComponent, View _root,
      LinearLayout layoutRoot, RecyclerView recyclerFilter, TextView textLabel, View viewDivider) {
    // No observable local fields are registered with ViewDataBinding for this layout.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.recyclerFilter = recyclerFilter;
    this.textLabel = textLabel;
    this.viewDivider = viewDivider;
  }

  public FilterBy.FormatMode getFormatMode() {
    return mFormatMode;
  }

  public abstract void setFormatMode(FilterBy.FormatMode formatMode);

  public static ItemFilterMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFilterMomentBinding>inflateInternal(inflater, R.layout.item_filter_moment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
