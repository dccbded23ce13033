/*
 * Shows header text rows in a RecyclerView from HeaderObj items. Each row is a data-bound header
 * view whose text style, text and margins come from its item. updateItems replaces the list
 * through a DiffUtil pass that treats two headers as having the same content when their codes
 * match.
 */
package vn.belvelin.camera.presentation.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.databinding.ItemHeaderViewBinding;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.MarginHeaderParam;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.widgets.textview.MyHeaderTextView;

public class HeaderViewAdapter extends BaseViewAdapter<HeaderObj, ItemHeaderViewBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_header_view;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Wraps the binding that onCreateViewHolder inflated just before.
        return new HeaderViewHolder(this.binding);
    }

    public static class HeaderViewHolder extends BindingViewHolder<HeaderObj, ItemHeaderViewBinding> {

        public HeaderViewHolder(ItemHeaderViewBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(HeaderObj item) {
            MyHeaderTextView headerTextView = binding.headerTextView;
            // Size 1 picks the small style; any other value, including the default 0, picks
            // medium.
            headerTextView.setTextAppearance(headerTextView.context, item.size == 1 ? R.style.MyHeaderTextView_Small : R.style.MyHeaderTextView_Medium);
            // A textRes of 0 means no resource was given, so the plain string is shown; for
            // example HeaderObj(5, "Title", 1) sets textRes to 0 and shows "Title" in the small
            // style.
            if (item.textRes == 0) {
                headerTextView.setText(item.text);
            } else {
                headerTextView.setText(item.textRes);
            }
            MarginHeaderParam margin = item.margin;
            // Margins are applied only when the item has them and the view's params support
            // margins; otherwise the view keeps its current margins, which a recycled view may
            // have taken from an earlier item.
            if (margin != null && headerTextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) headerTextView.getLayoutParams();
                layoutParams.topMargin = margin.top;
                layoutParams.bottomMargin = margin.bottom;
                layoutParams.leftMargin = margin.left;
                layoutParams.rightMargin = margin.right;
                // Setting the params again makes the view lay itself out with the new margins.
                headerTextView.setLayoutParams(layoutParams);
            }
        }
    }

    public final void updateItems(final List newList) {
        BaseDiff callback = new BaseDiff(this.items, newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                Object objOld = items.get(oldItemPosition);
                HeaderObj oldItem = (HeaderObj)objOld;
                Object objNew = newList.get(newItemPosition);
                HeaderObj newItem = (HeaderObj)objNew;
                // Only code is compared, so headers with the same code but different text or size
                // are not reported as changed by this check.
                return oldItem.code == newItem.code;
            }
        };
        // The diff must run before items is cleared, because contentsMatch reads the old entries
        // straight from items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        items.clear();
        items.addAll(newList);
        // Dispatching after the swap reports the inserts, removals and changes while the list
        // already holds the new data.
        result.dispatchUpdatesTo(this);
    }

    public HeaderViewAdapter() {
    }

    public HeaderViewAdapter(List item) {
        super(item);
    }
}
