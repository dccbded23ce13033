/*
 * Concrete binding for the multiple live stream grid layout: it gathers seven views in one
 * mapBindings pass over a ConstraintLayout root and passes five to the parent; with no variables
 * or expressions, rebinding only resets the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ftel.cmr.camera.R;

public class ActivityGridMultipleLiveStreamBindingImpl extends ActivityGridMultipleLiveStreamBinding {
  /**
   * View id to slot table; iv_close sits in slot 4 and rv_grid_button in slot 6, which is why
   * those slots feed closeImage and gridButtons.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vp_dynamic, 1);
    sViewsWithIds.put(R.id.tab_dots, 2);
    sViewsWithIds.put(R.id.view_overlay, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.iv_hide, 5);
    sViewsWithIds.put(R.id.rv_grid_button, 6);
  }

  public long mDirtyFlags = -1L;

  public ActivityGridMultipleLiveStreamBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seven slots: slot 0 for the root and slots 1 to 6 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityGridMultipleLiveStreamBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are reordered to the parent signature, for example slot 3 (view_overlay) is passed as
    // a plain View for overlayView and slot 1 becomes vpDynamic.
    super(bindingComponent, root, ((AppCompatImageView) bindings[4]), ((RecyclerView) bindings[6]), ((TabLayout) bindings[2]), ((View) bindings[3]), ((ViewPager2) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding once the root's own marker tag in slot 0 has been cleared.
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
