/*
 * Shows shared members in a RecyclerView, one row per member with phone and name. A tap on a row's
 * revoke button is passed to revokeListener along with the member at that row. BaseViewAdapter
 * takes the layout from getLayoutId and the holder from createViewHolder, which wraps the
 * adapter's current binding. updateItems replaces the whole list and uses DiffUtil so that only
 * the rows that changed are notified.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.databinding.ItemSharedMemberBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SharedMemberAdapter extends BaseViewAdapter<SharerMember, ItemSharedMemberBinding> {

    /**
     * Must be set before any revoke button is tapped, because onClick calls it without a null
     * check.
     */
    public OnRevokeItemClickListener revokeListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_shared_member;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new SharedMemberViewHolder(binding);
    }

    public class SharedMemberViewHolder extends BindingViewHolder<SharerMember, ItemSharedMemberBinding> {

        /**
         * Only the starting value of position in onClick; it is replaced by the holder's adapter
         * position before use.
         */
        public static final int DEFAULT_POSITION = 0;

        public SharedMemberViewHolder(ItemSharedMemberBinding binding) {
            super(binding);

            ComponentListener componentListener = new ComponentListener();
            this.binding.btnRevoke.setOnClickListener(componentListener);
        }

        @Override
        public void bind(SharerMember data) {
            SharerMember member = (SharerMember) data;

            binding.tvPhone.setText(member.memberPhone);
            binding.tvName.setText(member.memberName);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View viewClick) {
                int position = DEFAULT_POSITION;

                if (viewClick == binding.btnRevoke) {
                    // getBindingAdapterPosition returns NO_POSITION when the holder is no longer
                    // bound to an item, for example during a removal animation, so such taps are
                    // ignored.
                    position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        revokeListener.onRevokeClick(getItem(position));
                    }
                }
            }
        }
    }

    public void updateItems(List<SharerMember> newItems) {
        // oldItems is the same list object as items, and contentsMatch reads items too, so the
        // diff must be computed before items is cleared below; clearing first would leave the old
        // side empty.
        List<SharerMember> oldItems = items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<SharerMember>(oldItems, newItems) {
            // Members are matched by name
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                return SharedMemberAdapter.this.items.get(oldItemPosition).memberName
                        .equals(newItems.get(newItemPosition).memberName);
            }

        });

        items.clear();
        items.addAll(newItems);

        // Updates are dispatched after the list swap so the item count already matches the new
        // list when RecyclerView applies the changes.
        diffResult.dispatchUpdatesTo(this);
    }

    public interface OnRevokeItemClickListener {
        void onRevokeClick(SharerMember member);
    }
}
