/*
 * Holds the inbox list layout's MultipleSwipeRefreshView as a final field; the 0 passed to the
 * parent means no local fields are observed.
 */
package vn.belvelin.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentInboxsBinding extends ViewDataBinding {
    public final vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView multipleSwf;

    public FragmentInboxsBinding(Object _bindingComponent, View _root
        , vn.belvelin.camera.widgets.swipe.MultipleSwipeRefreshView multipleSwf
    ) {
        super(_bindingComponent, _root, 0);
        this.multipleSwf = multipleSwf;
    }

}
