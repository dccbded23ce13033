/*
 * Binds a layout whose root view is itself the QRScanView, so no id table is needed: mapBindings
 * fills one slot, index 0, and that view becomes scanView. The constructor clears its tag,
 * registers the binding on the root and schedules a rebind. With no variables, executeBindings
 * only resets mDirtyFlags.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.scanQr.QRScanView;

public class FragmentQrScanBindingImpl extends FragmentQrScanBinding {

  public long mDirtyFlags = -1L;

  public FragmentQrScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a null id table and a size of 1, the array holds just index 0, the root view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentQrScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (QRScanView) bindings[0]
        );
    this.scanView.setTag(null);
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
