package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The constructor takes the root first and the binding component last. Callers must use this
 * order, unlike the sibling bindings.
 */
public abstract class FragmentWifiReconfigBinding extends ViewDataBinding {

    /** The Reconfig list. */
    @NonNull
    public final RecyclerView reconfigList;

    /**
     * Proxy constructor.
     *
     * @param _root the root
     * @param reconfigList the reconfig list
     * @param _bindingComponent the binding component
     */
    public FragmentWifiReconfigBinding(View _root, RecyclerView reconfigList,
            Object _bindingComponent) {
        // The arguments are reordered into the superclass order (component, root, 0 observed
        // fields).
        super(_bindingComponent, _root, 0);
        this.reconfigList = reconfigList;
     }
}
