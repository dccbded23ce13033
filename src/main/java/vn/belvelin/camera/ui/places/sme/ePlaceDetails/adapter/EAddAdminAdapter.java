/*
 * Shows the add-admin rows of the place detail screen. Each row sets its title and loads, with
 * Glide, the image named by adminEmail into the add icon. A tap on that icon reaches
 * EPlaceAddAdminListener through AddAdminClickListener. setItems replaces the backing list and
 * lets DiffUtil report the change.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.local.v3.PlaceAdminInformation;
import vn.belvelin.camera.databinding.ItemPlaceAddAdminBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EAddAdminAdapter
        extends BaseViewAdapter<PlaceAdminInformation, ItemPlaceAddAdminBinding> {

    public final EPlaceAddAdminListener listener;
    public final Context context;

    public EAddAdminAdapter(Context context, EPlaceAddAdminListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_place_add_admin;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(this.binding);
    }

    /**
     * newItems must be an ArrayList because of the cast. The diff runs synchronously against the
     * old contents before they are replaced, and the updates are dispatched only afterwards, so
     * the adapter already holds the new list when RecyclerView receives the change events.
     */
    public final void setItems(List<PlaceAdminInformation> newItems) {
        ArrayList<PlaceAdminInformation> currList = items;
        ArrayList<PlaceAdminInformation> list = (ArrayList<PlaceAdminInformation>) newItems;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<PlaceAdminInformation>(currList, list) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Content counts as unchanged when the adminPhone strings are equal, so this check
                // alone does not flag a new title or image while the phone stays the same.
                return items.get(oldItemPosition).adminPhone.equals(list.get(newItemPosition).adminPhone);
            }
        });
        // Clearing and refilling in place keeps the items field pointing at the same list object
        // instead of swapping in the caller's list.
        currList.clear();
        currList.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<PlaceAdminInformation, ItemPlaceAddAdminBinding> {

        public ItemViewHolder(ItemPlaceAddAdminBinding binding) {
            super(binding);
            // The listener is set once per holder and does not capture the bound item; it only
            // needs the adapter's listener.
            binding.addIcon.setOnClickListener(new AddAdminClickListener(this));
        }

        @Override
        public final void bind(PlaceAdminInformation data) {
            binding.titleText.setText(data.adminLabelResId);
            // Glide loads the image after bind returns, and a later request on the same addIcon
            // replaces the earlier one when the holder is rebound.
            GlideApp.requestsFor(context)
                    .load(data.adminEmail)
                    .into(binding.addIcon);
        }

        // Gives the click listener access to the owning adapter.
        final EAddAdminAdapter getAdapter() {
            return EAddAdminAdapter.this;
        }
    }

    public interface EPlaceAddAdminListener {

        void onAddAdminClick();
    }
}
