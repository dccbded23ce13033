/*
 * Holds a final, non-null reference to an upgrade-service screen's list, set once by the
 * constructor.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUpgradeServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView serviceList;

    public FragmentUpgradeServiceBinding(Object _bindingComponent, View _root, RecyclerView serviceList) {
        // 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.serviceList = serviceList;
    }

}
