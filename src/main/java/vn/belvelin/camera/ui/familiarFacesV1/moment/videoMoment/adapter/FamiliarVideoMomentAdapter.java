/*
 * Shows acquaintance video moments as RecyclerView rows. updateItems diffs the new list against
 * the current one, swaps the contents and dispatches the changes. Each
 * FamiliarVideoMomentViewHolder binds one item as a time label, a date label and a rounded
 * thumbnail. Clicks on the thumbnail or play icon pass that row's item to
 * FamiliarVideoMomentListener.onItemClicked, while the header icon, which bind hides, routes to
 * onHeaderClicked. The holder is an inner class, so it uses the enclosing adapter's context and
 * item list.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;
import vn.belvelin.camera.databinding.ItemMomentListBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.utils.date.DateUtils;

public class FamiliarVideoMomentAdapter extends BaseViewAdapter<AcquaintanceMomentData, ItemMomentListBinding> {

    /**
     * Receives row clicks: onItemClicked gets the clicked row's item, and onHeaderClicked gets no
     * data.
     */
    public interface FamiliarVideoMomentListener {
        void onItemClicked(AcquaintanceMomentData data);
        void onHeaderClicked();

    }
    public final FamiliarVideoMomentListener listener;
    public FamiliarVideoMomentAdapter(Context context, FamiliarVideoMomentListener listener) {
        super(new ArrayList<>());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new FamiliarVideoMomentViewHolder(binding);
    }

    /**
     * The caller must pass an ArrayList, because the list is cast to one for the diff callback.
     */
    public void updateItems(List<AcquaintanceMomentData> items) {
        ArrayList<AcquaintanceMomentData> newItems = (ArrayList<AcquaintanceMomentData>) items;
        // Content equality here rests only on startTime.
        BaseDiff diffCallback = new BaseDiff<AcquaintanceMomentData>(this.items, newItems) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                AcquaintanceMomentData oldItem = FamiliarVideoMomentAdapter.this.getItem(oldItemPosition);
                AcquaintanceMomentData newItem = newItems.get(newItemPosition);
                return oldItem.startTime.equals(newItem.startTime);
            }
        };
        // The diff is computed before the list is cleared because contentsMatch reads old rows
        // through getItem on this.items. Clearing first would make it compare the new data with
        // itself.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        this.items.clear();
        this.items.addAll(items);
        // Dispatch comes after the swap, so the notified ranges match the item count the adapter
        // now reports.
        result.dispatchUpdatesTo(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_moment_list;
    }

    public class FamiliarVideoMomentViewHolder extends BindingViewHolder<AcquaintanceMomentData, ItemMomentListBinding>
    {
        public static final int TYPE_ITEM = 0;
        public ComponentListener clickListener = null;

        public FamiliarVideoMomentViewHolder(ItemMomentListBinding binding) {
            super(binding);

            // Field initializers run before this line, so clickListener is always null here and
            // each holder gets its own listener.
            if (clickListener == null) clickListener = new ComponentListener();

            this.binding.iconThumb.setOnClickListener(clickListener);
            this.binding.iconOption.setOnClickListener(clickListener);
            this.binding.iconPlay.setOnClickListener(clickListener);
        }

        @Override
        public void bind(AcquaintanceMomentData data) {
            // Both labels come from the same epoch-seconds timeStamp, the time as HH:mm:ss and the
            // date as dd/MM/yyyy.
            String time = DateUtils.formatEpochSeconds("HH:mm:ss", data.timeStamp);
            String date = DateUtils.formatEpochSeconds("dd/MM/yyyy", data.timeStamp);
            binding.labelText.setText(time);
            binding.iconPlay.setVisibility(View.VISIBLE);
            binding.nameText.setText(date);
            binding.iconThumb.setVisibility(View.GONE);
            binding.iconOption.setScaleType(ImageView.ScaleType.FIT_XY);

            // Placeholder and error share one drawable, and the corner radius is 20 dp converted
            // to pixels and truncated to int.
            GlideApp.with(context)
                    .asBitmap()
                    .load(data.mediaUrl)
                    .placeholder(com.example.zxing.R.drawable.ic_holder_moment)
                    .error(com.example.zxing.R.drawable.ic_holder_moment)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) UiHelper.dpToPx(20, context))))
                    .into(binding.iconOption);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {

                AppCompatImageView iconThumb = binding.iconThumb;

                FamiliarVideoMomentAdapter adapter = getAdapter();

                // The branch is chosen by identity against the binding's views, and a click from
                // any other view does nothing. The thumbnail branch looks up the item but drops
                // it.
                if (view == iconThumb) {
                    adapter.getItem(getBindingAdapterPosition());
                    adapter.listener.onHeaderClicked();
                } else if (view == binding.iconOption || view == binding.iconPlay) {
                    AcquaintanceMomentData data = adapter.getItem(getBindingAdapterPosition());
                    adapter.listener.onItemClicked(data);
                }
            }
        }

        final FamiliarVideoMomentAdapter getAdapter() {
            return FamiliarVideoMomentAdapter.this;
        }
    }
}
