/*
 * Abstract binding for a place-input item that adds a subtitle text view beside the input layout.
 * With no variables, a subclass only needs to pass both mapped views up.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public abstract class ItemInputPlaceViewBinding extends ViewDataBinding {
    public final MyInputLayoutV2 placeLayout;

    public final TextView subTitleView;

    public ItemInputPlaceViewBinding(Object _bindingComponent, View _root,
                                     MyInputLayoutV2 placeLayout, TextView subTitleView) {
        // Zero observable local fields; the two views are fixed once the constructor returns.
        super(_bindingComponent, _root, 0);
        this.placeLayout = placeLayout;
        this.subTitleView = subTitleView;
    }
}
