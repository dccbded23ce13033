/*
 * Lists people a camera could be shared with, one row per suggestion showing name, phone and a
 * radio button checked from its selected flag. updateItems swaps in a new list through a DiffUtil
 * diff and records the first flagged row in selectedPosition. A row tap clears the recorded row,
 * flags the tapped one, rebinds both and reports the tapped suggestion to itemClickListener.
 * selectedPosition is the state shared by these two paths.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.ShareCameraUserSuggestion;
import vn.belvelin.camera.databinding.ItemSelectSharingMemberBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SharingCameraAdapter extends BaseViewAdapter<ShareCameraUserSuggestion, ItemSelectSharingMemberBinding> {
    public OnUserSuggestionItemClickListener itemClickListener;
    /**
     * -1 means no row is recorded; otherwise it is the adapter index whose selected flag the next
     * tap will clear.
     */
    public int selectedPosition = -1;

    public interface OnUserSuggestionItemClickListener {
        void onItemClick(ShareCameraUserSuggestion shareCameraUserSuggestion);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_sharing_member;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new SharingCameraViewHolder(binding);
    }

    public void updateItems(List<ShareCameraUserSuggestion> newList) {
        ArrayList<ShareCameraUserSuggestion> oldList = items;
        // The diff runs synchronously here, before items is cleared, because contentsMatch reads
        // old rows from items itself; two rows have matching contents when their sharerPhone
        // strings are equal.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<ShareCameraUserSuggestion>(oldList, newList) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                return SharingCameraAdapter.this.items.get(oldItemPosition).sharerPhone.equals(newList.get(newItemPosition).sharerPhone);
            }
        });
        // oldList is the same list object as items, so clear and addAll replace the adapter's data
        // in place.
        oldList.clear();
        oldList.addAll(newList);
        // Reset, then take the first flagged suggestion; for flags false, true, true this gives
        // selectedPosition 1.
        selectedPosition = -1;
        for (int i = 0; i < oldList.size(); i++) {
            if (oldList.get(i).selected) {
                selectedPosition = i;
                break;
            }
        }
        // Dispatched after the data swap, so rows rebind from the new contents.
        diffResult.dispatchUpdatesTo(this);
    }

    public class SharingCameraViewHolder extends BindingViewHolder<ShareCameraUserSuggestion, ItemSelectSharingMemberBinding> {
        public static final int ITEM_TYPE = 0;

        public SharingCameraViewHolder(ItemSelectSharingMemberBinding binding) {
            super(binding);
            ComponentListener componentListener = new ComponentListener();
            binding.rootLayout.setOnClickListener(componentListener);
        }

        @Override
        public void bind(ShareCameraUserSuggestion item) {
            binding.selectRadio.setChecked(item.selected);
            binding.memberName.setText(item.sharerName);
            binding.memberPhoneNumber.setText(item.sharerPhone);
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                ItemSelectSharingMemberBinding binding = SharingCameraViewHolder.this.binding;
                SharingCameraAdapter adapter = getOuterAdapter();

                if (v == binding.rootLayout) {
                    int index = getBindingAdapterPosition();
                    // With nothing recorded, the tapped row stands in as the previous one; e.g.
                    // tapping row 2 clears row 2's flag, then sets it, rebinds row 2 twice and
                    // records 2.
                    if (adapter.selectedPosition == -1) {
                        adapter.selectedPosition = index;
                    }

                    // Tapping the row that is already flagged changes nothing and fires no
                    // callback.
                    if (adapter.getItem(index).selected) {
                        return;
                    }
                    // Example: row 1 recorded and row 3 tapped gives row 1 cleared, row 3 flagged,
                    // both rebound, then selectedPosition 3 before the listener runs.
                    adapter.getItem(adapter.selectedPosition).selected = false;
                    adapter.getItem(index).selected = !adapter.getItem(index).selected;
                    adapter.notifyItemChanged(index);
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    adapter.selectedPosition = index;
                    adapter.itemClickListener.onItemClick(adapter.getItem(index));
                }
            }
        }

        private SharingCameraAdapter getOuterAdapter() {
            return SharingCameraAdapter.this;
        }
    }
}
