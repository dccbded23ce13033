/*
 * Concrete binding for the app bar banner layout, built from an array of root views rather than a
 * single root; with no variables, each rebind only clears the dirty flag.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class AppbarBannerLayoutBindingImpl extends AppbarBannerLayoutBinding {
  public long mDirtyFlags = -1L;

  public AppbarBannerLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View[] roots) {
    // Two slots and no id table: both views are located by binding tags across all roots, with the
    // toolbar in slot 0 and the banner in slot 1.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private AppbarBannerLayoutBindingImpl(final DataBindingComponent bindingComponent, final View[] roots,
      final Object[] bindings) {
    // Only roots[0] is passed as the parent's root view, while setRootTag below tags every root in
    // the array.
    super(bindingComponent, roots[0], ((MyBannerView) bindings[1]), ((MyToolbar) bindings[0]));
    this.bannerView.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(roots);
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
