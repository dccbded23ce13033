/*
 * Shows the place information rows. Each row puts the address in its primary line and the city in
 * its secondary line. A tap on the secondary layout calls onPlaceInfoClick, and a tap on the
 * primary layout calls onPlaceActionClick; both pass the item at the holder's current adapter
 * position. Rows whose permission is 1 hide both icons and disable both layouts. setItems replaces
 * the list and dispatches a DiffUtil result computed against the old contents.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.databinding.ItemEPlaceInfoBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EPlaceInfoAdapter extends BaseViewAdapter<PlaceOfUser, ItemEPlaceInfoBinding> {

    public final EPlaceInfoListener listener;

    public EPlaceInfoAdapter(EPlaceInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_e_place_info;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(this.binding);
    }

    /**
     * newItems must be an ArrayList. The diff reads items and list while it runs, so it has to
     * finish before items is cleared and refilled, and its result is dispatched only after the new
     * contents are in place.
     */
    public final void setItems(List<PlaceOfUser> newItems) {
        ArrayList<PlaceOfUser> currentList = items;
        ArrayList<PlaceOfUser> list = (ArrayList<PlaceOfUser>) newItems;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<PlaceOfUser>(currentList, list) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Rows count as the same content when placeName, address and city all match, so a
                // change to the address or city redraws the row.
                PlaceOfUser oldItem = items.get(oldItemPosition);
                PlaceOfUser newItem = list.get(newItemPosition);
                // placeName is compared with equals, while address and city go through
                // Objects.equals, so a null there matches only another null.
                return oldItem.placeName.equals(newItem.placeName)
                        && Objects.equals(oldItem.address, newItem.address)
                        && Objects.equals(oldItem.city, newItem.city);
            }
        });
        currentList.clear();
        currentList.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<PlaceOfUser, ItemEPlaceInfoBinding> {

        public ItemViewHolder.ComponentListener listener;

        public ItemViewHolder(ItemEPlaceInfoBinding binding) {
            super(binding);
            // A single listener serves both layouts and tells them apart by identity in onClick.
            if (listener == null) listener = new ItemViewHolder.ComponentListener();
            binding.primaryLayout.setOnClickListener(listener);
            binding.secondaryLayout.setOnClickListener(listener);
        }


        @Override
        public final void bind(PlaceOfUser data) {
            binding.secondaryText.setText(data.city);
            binding.primaryText.setText(data.address);
            int permission = data.permission;
            // Only permission 1 turns the row off. For example, permission 1 gives GONE icons and
            // disabled layouts, while 0, -1 or 2 give visible icons and enabled layouts.
            final boolean enabled = permission != 1;
            binding.secondaryIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
            binding.primaryIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
            // A disabled view does not perform its click, so for permission 1 taps never reach
            // ComponentListener.
            binding.primaryLayout.setEnabled(enabled);
            binding.secondaryLayout.setEnabled(enabled);

        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // The item is looked up when the tap happens rather than captured in bind, so a
                // row that has moved reports the item now at its position.
                PlaceOfUser data = getItem(getBindingAdapterPosition());
                // Any view other than the two layouts falls through both branches and triggers no
                // callback.
                if (view == binding.secondaryLayout) {
                    EPlaceInfoAdapter.this.listener.onPlaceInfoClick(data);
                } else if (view == binding.primaryLayout) {
                    EPlaceInfoAdapter.this.listener.onPlaceActionClick(data);
                }
            }
        }
    }

    public interface EPlaceInfoListener {

        void onPlaceInfoClick(PlaceOfUser place);

        void onPlaceActionClick(PlaceOfUser place);
    }
}
