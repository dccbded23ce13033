/*
 * ButterKnife binding for HeaderViewHolder: the constructor finds the header TextView in the
 * source view and stores it in the holder, and unbind clears that reference.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
    public HeaderViewHolder target;

    @UiThread
    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or is not a TextView, so a layout
        // without tv_header_common fails here.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header_common, "field 'tvHeader'", TextView.class);
    }

    @Override
    public final void unbind() {
        HeaderViewHolder target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvHeader = null;
        }
    }
}
