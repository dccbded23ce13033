/*
 * Shows a list with a header row, one row per member and a footer row offering two ways to share,
 * all in one RecyclerView. Row type follows from position: 0 is the header, a.g.size()+1 is the
 * footer, and every position between is a member row. onCreateViewHolder inflates a layout for
 * each type, and onBindViewHolder fills member rows and attaches footer click listeners. Member
 * rows read their item one position lower to skip the header. The static diffCallback compares
 * members and is handed to the superclass constructor.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import b.u.c.s;
import b.u.c.x;

import butterknife.BindView;
import butterknife.ButterKnife;

import ftel.cmr.camera.R;

import app.camera.common.ui.setting.share.exist.ShareContactClickListener;
import app.camera.common.ui.setting.share.exist.ShareContactIconClickListener;
import app.camera.common.ui.setting.share.exist.ShareOtherClickListener;
import app.camera.common.ui.setting.share.exist.ShareOtherIconClickListener;
import app.camera.common.ui.setting.share.exist.SuggestClickListener;
import app.camera.common.listener.ItemCallback;
import app.camera.common.data.model.MemberItem;

public class ShareCameraExistAdapter extends x<MemberItem, RecyclerView.ViewHolder> {
    public Context context;
    public ItemCallback<MemberItem> itemCallback;
    public ShareCameraExistListener shareListener;
    /**
     * One static instance is shared by all adapters. Both methods cast without checking, so only
     * MemberItem values may reach them. Method a treats contents as equal through
     * MemberItem.equals.
     */
    public static s.e_2<MemberItem> diffCallback = new s.e_2() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean a(Object oldItem, Object newItem) {
            return ((MemberItem) oldItem).equals((MemberItem) newItem);
        }

        // Two rows show the same member when their phone numbers match.
        @Override
        public boolean b(Object oldItem, Object newItem) {
            MemberItem oldMember = (MemberItem) oldItem;
            MemberItem newMember = (MemberItem) newItem;
            // A null phone on the old item throws a NullPointerException here.
            return oldMember.phone.equals(newMember.phone);
        }
    };

    public interface ShareCameraExistListener {
    }

    public ShareCameraExistAdapter(Context context, ItemCallback<MemberItem> itemCallback, ShareCameraExistListener shareCameraExistListener) {
        // The same static callback is passed for every instance.
        super(diffCallback);
        this.context = context;
        this.itemCallback = itemCallback;
        this.shareListener = shareCameraExistListener;
    }

    // One header row and one footer row surround the member rows.
    @Override
    public int getItemCount() {
        // Both branches give size plus two, so no members yields 2 rows (header and footer) and
        // three members yield 5.
        if (a.g.size() == 0) {
            return 2;
        }
        return a.g.size() + 2;
    }

    @Override
    public int getItemViewType(int i) {
        // With three members, position 0 is type 0, positions 1 to 3 are type 1, and position 4
        // (size + 1) is type 2. With no members, position 1 is already the footer.
        return i == 0 ? 0 : i == a.g.size() + 1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int itemViewType = getItemViewType(i);
        // The header (type 0) falls through to the final return, so only member and footer rows
        // receive any binding.
        if (itemViewType != 1) {
            if (itemViewType == 2) {
                BottomViewHoler bottomViewHoler = (BottomViewHoler) viewHolder;
                // New listeners are built on every bind, each holding the holder. The whole row
                // and its icon get separate listeners for both the "other" route and the contacts
                // route.
                bottomViewHoler.llShareOther.setOnClickListener(new ShareOtherClickListener(bottomViewHoler));
                bottomViewHoler.iv_share_other.setOnClickListener(new ShareOtherIconClickListener(bottomViewHoler));
                bottomViewHoler.llShareFromContact.setOnClickListener(new ShareContactClickListener(bottomViewHoler));
                bottomViewHoler.iv_share_contact.setOnClickListener(new ShareContactIconClickListener(bottomViewHoler));
                return;
            }
            return;
        }
        // Subtract one for the header: adapter position 1 maps to member index 0, and that index
        // is also given to the click listener.
        int position = i - 1;
        MemberItem memberItem = d(position);
        if (memberItem != null) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // The radio state is set from the item's selected flag on every bind, so a recycled
            // row shows the right state.
            itemViewHolder.rbSuggestOne.setChecked(memberItem.selected);
            itemViewHolder.tvSuggestOne.setText(memberItem.name);
            itemViewHolder.rbSuggestOne.setOnClickListener(new SuggestClickListener(itemViewHolder, memberItem, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // These codes must match those returned by getItemViewType.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_share_header_member, viewGroup, false);
            return new HeaderViewHolder(inflate);
        } else if (i == 1) {
            View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_share_camera_exist, viewGroup, false);
            return new ItemViewHolder(inflate2);
        } else if (i != 2) {
            return null;
        } else {
            View inflate3 = LayoutInflater.from(this.context).inflate(R.layout.item_share_other, viewGroup, false);
            return new BottomViewHoler(inflate3);
        }
    }

    /**
     * Holds the views of a member row, bound by ButterKnife from item_share_camera_exist.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_click)
        public FrameLayout frame_click;
        @BindView(R.id.rb_suggest_one)
        public RadioButton rbSuggestOne;
        @BindView(R.id.tv_suggest_one)
        public TextView tvSuggestOne;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer's two share entries, each a clickable layout with its own icon.
     */
    public class BottomViewHoler extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_share_contact)
        public AppCompatImageView iv_share_contact;
        @BindView(R.id.iv_share_other)
        public AppCompatImageView iv_share_other;
        @BindView(R.id.ll_share_from_contact)
        public LinearLayout llShareFromContact;
        @BindView(R.id.ll_share_other)
        public LinearLayout llShareOther;

        public BottomViewHoler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The header has no bound views and nothing is set on it.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
