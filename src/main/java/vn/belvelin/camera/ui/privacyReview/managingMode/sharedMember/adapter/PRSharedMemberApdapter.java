/*
 * Shows one row per camera share and forwards revoke taps to a listener. Each row holder attaches
 * one click listener to its revoke text. A tap looks up the share at the holder's current position
 * in the adapter's inherited items list and hands it to the listener. updateList diffs the current
 * items against a new list, replaces the items in place and dispatches the diff, so the adapter
 * gets per-row change notifications instead of a full reset.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.belvelin.camera.data.model.server.FMLCameraShares;
import vn.belvelin.camera.databinding.ItemPrFamilySharedMemberBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class PRSharedMemberApdapter extends BaseViewAdapter<FMLCameraShares, ItemPrFamilySharedMemberBinding> {

    /**
     * Receives the share whose revoke text was tapped; the hosting fragment passes itself here.
     */
    public final PRSharedMemberListener listener;

    public interface PRSharedMemberListener {
        void onRevokeRequested(FMLCameraShares selected);
    }

    public PRSharedMemberApdapter(PRSharedMemberListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pr_family_shared_member;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<FMLCameraShares, ItemPrFamilySharedMemberBinding> {

        public ComponentListener clickListener;

        public ItemViewHolder(ItemPrFamilySharedMemberBinding binding) {
            super(binding);
            if (clickListener == null)
                clickListener =
                        new ComponentListener();
            binding.revokeText.setOnClickListener(clickListener);
        }

        @Override
        public void bind(FMLCameraShares share) {
            // The camera header shows only on shares flagged isSelected, and GONE keeps hidden
            // headers from taking up space.
            binding.cameraNameText.setVisibility(share.isSelected ? View.VISIBLE : View.GONE);
            // A camera_name of "Gate" becomes "#Gate".
            String nameCamera = String.format("#%s", share.camera_name);
            binding.cameraNameText.setText(nameCamera);
            binding.sharedNameText.setText(share.sharer_name);
            binding.phoneText.setText(share.sharer_phone);

        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                int position = getBindingAdapterPosition();
                // A holder that is being removed, or is not yet laid out after an update, reports
                // NO_POSITION, so those taps are ignored rather than reading a wrong index.
                if (position == RecyclerView.NO_POSITION) return;
                FMLCameraShares selected = items.get(position);
                if (view == binding.revokeText) {
                    listener.onRevokeRequested(selected);
                }

            }
        }

    }

    public final void updateList(List<FMLCameraShares> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new BaseDiff<FMLCameraShares>(this.items, (ArrayList<FMLCameraShares>) newItems) {
                    @Override
                    public boolean contentsMatch(int oldPosition, int newPosition) {
                        // Content equality covers every field shown in the row, so any change
                        // to the camera, sharer, phone or header flag rebinds the row.
                        FMLCameraShares oldItem = PRSharedMemberApdapter.this.items.get(oldPosition);
                        FMLCameraShares newItem = newItems.get(newPosition);
                        return Objects.equals(oldItem.camera_name, newItem.camera_name)
                                && Objects.equals(oldItem.sharer_name, newItem.sharer_name)
                                && Objects.equals(oldItem.sharer_phone, newItem.sharer_phone)
                                && Objects.equals(oldItem.isSelected, newItem.isSelected);
                    }
                }
        );
        // The diff is computed first because it reads the old items. The list is swapped only
        // afterwards, so the notifications dispatched next match the new contents.
        this.items.clear();
        this.items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }
}
