/*
 * Abstract binding for an empty place-input item that holds only its input layout view; the layout
 * declares no variables to set.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class ItemInputPlaceEmptyBinding extends ViewDataBinding {
    public final MyInputLayoutV2 placeLayout;

    public ItemInputPlaceEmptyBinding(Object _bindingComponent, View _root,
                                      MyInputLayoutV2 placeLayout) {
        super(_bindingComponent, _root, 0);
        this.placeLayout = placeLayout;
    }
}
