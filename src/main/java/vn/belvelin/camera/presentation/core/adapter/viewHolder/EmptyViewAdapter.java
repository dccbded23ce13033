/*
 * Shows empty-state rows, each an icon and a title taken from resource IDs in an EmptyViewObject.
 * updateItems swaps the list through DiffUtil, comparing contents by type alone.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.ItemEmptyViewBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class EmptyViewAdapter extends BaseViewAdapter<EmptyViewObject, ItemEmptyViewBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_empty_view;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Wraps the binding that onCreateViewHolder inflated just before.
        return new EmptyViewViewHolder(this.binding);
    }

    public class EmptyViewViewHolder extends BindingViewHolder<EmptyViewObject, ItemEmptyViewBinding> {
        public EmptyViewViewHolder(ItemEmptyViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(EmptyViewObject item) {
            // Both values are resource IDs, not text or drawables.
            binding.thumbImage.setImageResource(item.iconRes);
            binding.contentText.setText(item.titleRes);
        }
    }

    public final void updateItems(final List newList) {
        // newList is cast to ArrayList here, so callers must pass an ArrayList.
        BaseDiff callback = new BaseDiff(this.items, (ArrayList) newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                Object objOld = getItem(oldItemPosition);
                EmptyViewObject oldItem = (EmptyViewObject)objOld;
                Object objNew = newList.get(newItemPosition);
                EmptyViewObject newItem = (EmptyViewObject)objNew;
                // Two items of the same type count as the same content even if their title or icon
                // differ.
                return oldItem.type == newItem.type;
            }
        };
        // Computed before items is cleared, because getItem in the callback reads the old entries.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        this.items.clear();
        this.items.addAll(newList);
        result.dispatchUpdatesTo(this);
    }
}
