/*
 * Shows a list of auto-play options as radio rows and moves the selection between them. Each bound
 * row that is selected stores its position in selectedPosition; a click on a row or its radio
 * button clears the old row's flag, sets the clicked row's flag, rebinds both rows and reports the
 * new position to the listener. updateItems replaces the whole list through a DiffUtil pass.
 */
package vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.v3.AutoPlaySettingsConfig;
import vn.belvelin.camera.databinding.ItemAutoPlaySettingsConfigBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class AutoPlaySettingsAdapter extends BaseViewAdapter<AutoPlaySettingsConfig, ItemAutoPlaySettingsConfigBinding> {

    public final AutoPlaySettingsListener listener;

    /**
     * Position of the checked row, written during bind and read on click; until a selected row is
     * bound it holds 0, so a click on row 0 is then ignored.
     */
    public int selectedPosition;

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    /**
     * newItems must be an ArrayList or the cast throws ClassCastException. The diff is computed
     * before items is cleared, because the callback reads the adapter's current items as the old
     * list.
     */
    public final void updateItems(List<AutoPlaySettingsConfig> newItems) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AutoPlaySettingsDiffCallback(this, this.items, (ArrayList<AutoPlaySettingsConfig>) newItems));
        this.items.clear();
        this.items.addAll(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_auto_play_settings_config;
    }

    public interface AutoPlaySettingsListener {
        void onPositionSelected(int position);
    }

    public AutoPlaySettingsAdapter(AutoPlaySettingsListener listener) {
        this.listener = listener;
    }

    public class ItemViewHolder extends BindingViewHolder<AutoPlaySettingsConfig, ItemAutoPlaySettingsConfigBinding> {

        public static final int INITIAL_POSITION = 0;

        public ItemViewHolder(ItemAutoPlaySettingsConfigBinding binding) {
            super(binding);

            ComponentListener listener = new ComponentListener();
            binding.rootLayout.setOnClickListener(listener);
            binding.radioButton.setOnClickListener(listener);
        }

        @Override
        public final void bind(AutoPlaySettingsConfig o) {
            AutoPlaySettingsConfig item = (AutoPlaySettingsConfig) o;
            this.binding.textView.setText(item.title);
            this.binding.radioButton.setChecked(item.selected);
            // Remember which row is currently checked
            if (item.selected) {
                selectedPosition = getBindingAdapterPosition();
            }
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public final void onClick(View v) {
                int index = getBindingAdapterPosition();
                if (v == binding.rootLayout || v == binding.radioButton) {
                    if (selectedPosition == index) {
                        return;
                    }
                    // Flags change on the stored items first so the two notifyItemChanged calls
                    // rebind the old row unchecked and the new row checked; e.g. selection at 2
                    // clicked at 4 rebinds rows 2 and 4.
                    getItem(selectedPosition).selected = false;
                    getItem(index).selected = true;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(index);
                    listener.onPositionSelected(index);
                }
            }
        }
    }
}
