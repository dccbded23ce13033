/*
 * Fills the three TextViews of MemberSharedAdapterV2.SimpleViewHolder from the member row layout.
 * ButterKnife.bind in the holder's constructor reaches this class by its name. unbind nulls the
 * fields exactly once, so a holder must be bound before its name, phone and revoke views are used.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class MemberSharedAdapterV2$SimpleViewHolder_ViewBinding implements Unbinder {
    public MemberSharedAdapterV2.SimpleViewHolder target;

    @UiThread
    public MemberSharedAdapterV2$SimpleViewHolder_ViewBinding(MemberSharedAdapterV2.SimpleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if item_member_shared lacks the id or the view is not a TextView, so
        // all three ids must exist in the row layout.
        target.tvMemberName = Utils.castView(Utils.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'"), R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvMemberPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_member_phone_number, "field 'tvMemberPhoneNumber'"), R.id.tv_member_phone_number, "field 'tvMemberPhoneNumber'", TextView.class);
        target.tvRevoke = Utils.castView(Utils.findRequiredView(source, R.id.tv_revoke_member, "field 'tvRevoke'"), R.id.tv_revoke_member, "field 'tvRevoke'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberSharedAdapterV2.SimpleViewHolder target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMemberName = null;
        target.tvMemberPhoneNumber = null;
        target.tvRevoke = null;
    }
}
