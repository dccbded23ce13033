/*
 * Builds the view handles for a layout containing a FunVideoView, a RecyclerView and a timer
 * TextView, passing nine looked-up views to the base-class constructor. mapBindings fills a
 * ten-slot array: index 0 holds the root ConstraintLayout and indices 1 to 9 come from
 * sViewsWithIds. Each slot is then cast in the order the base constructor's parameters expect. No
 * data flows into these views here, because there are no variables: invalidateAll only marks the
 * binding dirty, and executeBindings only clears the mark.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.widget.player.view.FunVideoView;

public class FragmentPlayFullRecordBindingImpl extends FragmentPlayFullRecordBinding {

  /**
   * Id-to-slot table. R.id.video_view goes to slot 1, which is cast to FunVideoView, and
   * R.id.view_root goes to slot 8, which is cast to CoordinatorLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.controller_video_view, 2);
    sViewsWithIds.put(R.id.ll_timer, 3);
    sViewsWithIds.put(R.id.tv_timer_full_record, 4);
    sViewsWithIds.put(R.id.iv_switch_auto_play, 5);
    sViewsWithIds.put(R.id.rv_records, 6);
    sViewsWithIds.put(R.id.view_anchor_empty, 7);
    sViewsWithIds.put(R.id.view_root, 8);
    sViewsWithIds.put(R.id.group_record, 9);
  }

  public long mDirtyFlags = -1L;

  public FragmentPlayFullRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentPlayFullRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor. The slot numbers here are not in ascending
    // order, so reordering the casts could throw ClassCastException or hand the wrong view to a
    // field. The root in slot 0 is passed as a handle and also has its tag cleared below.
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[4]
        , (FunVideoView) bindings[1]
        , (FrameLayout) bindings[7]
        , (CoordinatorLayout) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
