/*
 * Exposes the single header text view of the item_uac_lst_header layout and an inflate helper, and
 * binds no variables.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public abstract class ItemUacLstHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final MyHeaderTextView headerText;

    public ItemUacLstHeaderBinding(Object _bindingComponent, View _root
        , MyHeaderTextView headerText) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
    }

    /**
     * Inflates the layout with the default binding component and adds it to root only when
     * attachToRoot is true.
     */
    public static ItemUacLstHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemUacLstHeaderBinding>inflateInternal(inflater, R.layout.item_uac_lst_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
