/*
 * Renders a list of privacy review sections, each row showing an icon, title, description, a "view
 * all" count label and a nested RecyclerView that previews that section's entries through its own
 * PrivacyPreviewModeAdapter. updateItems diffs the new section list against the current one and
 * dispatches the changes, and binding a row hands that section's list and type to the row's nested
 * adapter. Tapping a row's constraint view goes to ViewAllListener, chosen by section type, while
 * taps on nested entries reach modeListener, which is passed down to every nested adapter together
 * with context and accountId.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.RequestBuilder;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.local.PrivacyReviewMode;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;

public class PrivacyPreviewAdapter extends BaseViewAdapter<PrivacyReviewMode, ItemPrivacyReviewModeBinding> {

    public final Context context;
    public final String accountId;
    public PrivacyPreviewModeAdapter modeAdapter;
    public final ViewAllListener viewAllListener;
    /**
     * Handed unchanged to every nested adapter, so user and device taps from all sections end up
     * in this one listener.
     */
    public final PrivacyPreviewModeAdapter.PrivacyPreviewModeListener modeListener;

    public PrivacyPreviewAdapter(Context context, String accountId, ViewAllListener viewAllListener, PrivacyPreviewModeAdapter.PrivacyPreviewModeListener modeListener) {
        this.context = context;
        this.accountId = accountId;
        this.viewAllListener = viewAllListener;
        this.modeListener = modeListener;
    }

    @Override
    public int getLayoutId() {
        // The layout named here is the one whose generated binding, ItemPrivacyReviewModeBinding,
        // each ItemViewHolder wraps.
        return R.layout.item_privacy_review_mode;
    }

    @NonNull
    @Override
    public BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<PrivacyReviewMode, ItemPrivacyReviewModeBinding> {
        public static final int defaultType = 0;
        public ComponentListener clickListener;
        private final PrivacyPreviewModeAdapter itemModeAdapter;

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Only taps on the row's constraint view are acted on; any other view given this
                // listener is ignored.
                if (v == binding.constraint) {
                    // A null section does nothing, and so does a section whose type is neither 0
                    // nor 1.
                    PrivacyReviewMode privacyReviewMode = getItem(getBindingAdapterPosition());
                    if (privacyReviewMode != null) {
                        // type 0 lists users, type 1 lists devices
                        if (privacyReviewMode.type == 0) {
                            viewAllListener.onViewAllUsers();
                        } else if (privacyReviewMode.type == 1) {
                            viewAllListener.onViewAllDevices();
                        }
                    }
                }
            }
        }

        public ItemViewHolder(@NonNull ItemPrivacyReviewModeBinding binding) {
            super(binding);

            if (clickListener == null) {
                clickListener = new ComponentListener();
            }

            binding.constraint.setOnClickListener(clickListener);
            // One nested adapter is created per view holder and kept by that holder; the outer
            // field still refers to the adapter created last.
            modeAdapter = itemModeAdapter = new PrivacyPreviewModeAdapter(accountId, context, modeListener);
            // The nested list stacks its entries linearly, and with nested scrolling off, scroll
            // gestures are left to the outer list rather than the small preview.
            binding.rvItems.setLayoutManager(MyLinearLayoutManagerKt.createLinearLayoutManager(binding.getRoot().getContext()));
            binding.rvItems.setNestedScrollingEnabled(false);
            binding.rvItems.setHasFixedSize(true);
        }

        @Override
        public void bind(PrivacyReviewMode privacyReviewMode) {
            // If the section icon fails to load, ic_holder_moment is shown in its place.
            RequestBuilder<Drawable> builder = GlideApp.with(context)
                    .load(privacyReviewMode.icon)
                    .error(com.example.zxing.R.drawable.ic_holder_moment);

            builder.into(binding.ivIcon);

            binding.tvTitle.setText(privacyReviewMode.title);
            binding.tvDescription.setText(privacyReviewMode.description);
            // The count is the full list size, not the previewed one: a section with 5 entries
            // reads 5 here while the nested list shows at most 2; a null list reads 0.
            String viewAll = String.format(context.getString(R.string.text_privacy_review_view_all), privacyReviewMode.list == null ? 0 : privacyReviewMode.list.size());
            binding.tvViewAll.setText(viewAll);

            // Setting the adapter again makes the nested RecyclerView treat its data as fully
            // changed and lay out again, which picks up the list that the next line stores without
            // sending a change notification.
            binding.rvItems.setAdapter(itemModeAdapter);
            itemModeAdapter.updateItems(privacyReviewMode.list, privacyReviewMode.type);

            // The divider's top margin is reset to dp_8 on every bind, so a recycled row always
            // gets the same spacing.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                    binding.viewLine.getLayoutParams();
            lp.topMargin = (int) context.getResources()
                    .getDimension(com.example.zxing.R.dimen.dp_8);
            binding.viewLine.setLayoutParams(lp);
        }
    }

    /**
     * onViewAllUsers is called for type 0 sections and onViewAllDevices for type 1 sections.
     */
    public interface ViewAllListener {
        void onViewAllUsers();
        void onViewAllDevices();
    }

    public void updateItems(List<PrivacyReviewMode> newListData) {
        // The diff must be computed before items is replaced, because it reads the old list by
        // position; contents count as equal when titles match, so a section with the same title
        // but other entries is not redrawn by this diff. newListData must be non-null, since
        // addAll below rejects null.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<PrivacyReviewMode>(items, newListData) {
            @Override
            public boolean contentsMatch(int oldPosition, int newPosition) {
                return items.get(oldPosition).title.equals(newListData.get(newPosition).title);
            }
        });

        // Items are swapped in before dispatching, so the adapter already serves the new list when
        // the insert, remove and change callbacks fire.
        this.items.clear();
        this.items.addAll(newListData);
        diffResult.dispatchUpdatesTo(this);
    }
}
