/*
 * RecyclerView adapter that lays out guard-zone items as fixed-size cells whose binding shows
 * nothing from the item, so the list acts as a grid of blank cells. The constructor fixes one cell
 * size, and each ItemViewHolder applies it to its container. updateItems replaces the list
 * contents through a DiffUtil pass that treats items with equal id as having the same contents.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.SettingCameraGuardZoneV2Model;
import vn.belvelin.camera.databinding.ItemGuardZonesV2Binding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class GuardZoneV2Adapter extends BaseViewAdapter<SettingCameraGuardZoneV2Model, ItemGuardZonesV2Binding> {

    public final int itemWidth;
    public final int itemHeight;

    /**
     * Arguments come height first, then width.
     */
    public GuardZoneV2Adapter(final int height, final int width) {
        super();
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder((ItemGuardZonesV2Binding) binding);
    }

    @SuppressWarnings("unchecked")
    public final void updateItems(final List<SettingCameraGuardZoneV2Model> items) {
        // oldItems is the adapter's own list, so the diff must be computed before it is cleared
        // and refilled; otherwise both sides would hold the new data.
        final ArrayList<SettingCameraGuardZoneV2Model> oldItems = this.items;
        // The cast requires the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        final ArrayList<SettingCameraGuardZoneV2Model> newItems = (ArrayList<SettingCameraGuardZoneV2Model>) items;
        final DiffUtilCallback diffCallback = new DiffUtilCallback(oldItems, newItems);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        oldItems.clear();
        oldItems.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_guard_zones_v2;
    }

    public class ItemViewHolder extends BindingViewHolder<SettingCameraGuardZoneV2Model, ItemGuardZonesV2Binding> {

        public ItemViewHolder(ItemGuardZonesV2Binding binding) {
            super(binding);
            // Every row gets the adapter's fixed width and height instead of its layout's own
            // size.
            ViewGroup.LayoutParams layoutParams = binding.itemContainer.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            binding.itemContainer.setLayoutParams(layoutParams);
            binding.itemContainer.requestLayout();
        }

        /**
         * Nothing is bound from the item, so each cell looks the same whatever its data.
         */
        @Override
        public final void bind(SettingCameraGuardZoneV2Model item) {
        }

    }

    class DiffUtilCallback extends BaseDiff<SettingCameraGuardZoneV2Model> {

        public final List<SettingCameraGuardZoneV2Model> newItems;

        DiffUtilCallback(final ArrayList<SettingCameraGuardZoneV2Model> oldItem, final ArrayList<SettingCameraGuardZoneV2Model> newItem) {
            super(oldItem, newItem);
            this.newItems = newItem;
        }

        @Override
        public final boolean contentsMatch(final int oldItemPosition, final int newItemPosition) {
            // items here is the same list passed as oldItems, still unchanged while DiffUtil runs.
            return GuardZoneV2Adapter.this.items.get(oldItemPosition).id == newItems.get(newItemPosition).id;
        }
    }

}
