/*
 * Binds a layout whose one mapped view is a MyToolbar: the public constructor maps the roots, and
 * the private one passes the toolbar to the superclass, clears its tag, tags the roots with this
 * binding and calls invalidateAll. There are no variables, so the only state is dirtyFlags,
 * guarded by synchronizing on this. executeBindings just clears it, which stops hasPendingBindings
 * from reporting true.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class AppbarLayoutBindingImpl extends AppbarLayoutBinding {

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
     * to 0x1.
     */
    public long dirtyFlags = -1;

    public AppbarLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null,  null)[0]);
    }

    private AppbarLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object toolbar) {
        super(bindingComponent, roots[0]
            , (MyToolbar) toolbar
            );

        this.toolbar.setTag(null);
        setRootTag(roots);

        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = 0;
        }
    }
}
