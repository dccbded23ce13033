/*
 * Shows a camera's shared members in a RecyclerView as one header row followed by one row per
 * member, each row with a revoke action. getItemCount, getItemViewType and onBindViewHolder share
 * one position rule: position 0 is the header (type 0), and a position p of 1 or more shows
 * members.get(p - 1). onCreateViewHolder picks the holder class and layout by that type. Each
 * holder fills its fields through ButterKnife in its own constructor.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ftel.cmr.camera.R;

import java.util.List;

import main.app.camera.data.model.SharedMember;
import main.app.camera.listener.ItemCallback;
import main.app.camera.ui.setting.share.members.OnMemberActionListener;
import main.app.camera.ui.setting.share.members.RevokeMemberClickListener;

public class MemberSharedAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Held by reference, not copied, and read again on every count and bind.
     */
    public List<SharedMember> members;
    public OnMemberActionListener<SharedMember> memberListener;

    public MemberSharedAdapterV2(Context context, List<SharedMember> members, ItemCallback itemCallback, OnMemberActionListener<SharedMember> memberListener) {
        this.context = context;
        this.members = members;
        this.memberListener = memberListener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows at all, so the header never appears alone. Otherwise one row
        // is added for the header: 3 members give 4 rows.
        if (members.size() == 0) {
            return 0;
        }
        return members.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        if (getItemViewType(position) == 0) {
            HeaderViewHolder holder = (HeaderViewHolder) h;
            // The header text is resolved through the Context stored in the holder.
            holder.tvStatusGroup.setText(holder.context.getText(R.string.share_camera_old_member));
        } else {
            // Positions are shifted by one for the header, so position 1 binds members.get(0). A
            // null entry returns before any view is touched.
            SharedMember member = members.get(position - 1);
            if (member == null) {
                return;
            }

            SimpleViewHolder holder = (SimpleViewHolder) h;
            holder.tvMemberName.setText(member.name);
            holder.tvMemberPhoneNumber.setText(member.phoneNumber);
            // Each bind creates a new listener, so the revoke tap on a recycled holder refers to
            // the member that holder now shows.
            holder.tvRevoke.setOnClickListener(new RevokeMemberClickListener(holder, member));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // With attachToRoot false, the view takes the parent's layout params while
            // RecyclerView attaches it itself.
            View header = LayoutInflater.from(context).inflate(R.layout.item_header_notification, parent, false);
            return new HeaderViewHolder(header, context);
        }

        View item = LayoutInflater.from(context).inflate(R.layout.item_member_shared, parent, false);
        return new SimpleViewHolder(item);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header. The two view types, 0 and 1, are the values
        // onCreateViewHolder switches on.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * An inner class, so each instance also keeps a reference to the adapter. ButterKnife.bind
     * fills the three TextViews from itemView.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_name)
        public TextView tvMemberName;
        @BindView(R.id.tv_member_phone_number)
        public TextView tvMemberPhoneNumber;
        @BindView(R.id.tv_revoke_member)
        public TextView tvRevoke;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A static class, so it carries the Context needed for the header text in its own field rather
     * than through the adapter.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status_group)
        public TextView tvStatusGroup;
        public Context context;

        public HeaderViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;

        }
    }
}
