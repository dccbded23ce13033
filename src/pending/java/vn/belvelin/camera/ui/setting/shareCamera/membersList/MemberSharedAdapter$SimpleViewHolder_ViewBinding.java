/*
 * Binding for MemberSharedAdapter$SimpleViewHolder that looks up tv_member_name but stores
 * nothing. Neither the constructor nor unbind returns normally.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ftel.cmr.camera.R;

import java.util.Objects;

public class MemberSharedAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public MemberSharedAdapter$SimpleViewHolder_ViewBinding(MemberSharedAdapter$SimpleViewHolder target, View source) {
        // The lookup and cast throw if tv_member_name is missing or not a TextView, and the result
        // lives only in a local.
        TextView memberNameView = Utils.castView(Utils.findRequiredView(source, R.id.tv_member_name, "field 'tvMemberName'"), R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        // Throws NullPointerException for a null target before the explicit throw below.
        Objects.requireNonNull(target);
        // the holder declares no field to receive the view
        throw null;
    }

    @Override
    @CallSuper
    @UiThread
    public void unbind() {
        // There is no target to clear, so every call throws IllegalStateException.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
