/*
 * Binds a layout whose base class exposes no view handles. mapBindings still walks the tree into
 * three slots using the two-entry id table, but only slot 0, the root CoordinatorLayout, is
 * touched, to clear its tag. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings just clears mDirtyFlags because there is nothing to apply.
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

public class FragmentPrivacyReviewManagingModeBindingImpl extends FragmentPrivacyReviewManagingModeBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_appbar, 1);
    sViewsWithIds.put(R.id.multiple_swipe_refresh, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentPrivacyReviewManagingModeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 for the root, plus indices 1 and 2 for R.id.my_appbar and
    // R.id.multiple_swipe_refresh.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentPrivacyReviewManagingModeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root);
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

  /**
   * No variables exist here. The id and value are ignored, and true comes back for any id.
   */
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
