/*
 * Abstract binding for an inbox detail row. It holds the layout's three text views and the
 * InboxDetailInfo variable, and leaves applying that variable to the subclass's setInboxDetail.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.belvelin.camera.presentation.entities.InboxDetailInfo;

public abstract class ItemInboxDetailBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter; getInboxDetail returns it as last set, and it is null
     * until then.
     */
    public InboxDetailInfo mInboxDetail;

    public final TextView contentView;

    public final TextView timeView;

    public final TextView titleView;

    public ItemInboxDetailBinding(Object _bindingComponent, View _root,
                                  TextView contentView, TextView timeView, TextView titleView) {
        // Passes zero observable local fields, so no field change listeners are registered for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    public InboxDetailInfo getInboxDetail() {
        return mInboxDetail;
    }

    public abstract void setInboxDetail(InboxDetailInfo inboxDetail);
}
