/*
 * Shows a list of StrangerData rows and turns each row's count field into one of several looks:
 * the yes and no buttons, or a result line with an icon and, for failures, a retry link. Button
 * taps and retry-link taps go to the StrangerDetectListener given at construction. updateStatus
 * lets callers set a row's count and redraw that single row. updateList swaps in a whole new list
 * and lets DiffUtil work out the row changes. The theme flag is fixed for each adapter and picks
 * the light or dark icons and colours for every bound row.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.databinding.ItemStrangerDetectionBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.utils.uiHelper.HelperLinkCallBack;
import vn.belvelin.camera.utils.uiHelper.HelperTextLink;

public class StrangerDetectAdapter extends BaseViewAdapter<StrangerData, ItemStrangerDetectionBinding> {
    public final Context mContext;
    /**
     * Fixed for the adapter's life, so every holder takes the same theme branch in bind and
     * nothing styled for the light theme ever needs undoing.
     */
    public final boolean isDarkTheme;
    public final StrangerDetectListener listener;

    /**
     * Row callbacks: onAccept and onIgnore get the row's position at tap time plus its item, and
     * onRetry gets the failed status code of the tapped row, which is 2, 4 or 6.
     */
    public interface StrangerDetectListener {
        void onAccept(int position, StrangerData strangerData);

        void onIgnore(int position, StrangerData strangerData);

        void onRetry(int status);
    }

    public StrangerDetectAdapter(Context context, StrangerDetectListener listener, boolean isDarkTheme) {
        this.mContext = context;
        this.listener = listener;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_stranger_detection;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ItemViewHolder(this.binding);
    }

    /**
     * Overwrites the row's count with the status and redraws just that row; position must be
     * valid or getItem fails.
     */
    public void updateStatus(int position, int status) {
        getItem(position).count = status;
        notifyItemChanged(position);
    }

    /**
     * One ComponentListener per holder serves both the yes and no buttons, which it tells apart by
     * view id.
     */
    public class ItemViewHolder extends BindingViewHolder<StrangerData, ItemStrangerDetectionBinding> {
        public ComponentListener clickListener;

        public ItemViewHolder(ItemStrangerDetectionBinding itemStrangerDetectionBinding) {
            super(itemStrangerDetectionBinding);
            if (this.clickListener == null) {
                this.clickListener = new ComponentListener();
            }
        }

        @Override
        public void bind(StrangerData strangerData) {
            // Going by the strings each branch shows, count acts as a status code: 1 and 2 are
            // ignore outcomes, 3 and 4 are new-profile outcomes, and 5 and 6 are existing-profile
            // outcomes. Even codes are failures with a retry link, and odd codes are successes
            // without one. Any other value, for example 0, shows the action buttons.
            boolean ignoreFailed = strangerData.count == 2;
            ItemStrangerDetectionBinding itemStrangerDetectionBinding = this.binding;
            if (ignoreFailed) {
                // Every branch must set all three visibilities because holders are reused across
                // rows.
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.GONE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_ignore_stranger_failed));
                itemStrangerDetectionBinding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_ignore_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_ignore_stranger_light_theme));
                // The same code is handed to the retry link so that onRetry learns which action
                // failed.
                showRetryLink(2);
            } else if (strangerData.count == 1) {
                // Count 1 reuses the exact view setup that a tap on the no button applies.
                showIgnoreSuccess();
            } else if (strangerData.count == 4) {
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.GONE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_add_new_profile_failed));
                itemStrangerDetectionBinding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger_light_theme));
                showRetryLink(4);
            } else if (strangerData.count == 3) {
                // Success states hide tvRetry, so a link set up in this reused holder for an
                // earlier failed row stays hidden.
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.GONE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.GONE);
                itemStrangerDetectionBinding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_add_new_profile_success));
                itemStrangerDetectionBinding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger_light_theme));
            } else if (strangerData.count == 5) {
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.GONE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.GONE);
                itemStrangerDetectionBinding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_add_to_existing_profile_success));
                itemStrangerDetectionBinding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger_light_theme));
            } else if (strangerData.count == 6) {
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.GONE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_add_to_existing_profile_failed));
                itemStrangerDetectionBinding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_accept_stranger_light_theme));
                showRetryLink(6);
            } else {
                // Fallback for any unlisted count: the action buttons come back and any result
                // line left by a previously bound row is hidden.
                itemStrangerDetectionBinding.layoutActions.setVisibility(View.VISIBLE);
                itemStrangerDetectionBinding.layoutResult.setVisibility(View.GONE);
                itemStrangerDetectionBinding.tvRetry.setVisibility(View.GONE);
            }
            // Only the light theme is styled in code; when the dark flag is set, no colour or icon
            // is changed here.
            if (!StrangerDetectAdapter.this.isDarkTheme) {
                ItemStrangerDetectionBinding themeBinding = this.binding;
                themeBinding.layoutRoot.setBackgroundColor(StrangerDetectAdapter.this.mContext.getResources().getColor(R.color.white));
                themeBinding.tvTitle.setTextColor(StrangerDetectAdapter.this.mContext.getResources().getColor(R.color.color_text_stranger_detection_light_theme));
                themeBinding.tvLabel.setTextColor(StrangerDetectAdapter.this.mContext.getResources().getColor(R.color.color_text_stranger_detection_light_theme));
                themeBinding.tvHint.setTextColor(StrangerDetectAdapter.this.mContext.getResources().getColor(R.color.color_text_stranger_detection_light_theme));
                themeBinding.ivYes.setImageDrawable(StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_yes_light_theme));
                themeBinding.ivNo.setColorFilter(StrangerDetectAdapter.this.context.getResources().getColor(R.color.color_btn_ignore_stranger_light_theme));
                themeBinding.tvRetry.setTextColor(StrangerDetectAdapter.this.context.getResources().getColor(R.color.color_stranger_options_active));
            }
            // A null or empty imageUrl loads the placeholder drawable's resource id instead of a
            // URL. The same drawable is shown while a load is running and when it fails.
            GlideApp.with(StrangerDetectAdapter.this.context).asDrawable().placeholder(R.drawable.ic_bg_empty_stranger).load(StringUtils.isEmpty(strangerData.imageUrl) ? Integer.valueOf(R.drawable.ic_bg_empty_stranger) : strangerData.imageUrl).error(R.drawable.ic_bg_empty_stranger).into(this.binding.ivImage);
            this.binding.ivAvatar.loadImage(R.drawable.ic_avatar_empty, strangerData.cropUrl);
            this.binding.tvPlaceName.setText(strangerData.placeName);
            this.binding.tvEventTime.setText(strangerData.eventTime);
            // The listeners can be set again on every bind because they hold no row data; the row
            // is looked up only when a button is tapped.
            this.binding.ivNo.setOnClickListener(this.clickListener);
            this.binding.ivYes.setOnClickListener(this.clickListener);
        }

        /**
         * Reads the item through getBindingAdapterPosition at click time, so the tap follows the
         * row's current place after inserts, removals or moves rather than the position it was
         * bound at.
         */
        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                StrangerData strangerData = (StrangerData) ItemViewHolder.this.getAdapter().items.get(ItemViewHolder.this.getBindingAdapterPosition());
                if (view.getId() == R.id.iv_no) {
                    ItemViewHolder.this.getAdapter().listener.onIgnore(ItemViewHolder.this.getBindingAdapterPosition(), strangerData);
                    // Only the views change here and count is not written. A later rebind of this
                    // row shows the buttons again unless the listener updates the status, for
                    // example through updateStatus.
                    ItemViewHolder.this.showIgnoreSuccess();
                } else if (view.getId() == R.id.iv_yes) {
                    // Accept leaves the row's look unchanged; the outcome appears only after count
                    // is changed and the row is bound again.
                    ItemViewHolder.this.getAdapter().listener.onAccept(ItemViewHolder.this.getBindingAdapterPosition(), strangerData);
                }
            }
        }

        /**
         * The link callback captures retryStatus, so each bind of a failed row replaces the link
         * with one that carries that row's current code.
         */
        public final void showRetryLink(int retryStatus) {
            HelperTextLink.setTextLink(StrangerDetectAdapter.this.mContext, this.binding.tvRetry, R.color.link, new HelperLinkCallBack() {
                @Override
                public void onLinkClick() {
                    ItemViewHolder.this.getAdapter().listener.onRetry(retryStatus);
                }
            }, StrangerDetectAdapter.this.mContext.getString(R.string.txt_first_retry_stranger), StrangerDetectAdapter.this.mContext.getString(R.string.strings_add_device_failure_highlight));
            // Long presses on the retry text are swallowed, so only a normal tap on the link does
            // anything.
            this.binding.tvRetry.setOnLongClickListener(new ConsumeLongClickListener());
        }

        /**
         * Sets all three visibilities itself, so it gives the same look whether it is called from
         * bind or straight from a tap.
         */
        public final void showIgnoreSuccess() {
            this.binding.layoutActions.setVisibility(View.GONE);
            this.binding.layoutResult.setVisibility(View.VISIBLE);
            this.binding.tvRetry.setVisibility(View.GONE);
            this.binding.tvResult.setText(StrangerDetectAdapter.this.mContext.getString(R.string.title_ignore_stranger_success));
            this.binding.ivResult.setImageDrawable(StrangerDetectAdapter.this.isDarkTheme ? StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_ignore_stranger) : StrangerDetectAdapter.this.mContext.getDrawable(R.drawable.ic_ignore_stranger_light_theme));
        }

        /**
         * Lets the nested listener classes reach the outer adapter's items and listener.
         */
        final StrangerDetectAdapter getAdapter() {
            return StrangerDetectAdapter.this;
        }
    }

    /**
     * Order matters here: contentsMatch reads this.items directly, and oldItems is that same list
     * object, so the diff has to be fully computed before clear empties it.
     */
    public void updateList(List<StrangerData> list) {
        List<StrangerData> oldItems = this.items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<StrangerData>(oldItems, list) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // this.items still holds the old rows while the diff runs. A null personId on an
                // old item throws at this point.
                return StrangerDetectAdapter.this.items.get(oldItemPosition).personId.equals(list.get(newItemPosition).personId);
            }
        });
        // The list is refilled in place rather than replaced, so oldItems now holds the new rows
        // too. This no longer matters because the diff result was already computed.
        this.items.clear();
        this.items.addAll(list);
        // Has to run after the list holds the new rows, because the adapter reads items for every
        // row that DiffUtil reports as inserted or changed.
        diffResult.dispatchUpdatesTo(this);
    }
}
