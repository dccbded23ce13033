package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Chip list binding with no bound variables.
 */
public abstract class MyFilterChipsViewBinding extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView chipList;

    public final TextView emptyText;

    static {
        // Always 0.
        NONE = 0;
    }

    public MyFilterChipsViewBinding(Object _bindingComponent, View _root,
                                    RecyclerView chipList, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.chipList = chipList;
        this.emptyText = emptyText;
    }


}
