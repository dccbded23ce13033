package vn.belvelin.camera.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.widgets.toolbar.MyToolbar;

/**
 * Holds the toolbar and the WebView for the web screen.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {

    /** The Toolbar. */
    @NonNull
    public final MyToolbar toolbar;
    /** The Web view. */
    @NonNull
    public final WebView webView;

    /**
     * Proxy constructor.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param toolbar the toolbar
     * @param webView the web view
     */
    public FragmentWebviewBinding(Object _bindingComponent, View _root, MyToolbar toolbar,
            WebView webView) {
        // The 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        // Both views come from the Impl's id slots 1 and 2.
        this.toolbar = toolbar;
        this.webView = webView;
     }
}
