/*
 * RecyclerView adapter for the place rows, each bound from a `PlaceOfUser` into
 * `item_e_place_management`. Each holder shares one click listener between the row and its switch
 * text. The listener reports row taps on owner items and switch taps to `EPlaceListener`.
 * `updateItems` computes a `DiffUtil` diff against the current items, swaps the contents, then
 * dispatches the changes.
 */
package vn.belvelin.camera.ui.places.places.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.databinding.ItemEPlaceManagementBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EPlaceListAdapter extends BaseViewAdapter<PlaceOfUser, ItemEPlaceManagementBinding> {
    public final EPlaceListener listener;

    public class ItemViewHolder extends BindingViewHolder<PlaceOfUser, ItemEPlaceManagementBinding> {
        public ComponentListener clickListener;

        public class ComponentListener implements View.OnClickListener {

            @Override
            public final void onClick(View view) {
                ItemViewHolder holder = ItemViewHolder.this;
                // Uses the position in this adapter at click time, so the item read is the one
                // currently shown.
                PlaceOfUser item = (PlaceOfUser) holder.outerAdapter().getItem(holder.getBindingAdapterPosition());
                // A row tap reports only when `isOwner` is set; a tap on a non-owner row matches
                // neither branch and does nothing.
                if (view == holder.itemView && item.isOwner) {
                    holder.outerAdapter().listener.onPlaceItemClick(item.permission, item.placeName);
                } else if (view == ((ItemEPlaceManagementBinding) holder.binding).switchPlaceText) {
                    holder.outerAdapter().listener.onPlaceActionClick(item.placeName);
                }
            }
        }

        public ItemViewHolder(ItemEPlaceManagementBinding itemEPlaceManagementBinding) {
            super(itemEPlaceManagementBinding);
            if (clickListener == null) {
                clickListener = new ComponentListener();
            }
            // One listener instance serves both the row and `switchPlaceText`; `onClick` tells
            // them apart by the clicked view.
            itemView.setOnClickListener(clickListener);
            ((ItemEPlaceManagementBinding) binding).switchPlaceText.setOnClickListener(clickListener);
        }

        @Override
        public final void bind(PlaceOfUser placeOfUser) {
            ItemEPlaceManagementBinding binding = (ItemEPlaceManagementBinding) this.binding;
            binding.titleText.setVisibility(placeOfUser.ownerType);
            binding.placeNameText.setText(placeOfUser.city);
            binding.placeAddressText.setText(placeOfUser.address);
            // With fewer than two items the switch text is hidden whatever `placeType` says; e.g.
            // a single place always shows no switch action.
            if (outerAdapter().items.size() < 2) {
                binding.switchPlaceText.setVisibility(View.GONE);
            } else {
                binding.switchPlaceText.setVisibility(placeOfUser.placeType);
            }
            binding.titleText.setText(placeOfUser.cameraCount);
        }

        final EPlaceListAdapter outerAdapter() {
            return EPlaceListAdapter.this;
        }
    }

    public EPlaceListAdapter(EPlaceListener listener) {
        this.listener = listener;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Wraps the binding held by `BaseViewAdapter` in a new holder.
        return new ItemViewHolder((ItemEPlaceManagementBinding) binding);
    }

    /**
     * `list` must be an `ArrayList`, or the cast throws `ClassCastException`; rows count as
     * matching contents when their `placeName` is equal.
     */
    public final void updateItems(List list) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<PlaceOfUser>(items, (ArrayList) list) {
            @Override
            public final boolean contentsMatch(int oldPosition, int newPosition) {
                return ((PlaceOfUser) EPlaceListAdapter.this.items.get(oldPosition)).placeName.equals(((PlaceOfUser) list.get(newPosition)).placeName);
            }
        });
        // The diff is computed while `items` still holds the old rows. Clearing first would diff
        // against an empty list.
        items.clear();
        items.addAll(list);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_e_place_management;
    }

    /**
     * Implemented by the screen that owns this adapter; it receives switch-action taps and
     * owner-row taps.
     */
    public interface EPlaceListener {
        void onPlaceActionClick(String placeName);

        void onPlaceItemClick(int permission, String placeName);
    }
}
