package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Holds the warning and error screen's button, toolbar and result list.
 */
public abstract class FragmentWarningErrorBinding extends ViewDataBinding {

    /** The Button. */
    @NonNull
    public final MyButtonApp button;
    /** The Toolbar. */
    @NonNull
    public final MyToolbar toolbar;
    /** The Result list. */
    @NonNull
    public final RecyclerView resultList;

    /**
     * Proxy constructor.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param button the button
     * @param toolbar the toolbar
     * @param resultList the result list
     */
    public FragmentWarningErrorBinding(Object _bindingComponent, View _root,
            MyButtonApp button, MyToolbar toolbar, RecyclerView resultList) {
        // The 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        // The three views arrive in the order button, toolbar, resultList. The Impl casts slots 4,
        // 1 and 2 to match.
        this.button = button;
        this.toolbar = toolbar;
        this.resultList = resultList;
     }
}
