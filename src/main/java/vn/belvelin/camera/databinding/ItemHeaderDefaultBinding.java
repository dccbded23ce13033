/*
 * Base binding for the default header item: it holds a HeaderInfo variable and a MyHeaderTextView,
 * and inflate builds it from R.layout.item_header_default with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.core.entities.HeaderInfo;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public abstract class ItemHeaderDefaultBinding extends ViewDataBinding {
    /**
     * Holds the last HeaderInfo given to the subclass's setter; getHeaderInfo returns it, and it
     * is null before any set.
     */
    public HeaderInfo mHeaderInfo;

    public ItemHeaderDefaultBinding(Object _bindingComponent, View _root,
                                       MyHeaderTextView textHeader) {
        super(_bindingComponent, _root, 0
        );
        this.textHeader = textHeader;
    }
    public static final int sDefaultIndex = 0;
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    public abstract void setHeaderInfo(HeaderInfo headerInfo);
    public final vn.belvelin.camera.widgets.textview.MyHeaderTextView textHeader;

    public static ItemHeaderDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemHeaderDefaultBinding>inflateInternal(inflater, R.layout.item_header_default, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
