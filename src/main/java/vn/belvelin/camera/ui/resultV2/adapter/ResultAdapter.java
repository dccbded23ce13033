/*
 * Shows a list of ResultObj rows, each with a Glide-loaded thumbnail and an optional title and
 * description. updateItems diffs the new list against the held items, swaps the contents, then
 * dispatches the diff so the RecyclerView updates only the positions the diff reports. Each
 * ResultViewHolder binds one item and uses the adapter's context for image loading and text
 * styling.
 */
package vn.belvelin.camera.ui.resultV2.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.databinding.ItemResultV2Binding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class ResultAdapter extends BaseViewAdapter<ResultObj, ItemResultV2Binding> {
    /**
     * Used by every view holder for its Glide requests and setTextAppearance calls.
     */
    public final Context context;

    public ResultAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Wraps the base adapter's binding field, so the holder reads its views from whatever
        // binding the base class holds at this moment.
        return new ResultViewHolder(binding);
    }

    /**
     * newItems must be an ArrayList, because the cast handed to BaseDiff throws ClassCastException
     * for any other List type.
     */
    public final void updateItems(final List<ResultObj> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<ResultObj>(items, (ArrayList<ResultObj>) newItems) {
            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Every pair of positions is treated as matching.
                return true;
            }
        });
        // The diff is computed while items still holds the old rows. Dispatching only after addAll
        // makes the notified positions refer to the list the adapter now serves.
        items.clear();
        items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    public class ResultViewHolder extends BindingViewHolder<ResultObj, ItemResultV2Binding> {

        public ResultViewHolder(ItemResultV2Binding binding) {
            super(binding);
        }

        @Override
        public final void bind(ResultObj result) {
            // StringUtils.isEmpty treats both null and "" as empty. For example, an imageUrl of ""
            // loads the local imageResId, while any non-empty URL takes priority over the resource
            // id.
            if (StringUtils.isEmpty(result.imageUrl)) {
                // skipMemoryCache(false) keeps Glide's memory cache in use, and AUTOMATIC lets
                // Glide choose disk caching per source; the URL branch uses the same settings.
                GlideApp.requestsFor(context).load(result.imageResId).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.thumbImage);
            } else {
                GlideApp.requestsFor(context).load(result.imageUrl).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.thumbImage);
            }
            // Both branches set visibility because holders are recycled. A row that showed a title
            // must be hidden again when it is reused for an item without one.
            if (StringUtils.isNotEmpty(result.title)) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(result.title);
                binding.titleText.setTextAppearance(context, R.style.MyViewEmpty_Title);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(result.description)) {
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.descriptionText.setText(result.description);
                // Unlike the title's fixed style, the description's text appearance comes from
                // each item's descriptionStyleResId.
                binding.descriptionText.setTextAppearance(context, result.descriptionStyleResId);
            } else {
                binding.descriptionText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Layout resource for each result row.
        return R.layout.item_result_v2;
    }
}
