/*
 * Fills MemberSharedAdapterV2.HeaderViewHolder's tvStatusGroup from the header layout.
 * ButterKnife.bind in the holder's constructor reaches this class by its name, and unbind nulls
 * the field exactly once.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class MemberSharedAdapterV2$HeaderViewHolder_ViewBinding implements Unbinder {
    public MemberSharedAdapterV2.HeaderViewHolder target;

    @UiThread
    public MemberSharedAdapterV2$HeaderViewHolder_ViewBinding(MemberSharedAdapterV2.HeaderViewHolder target, View source) {
        this.target = target;

        // Throws at construction if the header layout lacks tv_status_group or it is not a
        // TextView.
        target.tvStatusGroup = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_group, "field 'tvStatusGroup'"), R.id.tv_status_group, "field 'tvStatusGroup'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberSharedAdapterV2.HeaderViewHolder target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatusGroup = null;
    }
}
