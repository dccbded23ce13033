/*
 * Holds the root layout, icon and label of one filter chip, plus three bound values: a position, a
 * callback for clicks and the ChipInfo shown. Getters read the fields directly. The subclass
 * implements the setters, and writing through them rather than to the fields is what schedules a
 * redraw.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.ChipInfo;
import vn.belvelin.camera.ui.filter.only.OnlyFilerViewHolder;

public abstract class ItemOnlyFilterMomentByBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconView;

  public final TextView labelView;

  /**
   * Stored but read by no binding, so changing it never redraws the row.
   */
  public int mPosition;

  public OnlyFilerViewHolder.Callback mCallback;

  public ChipInfo mChipInfo;

  public ItemOnlyFilterMomentByBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  public OnlyFilerViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(OnlyFilerViewHolder.Callback callback);

  public ChipInfo getChipInfo() {
    return mChipInfo;
  }

  public abstract void setChipInfo(ChipInfo chipInfo);
}
