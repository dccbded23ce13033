/*
 * Concrete binding for a layout whose root is a CameraTakePhotoView; with no variables or
 * expressions, rebinding only resets the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.widgets.familiarface.CameraTakePhotoView;

public class ActivityFamiliarFaceTakePhotoBindingImpl extends ActivityFamiliarFaceTakePhotoBinding {
  public long mDirtyFlags = -1L;

  public ActivityFamiliarFaceTakePhotoBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The single slot returned by mapBindings is the root view itself, cast to CameraTakePhotoView
    // and stored as takePhotoView.
    super(bindingComponent, root, ((CameraTakePhotoView) mapBindings(bindingComponent, root, 1, null, null)[0]));
    // Clearing the tag removes the binding marker that mapBindings used to find the view.
    this.takePhotoView.setTag(null);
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
   * No variables exist in this layout, so the value is ignored and true is returned for any id.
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
