/*
 * Fills MemberListFragment's list, swipe-refresh and empty-state fields from the inflated layout,
 * and clears them once in unbind. The binding registers no listeners, so unbind only nulls fields.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

public class MemberListFragment_ViewBinding implements Unbinder {
    public MemberListFragment target;

    @UiThread
    public MemberListFragment_ViewBinding(MemberListFragment target, View source) {
        this.target = target;

        // Each lookup throws at construction if the layout lacks the id or the view is of a
        // different class.
        target.rvShared = Utils.castView(Utils.findRequiredView(source, R.id.list_shared_member, "field 'rvShared'"), R.id.list_shared_member, "field 'rvShared'", RecyclerView.class);
        target.srlShared = Utils.castView(Utils.findRequiredView(source, R.id.swipe_rf_member, "field 'srlShared'"), R.id.swipe_rf_member, "field 'srlShared'", SwipeRefreshLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout_list_camera_empty, "field 'emptyLayout'"), R.id.layout_list_camera_empty, "field 'emptyLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberListFragment target = this.target;
        // Because target is nulled first, a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShared = null;
        target.srlShared = null;
        target.emptyLayout = null;
    }
}
