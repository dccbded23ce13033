/*
 * Abstract binding for the home list's header item, whose only view is the header label; the
 * layout has no variables.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.HeaderLabelHomeView;

public abstract class ItemMainHomeHeaderBinding extends ViewDataBinding {
    public final HeaderLabelHomeView headerLabel;

    public ItemMainHomeHeaderBinding(Object _bindingComponent, View _root,
                                     HeaderLabelHomeView headerLabel) {
        super(_bindingComponent, _root, 0);
        // Stored once and fixed for the binding's life; the constructor passes zero observable
        // fields.
        this.headerLabel = headerLabel;
    }
}
