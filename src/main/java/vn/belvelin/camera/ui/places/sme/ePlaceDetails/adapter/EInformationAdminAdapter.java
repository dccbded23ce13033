/*
 * Shows the admin information rows of the place detail screen. Each row fills its title, admin
 * name and phone text, and passes adminRole straight to the options icon's setVisibility. A tap on
 * that icon goes through the holder's ComponentListener to
 * EPlaceAdminInfoListener.onAdminInfoClick, which receives no item. setItems swaps the backing
 * list and dispatches a DiffUtil result that treats rows with equal adminPhone as having the same
 * content.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.PlaceAdminInformation;
import vn.belvelin.camera.databinding.ItemPlaceAdminInfoBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EInformationAdminAdapter extends BaseViewAdapter<PlaceAdminInformation, ItemPlaceAdminInfoBinding> {

    public final EPlaceAdminInfoListener listener;

    public EInformationAdminAdapter(EPlaceAdminInfoListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_place_admin_info;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(this.binding);
    }

    /**
     * newItems must be an ArrayList. The diff is computed against the old contents before items is
     * cleared and refilled, and is dispatched last, so positions in the events match the new list.
     */
    public final void setItems(List<PlaceAdminInformation> newItems) {
        ArrayList<PlaceAdminInformation> currentList = items;
        ArrayList<PlaceAdminInformation> list = (ArrayList<PlaceAdminInformation>) newItems;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<PlaceAdminInformation>(currentList, list) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).adminPhone.equals(list.get(newItemPosition).adminPhone);
            }
        });
        currentList.clear();
        currentList.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<PlaceAdminInformation, ItemPlaceAdminInfoBinding> {

        public static final int defaultId = 0;

        public EInformationAdminAdapter.ItemViewHolder.ComponentListener listener;

        public ItemViewHolder(ItemPlaceAdminInfoBinding binding) {
            super(binding);
            if (listener == null) listener = new EInformationAdminAdapter.ItemViewHolder.ComponentListener();
            // One listener per holder serves the options icon and checks in onClick which view was
            // tapped.
            binding.optionsIcon.setOnClickListener(listener);
        }


        @Override
        public final void bind(PlaceAdminInformation data) {
            binding.titleText.setText(data.adminLabelResId);
            // adminRole is used as a visibility constant, so it must be View.VISIBLE (0),
            // View.INVISIBLE (4) or View.GONE (8).
            binding.optionsIcon.setVisibility(data.adminRole);
            binding.adminNameText.setText(data.adminName);
            binding.phoneText.setText(data.adminPhone);

        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // The check compares by identity with this holder's icon, so a click from any
                // other view is ignored.
                if (view == binding.optionsIcon) {
                    // The qualified access reaches the adapter's listener, because the holder's
                    // own field of the same name shadows it here.
                    EInformationAdminAdapter.this.listener.onAdminInfoClick();
                }
            }
        }
    }

    public interface EPlaceAdminInfoListener {

        void onAdminInfoClick();
    }
}
