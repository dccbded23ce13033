/*
 * Holds the swipe-refresh view and the confirm and reset text views of the existing profile
 * screen. A generated subclass sets them once, and they are final afterwards.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public abstract class FragmentExistingProfileBinding extends ViewDataBinding {
  @NonNull
  public final MyMultiSwipeRefreshView multipleSwipeRefresh;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  public FragmentExistingProfileBinding(Object _bindingComponent, View _root,
      MyMultiSwipeRefreshView multipleSwipeRefresh, TextView tvConfirm,
      TextView tvReset) {
    // The 0 says no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.multipleSwipeRefresh = multipleSwipeRefresh;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }
}
