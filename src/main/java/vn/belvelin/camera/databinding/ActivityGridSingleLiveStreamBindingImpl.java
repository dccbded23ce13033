/*
 * Concrete binding for the single live stream grid layout, whose root FrameLayout doubles as the
 * frameLayout field; it has no variables, so rebinding only resets the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ftel.cmr.camera.R;

import vn.belvelin.camera.lib.source.PreviewPlayerView;

public class ActivityGridSingleLiveStreamBindingImpl extends ActivityGridSingleLiveStreamBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The player view takes slot 1, directly after the root in slot 0.
    sViewsWithIds.put(R.id.preview_player_view, 1);
    sViewsWithIds.put(R.id.fun3_controller, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  public long mDirtyFlags = -1L;

  public ActivityGridSingleLiveStreamBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityGridSingleLiveStreamBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 0 is the root itself, so frameLayout and the root view are the same object, and setTag
    // on the next line clears the root's marker.
    super(bindingComponent, root, ((FrameLayout) bindings[0]), ((PreviewPlayerView) bindings[1]));
    this.frameLayout.setTag(null);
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
    // The layout declares no variables; any id is accepted and the value discarded.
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
