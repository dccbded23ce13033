/*
 * Base binding type for a collapsible filter section, exposing the title text view and holding the
 * collapse entry and callback; getters return the fields and the setters are abstract. The static
 * inflate creates the item_collapse layout through the binding layer with the default binding
 * component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.FilterBy;
import vn.belvelin.camera.ui.filter.chips.adapter.CollapseViewHolder;

public abstract class ItemCollapseBinding extends ViewDataBinding {
    public final TextView titleText;
    public FilterBy.Collapse mCollapse;
    public CollapseViewHolder.Callback mCallback;
    public static final int DEFAULT_VALUE = 0;

    public ItemCollapseBinding(Object _bindingComponent, View _root,
        TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }

    public FilterBy.Collapse getCollapse() {
        return mCollapse;
    }

    public abstract void setCollapse(FilterBy.Collapse collapse);

    public CollapseViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(CollapseViewHolder.Callback callback);

    public static ItemCollapseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated view is added to root; the
        // binding layer picks the concrete binding class for this layout.
        return ViewDataBinding.<ItemCollapseBinding>inflateInternal(inflater, R.layout.item_collapse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
