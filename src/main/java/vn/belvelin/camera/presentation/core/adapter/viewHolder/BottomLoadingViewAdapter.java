/*
 * Shows a loading row in a RecyclerView, driven by setLoadingVisible, which switches the list
 * between zero items and one BottomLoadingObj. Each holder takes the adapter's layoutMode when it
 * is created: mode 1 gives a fixed square row and any other value a full-width row. List changes
 * go through DiffUtil, with every item pair treated as having the same content.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.ItemBottomLoadingBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class BottomLoadingViewAdapter extends BaseViewAdapter<BottomLoadingObj, ItemBottomLoadingBinding> {
    /**
     * Read when a holder is created, so changing it later does not affect holders that already
     * exist.
     */
    public int layoutMode = 0;
    @Override
    public final int getLayoutId() {
        return R.layout.item_bottom_loading;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new BottomLoadingViewHolder(this.binding, layoutMode);
    }

    /**
     * An inner class, so bind can reach the adapter's context field set in onCreateViewHolder.
     */
    public class BottomLoadingViewHolder extends BindingViewHolder<BottomLoadingObj, ItemBottomLoadingBinding> {
        public final int layoutMode;
        public BottomLoadingViewHolder(ItemBottomLoadingBinding binding, int layoutMode) {
            super(binding);
            this.layoutMode = layoutMode;
        }

        @Override
        public final void bind(BottomLoadingObj item) {
            // Expects the root layout's params to be margin params; any other type fails this
            // cast.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            if (layoutMode == 1) {
                layoutParams.setMargins(0, 0, 0, 0);
                // Mode 1 clears the margins and makes the row a square of the dp_75 dimension,
                // converted to pixels and truncated to int.
                layoutParams.height = (int) context.getResources().getDimension(com.example.zxing.R.dimen.dp_75);
                layoutParams.width = (int) context.getResources().getDimension(com.example.zxing.R.dimen.dp_75);
            } else {
                // Other modes keep the layout's margins and span the full width at the height of
                // the content.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Setting the params again applies the new size.
            binding.rootLayout.setLayoutParams(layoutParams);
        }
    }

    public final void updateItems(final List newList) {
        BaseDiff callback = new BaseDiff(this.items, newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                Object objOld = getItem(oldItemPosition);
                BottomLoadingObj oldItem = (BottomLoadingObj)objOld;
                Object objNew = newList.get(newItemPosition);
                BottomLoadingObj newItem = (BottomLoadingObj)objNew;
                // Every pair counts as having the same content, because the marker carries no data
                // to compare.
                return true;
            }
        };
        // Computed before items is replaced, because getItem in the callback reads the old entries
        // from it.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        this.items.clear();
        this.items.addAll(newList);
        result.dispatchUpdatesTo(this);
    }

    // Shows the single loading row when visible, otherwise removes it.
    public final void setLoadingVisible(boolean visible) {
        List<BottomLoadingObj> loadingItems = new ArrayList<>();
        // Calling false while a row is shown gives an empty list, so the update removes that row;
        // calling false again leaves the list empty.
        if (visible) loadingItems.add(new BottomLoadingObj());
        updateItems(loadingItems);
    }

    public BottomLoadingViewAdapter() { }

    public BottomLoadingViewAdapter(int layoutMode) {
        this.layoutMode = layoutMode;
    }
}
