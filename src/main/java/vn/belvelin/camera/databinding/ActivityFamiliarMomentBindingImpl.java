/*
 * Concrete binding for the familiar moment activity layout: it locates twelve views in one pass,
 * hands eight of them to the parent constructor, and, having no variables or expressions, treats
 * each rebind as clearing a single dirty bit.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.FixedRatioCollapsingToolbarLayout;
import vn.belvelin.camera.widgets.HumanFaceLayout;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class ActivityFamiliarMomentBindingImpl extends ActivityFamiliarMomentBinding {
  /**
   * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is reserved for
   * the root, so numbering starts at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.my_appbar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.cl_info, 3);
    sViewsWithIds.put(R.id.l_avatar, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.tv_last_online, 7);
    sViewsWithIds.put(R.id.my_toolbar, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.view_pager_familiar, 10);
    sViewsWithIds.put(R.id.coordinator_snack_bar, 11);
  }

  public long mDirtyFlags = -1L;

  public ActivityFamiliarMomentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Twelve slots cover the root plus the eleven ids listed above; the null include table means
    // no included layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityFamiliarMomentBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects and passed in its parameter
    // order, so slot 2 (the collapsing toolbar) comes first and slot 10 (the view pager) last.
    super(bindingComponent, root, ((FixedRatioCollapsingToolbarLayout) bindings[2]), ((HumanFaceLayout) bindings[4]), ((AppBarLayout) bindings[1]), ((MyToolbar) bindings[8]), ((TabLayout) bindings[9]), ((AppCompatTextView) bindings[7]), ((AppCompatTextView) bindings[6]), ((ViewPager2) bindings[10]));
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // The root CoordinatorLayout in slot 0 has its marker tag cleared just above, then the root is
    // tagged with this binding so the binding can be found from the view.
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
