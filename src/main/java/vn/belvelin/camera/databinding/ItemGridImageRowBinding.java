/*
 * Base for the grid image row binding; it exposes no named views and no variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGridImageRowBinding extends ViewDataBinding {
    public ItemGridImageRowBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0
        );
    }
}
