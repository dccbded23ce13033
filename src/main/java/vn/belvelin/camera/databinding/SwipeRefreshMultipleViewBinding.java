/*
 * Holds the views of a list screen with two states inside a ViewSwitcher: a RecyclerView for
 * content, and an empty layout with a thumbnail, title, description, action button and helper
 * text. No variables are declared, so switching between the states and filling the views is left
 * to callers. inflate builds swipe_refresh_multiple_view with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.button.ButtonProgressBarView;

public abstract class SwipeRefreshMultipleViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final ButtonProgressBarView btnAct;

  public final AppCompatImageView ivEmptyThumb;

  public final LinearLayout linearEmpty;

  public final TextView myTvHelper;

  public final RecyclerView recycler;

  /**
   * Also the layout's root, held in slot 0 of the implementation's bindings array.
   */
  public final ViewSwitcher switcher;

  public final TextView tvEmptyDescription;

  /**
   * Taken from the view with id tv_empty_title.
   */
  public final TextView emptyTitle;

  public SwipeRefreshMultipleViewBinding(Object _bindingComponent, View _root,
      ButtonProgressBarView btnAct, AppCompatImageView ivEmptyThumb,
      LinearLayout linearEmpty, TextView myTvHelper, RecyclerView recycler, ViewSwitcher switcher,
      TextView tvEmptyDescription, TextView emptyTitle) {
    super(_bindingComponent, _root, 0);
    this.btnAct = btnAct;
    this.ivEmptyThumb = ivEmptyThumb;
    this.linearEmpty = linearEmpty;
    this.myTvHelper = myTvHelper;
    this.recycler = recycler;
    this.switcher = switcher;
    this.tvEmptyDescription = tvEmptyDescription;
    this.emptyTitle = emptyTitle;
  }

  public static SwipeRefreshMultipleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SwipeRefreshMultipleViewBinding>inflateInternal(inflater, R.layout.swipe_refresh_multiple_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
