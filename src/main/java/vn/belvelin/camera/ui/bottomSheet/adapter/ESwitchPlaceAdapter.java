package vn.belvelin.camera.ui.bottomSheet.adapter;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.databinding.ItemESwitchPlaceBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

/**
 * Lists the user's places; tapping a row reports that place's id, which the place list puts in
 * placeName.
 */
public class ESwitchPlaceAdapter extends BaseViewAdapter<PlaceOfUser, ItemESwitchPlaceBinding> {

    public interface ESwitchPlaceListener {
        void onPlaceSelected(String place);
    }

    public final ESwitchPlaceListener listener;

    public ESwitchPlaceAdapter(ESwitchPlaceListener listener, List<PlaceOfUser> placeInfoResponses) {
        super(placeInfoResponses);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_e_switch_place;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }


    public class ItemViewHolder extends BindingViewHolder<PlaceOfUser, ItemESwitchPlaceBinding> {

        public ItemViewHolder(ItemESwitchPlaceBinding binding) {
            super(binding);
            itemView.setOnClickListener(v -> {
                // Uses the adapter position at click time, so rows reflect later changes to items.
                PlaceOfUser placeOfUser = items.get(getBindingAdapterPosition());
                listener.onPlaceSelected(placeOfUser.placeName);
            });
        }

        @Override
        public void bind(PlaceOfUser itemPlace) {
            // The name line shows the place's name, which the place list puts in city (placeName
            // holds the id).
            binding.placeNameText.setText(itemPlace.city);
            binding.placeAddressText.setText(itemPlace.address);
            // ownerType is passed straight through as a View visibility constant, so it must be
            // VISIBLE, INVISIBLE or GONE.
            binding.currentPlaceIcon.setVisibility(itemPlace.ownerType);
        }
    }
}
