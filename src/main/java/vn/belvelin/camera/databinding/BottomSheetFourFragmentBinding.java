/*
 * Exposes the sheet's RecyclerView as list; no variables are declared, so the binding only carries
 * this view reference.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetFourFragmentBinding extends ViewDataBinding {

    public final RecyclerView list;

    public BottomSheetFourFragmentBinding(Object _bindingComponent, View _root
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
