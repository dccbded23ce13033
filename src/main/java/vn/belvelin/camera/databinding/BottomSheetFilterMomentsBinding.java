/*
 * Exposes the moment-filter sheet's RecyclerView as filterList; the binding carries no variables,
 * only this view reference set once in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetFilterMomentsBinding extends ViewDataBinding {

    public final RecyclerView filterList;

    public BottomSheetFilterMomentsBinding(Object _bindingComponent, View _root
        , RecyclerView filterList
    ) {
        super(_bindingComponent, _root, 0);
        this.filterList = filterList;
    }
}
