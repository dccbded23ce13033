/*
 * RecyclerView adapter for the header rows built from `PlaceOfUser` items, using the same
 * `item_e_place_management` layout as the place list. Only the whole row listens for clicks. A tap
 * is passed to `EPlaceHeaderListener` subject to the user's permission and the item's `isOwner`
 * flag. `updateItems` diffs the new rows against the current ones by `placeName`, replaces the
 * items, then dispatches the changes.
 */
package vn.belvelin.camera.ui.places.places.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.databinding.ItemEPlaceManagementBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EPlaceListHeaderAdapter extends BaseViewAdapter<PlaceOfUser, ItemEPlaceManagementBinding> {
    public final EPlaceHeaderListener headerListener;

    public class ItemViewHolder extends BindingViewHolder<PlaceOfUser, ItemEPlaceManagementBinding> {
        public ComponentListener clickListener;

        public class ComponentListener implements View.OnClickListener {

            @Override
            public final void onClick(View view) {
                ItemViewHolder holder = ItemViewHolder.this;
                // Reads straight from `items` at the holder's current binding position.
                PlaceOfUser item = (PlaceOfUser) holder.outerAdapter().items.get(holder.getBindingAdapterPosition());
                if (view == holder.itemView) {
                    // Full-permission users trigger the callback only on owner rows; all other
                    // users trigger it on every header row.
                    if (FUserFactory.getInstance().isFullPermission()) {
                        if (item.isOwner) {
                            holder.outerAdapter().headerListener.onHeaderItemClick(item.permission, item.placeName);
                        }
                    } else {
                        holder.outerAdapter().headerListener.onHeaderItemClick(item.permission, item.placeName);
                    }
                }
            }
        }

        public ItemViewHolder(ItemEPlaceManagementBinding itemEPlaceManagementBinding) {
            super(itemEPlaceManagementBinding);
            if (clickListener == null) {
                clickListener = new ComponentListener();
            }
            // Only the row is registered; taps on `switchPlaceText` are not handled in this
            // adapter.
            itemView.setOnClickListener(clickListener);
        }

        @Override
        public final void bind(PlaceOfUser placeOfUser) {
            ItemEPlaceManagementBinding binding = (ItemEPlaceManagementBinding) this.binding;
            binding.titleText.setVisibility(placeOfUser.ownerType);
            binding.placeNameText.setText(placeOfUser.city);
            binding.placeAddressText.setText(placeOfUser.address);
            binding.titleText.setText(placeOfUser.cameraCount);
            // Unlike the place list, the switch text follows `placeType` directly with no check on
            // the item count.
            binding.switchPlaceText.setVisibility(placeOfUser.placeType);
        }

        final EPlaceListHeaderAdapter outerAdapter() {
            return EPlaceListHeaderAdapter.this;
        }
    }

    public EPlaceListHeaderAdapter(EPlaceHeaderListener headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Builds a holder around the binding that `BaseViewAdapter` holds.
        return new ItemViewHolder((ItemEPlaceManagementBinding) binding);
    }

    /**
     * `list` must be an `ArrayList` for the `BaseDiff` cast; rows with equal `placeName` count as
     * matching contents.
     */
    public final void updateItems(List list) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<PlaceOfUser>(items, (ArrayList) list) {
            @Override
            public final boolean contentsMatch(int oldPosition, int newPosition) {
                return ((PlaceOfUser) EPlaceListHeaderAdapter.this.items.get(oldPosition)).placeName.equals(((PlaceOfUser) list.get(newPosition)).placeName);
            }
        });
        // Items are replaced only after the diff is calculated against the old contents, so
        // dispatched updates describe the real change.
        items.clear();
        items.addAll(list);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_e_place_management;
    }

    public interface EPlaceHeaderListener {
        void onHeaderItemClick(int permission, String placeName);
    }
}
