/*
 * Exposes the playback-speed sheet's RecyclerView as speedList; with no variables declared, the
 * binding holds only this view reference set in the constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetPlayerSpeedFragmentBinding extends ViewDataBinding {

    public final RecyclerView speedList;

    public BottomSheetPlayerSpeedFragmentBinding(Object _bindingComponent, View _root
        , RecyclerView speedList
    ) {
        super(_bindingComponent, _root, 0);
        this.speedList = speedList;
    }
}
