/*
 * Shows one row per day, and each row holds a nested three-column image grid backed by its own
 * GridImageRowAdapter. All nested grids share one RecycledViewPool, so image cells can be reused
 * across rows. The loading and lastPage flags are set from outside and read by each grid's
 * PaginationScrollListener, which forwards load-more and loading events to the row listener.
 * updateItems replaces all rows, while addRows appends and merges a matching day at the join.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.local.FamililarImageRow;
import vn.belvelin.camera.databinding.ItemFamiliarImageMomentBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;

public class FamiliarImageMomentAdapter extends BaseViewAdapter<FamililarImageRow, ItemFamiliarImageMomentBinding> {

    /**
     * Passed into every nested grid adapter, so image clicks and paging events from all rows reach
     * one listener.
     */
    public final GridImageRowAdapter.GridImageRowListener listener;
    /**
     * Each new holder overwrites this field, so it always points to the adapter of the most
     * recently created row.
     */
    public GridImageRowAdapter gridAdapter;
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * These flags are read on every scroll check of every nested grid, so setting them here
     * affects all rows at once.
     */
    public boolean loading = false;
    public boolean lastPage = false;

    public FamiliarImageMomentAdapter(GridImageRowAdapter.GridImageRowListener rowListener) {
        listener = rowListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_familiar_image_moment;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ItemImageHolder(binding);
    }

    public class ItemImageHolder extends BindingViewHolder<FamililarImageRow, ItemFamiliarImageMomentBinding> {

        public ComponentListener clickListener;
        private final GridImageRowAdapter rowAdapter;

        public ItemImageHolder(ItemFamiliarImageMomentBinding binding) {
            super(binding);
            if (clickListener == null) {
                clickListener = new ComponentListener();
            }
            itemView.setOnClickListener(clickListener);

            GridImageRowAdapter.GridImageRowListener listener = FamiliarImageMomentAdapter.this.listener;

            rowAdapter = gridAdapter = new GridImageRowAdapter(listener, context);
            // The dimension is converted to pixels and truncated to an int. The same spacing is
            // given to the decoration below.
            int spacing = (int) context.getResources().getDimension(com.example.zxing.R.dimen.dp_10);
            GridItemDecoration itemDecoration = new GridItemDecoration(spacing);
            // Three spans, matching the fixed spanCount in GridItemDecoration; the offsets would
            // be wrong for any other count.
            binding.recyclerImages.setLayoutManager(new GridLayoutManager(context, 3));
            binding.recyclerImages.addItemDecoration(itemDecoration);
            gridAdapter.setHasStableIds(true);
            binding.recyclerImages.setAdapter(gridAdapter);
            // Sharing the adapter-wide pool lets image cells move between rows instead of each row
            // inflating its own.
            binding.recyclerImages.setRecycledViewPool(recycledViewPool);
            binding.recyclerImages.setHasFixedSize(true);
            binding.recyclerImages.setNestedScrollingEnabled(false);
            RecyclerView.LayoutManager lm = binding.recyclerImages.getLayoutManager();
            binding.recyclerImages.addOnScrollListener(new PaginationScrollListener(20, 20) {
                @Override
                public boolean isLoading() {
                    // Each isLoading query made while loading also fires onLoadingRequested, so
                    // the listener can be called many times during a single load.
                    if (loading) listener.onLoadingRequested();
                    return loading;
                }

                @Override
                public boolean isLastPage() {
                    return lastPage;
                }

                @Override
                public void loadMoreItems() {
                    listener.onLoadMore();
                }
            });
        }

        @Override
        public void bind(FamililarImageRow value) {
            // Each bind copies the row's images into this holder's own grid adapter, replacing the
            // ones shown for the previous row.
            rowAdapter.setItems(value.images);
            binding.textDate.setText(value.name);
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {

            }
        }

    }

    /**
     * Shows the presenter's full list of day rows in place of the current ones.
     */
    public void updateItems(List<FamililarImageRow> rows) {
        // Row objects are shared with the caller, so later changes to their image lists show after
        // the next notify.
        this.items.clear();
        this.items.addAll(rows);
        notifyDataSetChanged();
    }

    public void addRows(List<FamililarImageRow> rows) {
        // An empty list returns before notifying, so nothing is redrawn.
        if (rows.size() <= 0) return;
        // Merge the first incoming row into the last row when both share the same date
        if (this.items.size() > 0) {
            int index = this.items.size() - 1;
            String lRowName = this.items.get(index).name;
            String nRowName = rows.get(0).name;
            // Example: current rows [A, B] and incoming rows [B, C] give [A, B, C], where B now
            // also holds the incoming B's images.
            if (lRowName.equals(nRowName)) {
                this.items.get(index).images.addAll(rows.get(0).images);
                this.items.addAll(rows.subList(1, rows.size()));
            } else {
                this.items.addAll(rows);
            }
        } else {
            this.items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    public interface FamiliarImageMomentListener {

    }
}
