/*
 * Declares the typed view fields and the header and callback variables for the filter header
 * layout. The variable setters are left to a subclass that also schedules rebinding. The getters
 * return whatever those setters last stored, and inflate builds the binding from
 * item_filter_moment_header with the default binding component.
 */
package vn.belvelin.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ftel.cmr.camera.R;
import vn.belvelin.camera.presentation.entities.FilterBy;
import vn.belvelin.camera.ui.filter.chips.adapter.HeaderFilerViewHolder;

public abstract class ItemFilterMomentHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;
    public final View firstDivider;
    public final TextView titleText;
    public final View secondDivider;
    public FilterBy.Header mHeader;
    public HeaderFilerViewHolder.Callback mCallback;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFilterMomentHeaderBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , TextView titleText
        , View firstDivider
        , View secondDivider
        ) {
        // The 0 passed up means this binding tracks no observable fields; the views arrive already
        // cast by the subclass.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
    public FilterBy.Header getHeader() {
        return mHeader;
    }

    public abstract void setHeader(FilterBy.Header header);
    public HeaderFilerViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(HeaderFilerViewHolder.Callback callback);

    /**
     * Returns the binding for a freshly inflated item_filter_moment_header layout, attached to
     * root only when attachToRoot is true.
     */
    public static ItemFilterMomentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterMomentHeaderBinding>inflateInternal(inflater, R.layout.item_filter_moment_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
