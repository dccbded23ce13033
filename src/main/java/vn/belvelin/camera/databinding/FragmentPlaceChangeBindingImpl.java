/*
 * Wires an inflated layout to the four view fields: mapBindings looks up each view through the
 * sViewsWithIds table, and the constructor then schedules one rebind. There are no variables or
 * observable fields, so that rebind only clears mDirtyFlags. hasPendingBindings reports true from
 * construction until executeBindings has run.
 */
package vn.belvelin.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class FragmentPlaceChangeBindingImpl extends FragmentPlaceChangeBinding {

  /**
   * Maps each layout id to its slot in the bindings array, with index 0 holding the layout's root
   * view; for example R.id.ipl_place lands in slot 3, which is cast to MyInputLayoutV2 and becomes
   * inputLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_toolbar, 1);
    sViewsWithIds.put(R.id.my_tv_header, 2);
    sViewsWithIds.put(R.id.ipl_place, 3);
    sViewsWithIds.put(R.id.coordinator_root, 4);
    sViewsWithIds.put(R.id.my_button, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
   * any nonzero value means a rebind is due.
   */
  public long mDirtyFlags = -1L;

  public FragmentPlaceChangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root at index 0 plus the five mapped ids at indices 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentPlaceChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MyInputLayoutV2) bindings[3]
        , (MyButtonApp) bindings[5]
        , (MyToolbar) bindings[1]
        , (MyHeaderTextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
