/*
 * Looks up the root CoordinatorLayout and the mapped views with mapBindings, hands four of them to
 * the base constructor, and schedules a rebind that has nothing to apply. Both CoordinatorLayout
 * parameters share one type, so only the slot number decides which view becomes snackBarBot and
 * which becomes snackBarTop. mDirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FragmentPrSharedMemberListBindingImpl extends FragmentPrSharedMemberListBinding {

  /**
   * Example: R.id.coordinator_snack_bar_bot maps to slot 5, which the constructor passes first, so
   * it becomes snackBarBot. Slot 3, from R.id.coordinator_snack_bar_top, becomes snackBarTop.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_appbar, 1);
    sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
    sViewsWithIds.put(R.id.coordinator_snack_bar_top, 3);
    sViewsWithIds.put(R.id.my_button, 4);
    sViewsWithIds.put(R.id.coordinator_snack_bar_bot, 5);
  }

  public long mDirtyFlags = -1L;

  public FragmentPrSharedMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentPrSharedMemberListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Swapping bindings[5] and bindings[3] here would still compile, because both are
    // CoordinatorLayout, but each snack bar field would then point at the other's view.
    super(bindingComponent, root
        , (CoordinatorLayout) bindings[5]
        , (CoordinatorLayout) bindings[3]
        , (MyMultiSwipeRefreshView) bindings[2]
        , (MyButtonApp) bindings[4]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
