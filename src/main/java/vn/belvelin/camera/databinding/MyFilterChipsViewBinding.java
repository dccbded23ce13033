/*
 * Gives typed access to the filter chips layout's RecyclerView and empty-state TextView, and
 * inflates that layout through the data binding library with the default component. It has no
 * bound variables, so the list content and the empty text are set directly on these fields.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public abstract class MyFilterChipsViewBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    static {
        NONE = 0;
    }

    public MyFilterChipsViewBinding(Object _bindingComponent, View _root,
                                    RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned root view itself.
     */
    public static MyFilterChipsViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyFilterChipsViewBinding>inflateInternal(inflater, R.layout.my_filter_chips_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
