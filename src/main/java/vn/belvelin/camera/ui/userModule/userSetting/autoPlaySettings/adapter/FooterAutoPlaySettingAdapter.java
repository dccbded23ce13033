/*
 * Shows footer text rows for the auto-play settings screen, each text loaded from a string
 * resource id on the item. updateItems replaces the list through DiffUtil with rows matched by
 * mode, and each bind sets the row container's top margin from its adapter position.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.FooterAutoPlaySettings;
import vn.belvelin.camera.databinding.ItemFooterAutoPlaySettingsBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class FooterAutoPlaySettingAdapter extends BaseViewAdapter<FooterAutoPlaySettings, ItemFooterAutoPlaySettingsBinding> {

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    /**
     * newItems must be an ArrayList for the cast; the diff is computed before items is cleared
     * because the callback reads the adapter's items as the old list.
     */
    public final void updateItems(List<FooterAutoPlaySettings> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FooterAutoPlaySettingDiffCallback(this, this.items, (ArrayList<FooterAutoPlaySettings>) newItems));
        this.items.clear();
        this.items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_footer_auto_play_settings;
    }

    public class ItemViewHolder extends BindingViewHolder<FooterAutoPlaySettings, ItemFooterAutoPlaySettingsBinding> {

        public ItemViewHolder(ItemFooterAutoPlaySettingsBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(FooterAutoPlaySettings o) {
            FooterAutoPlaySettings item = (FooterAutoPlaySettings) o;
            this.binding.description.setText(context.getResources().getString(item.descriptionResId));

            // A new params object is built on every bind so a recycled holder that moves between
            // position 0 and a later position never keeps its old margin; dp values are converted
            // to pixels for the current screen density.
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The first footer gets a larger top margin than the following ones
            if (getBindingAdapterPosition() == 0) {
                params.setMargins(0, (int) UiHelper.dpToPx(32, context), 0, 0);
            } else {
                params.setMargins(0, (int) UiHelper.dpToPx(8, context), 0, 0);
            }

            this.binding.container.setLayoutParams(params);
        }
    }
}
