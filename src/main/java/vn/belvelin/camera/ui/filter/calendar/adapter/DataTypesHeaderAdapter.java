/*
 * Adapter for a list that holds either no header row or one, built from item_header_data_types.
 * buildHeaderList makes that list, and updateItems diffs it against the held items before
 * replacing them. Each bound row shows the data-types text when the item's visible flag is true,
 * and the no-data text otherwise.
 */
package vn.belvelin.camera.ui.filter.calendar.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.HeaderDataTypes;
import vn.belvelin.camera.databinding.ItemHeaderDataTypesBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class DataTypesHeaderAdapter extends BaseViewAdapter<HeaderDataTypes, ItemHeaderDataTypesBinding> {

    /**
     * Returns one header when isEnable is false and an empty list when it is true. For example,
     * (true, false) gives one visible header and (true, true) gives none. Both arguments are
     * unboxed, so a null isEnable always throws, and a null isShowHeader throws only when isEnable
     * is false.
     */
    public static ArrayList<HeaderDataTypes> buildHeaderList(Boolean isShowHeader, Boolean isEnable) {
        ArrayList<HeaderDataTypes> headers = new ArrayList<>();
        if (!isEnable) {
            headers.add(new HeaderDataTypes(isShowHeader.booleanValue()));
        }
        return headers;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_header_data_types;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public final void updateItems(List<HeaderDataTypes> newItems) {
        // items is passed as the old list, so the diff runs before items is cleared and refilled,
        // and the updates are dispatched only once items holds the new contents.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new HeaderDataTypesDiffCallback(this, items, newItems, newItems)
        );
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<HeaderDataTypes, ItemHeaderDataTypesBinding> {

        public ItemViewHolder(ItemHeaderDataTypesBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(HeaderDataTypes infoNotify) {
            HeaderDataTypes item = (HeaderDataTypes) infoNotify;
            binding.headerText.setText(item.visible ? context.getString(R.string.txt_header_data_types) : context.getString(R.string.txt_header_no_data));
        }
    }
}
