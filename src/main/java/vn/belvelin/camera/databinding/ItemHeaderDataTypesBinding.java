/*
 * Base binding for a data-types header item whose only named view is headerText, fixed at
 * construction.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderDataTypesBinding extends ViewDataBinding {
    public ItemHeaderDataTypesBinding(Object _bindingComponent, View _root,
                                         TextView headerText) {
        super(_bindingComponent, _root, 0
        );
        this.headerText = headerText;
    }
    public final android.widget.TextView headerText;
}
