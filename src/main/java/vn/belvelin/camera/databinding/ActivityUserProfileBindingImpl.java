/*
 * Concrete binding for the user profile layout: one mapBindings pass over the CoordinatorLayout
 * root fills seven slots, five of which go to the parent; the layout has no variables, so
 * rebinding only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.MyProfileLayout;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {
  /**
   * Assigns each view id its slot, for example avatar_profile to slot 2, which becomes
   * profileLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.my_appbar, 1);
    sViewsWithIds.put(R.id.avatar_profile, 2);
    sViewsWithIds.put(R.id.my_toolbar, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.coordinator_snack_bar, 6);
  }

  public long mDirtyFlags = -1L;

  public ActivityUserProfileBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seven slots hold the root at index 0 and the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityUserProfileBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Casts follow the parent parameter order rather than slot order, so slot 2 is passed before
    // slot 1.
    super(bindingComponent, root, ((MyProfileLayout) bindings[2]), ((AppBarLayout) bindings[1]), ((MyToolbar) bindings[3]), ((TabLayout) bindings[4]), ((ViewPager2) bindings[5]));
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only resets mDirtyFlags because nothing is bound.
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
    // No variables exist, so every id is reported as set and the value is dropped.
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
