/*
 * Declares no fields; its only constructor is protected and passes null as the item view.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import androidx.recyclerview.widget.RecyclerView;

public class MemberSharedAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    protected MemberSharedAdapter$HeaderViewHolder() {
        super(null);
    }
}
