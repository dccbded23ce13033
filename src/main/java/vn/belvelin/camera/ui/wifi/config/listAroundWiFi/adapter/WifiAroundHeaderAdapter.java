/*
 * Binds access points into item_wifi_around rows, shows the section title on every row, and hands
 * the tapped item to a WifiAroundListener. The click listener on each holder's root view finds the
 * item from the row's adapter position at click time. updateItems diffs the old and new lists by
 * ssid, swaps the contents, and then dispatches the updates.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.databinding.ItemWifiAroundBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class WifiAroundHeaderAdapter extends BaseViewAdapter<SettingCameraWifiAP, ItemWifiAroundBinding> {

    public final WifiAroundListener listener;

    public WifiAroundHeaderAdapter(WifiAroundListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_wifi_around;
    }

    @Override
    public final BindingViewHolder<SettingCameraWifiAP, ItemWifiAroundBinding> createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<SettingCameraWifiAP, ItemWifiAroundBinding> {
        public ComponentListener clickListener;

        public ItemViewHolder(ItemWifiAroundBinding binding) {
            super(binding);
            if (clickListener == null) clickListener = new ComponentListener();
            this.itemView.setOnClickListener(clickListener);
        }

        @Override
        public final void bind(SettingCameraWifiAP e) {
            // Unlike the other two adapters, networkId is used here with no zero check and passed
            // to setText as an int id, so each item needs a valid value.
            binding.sectionTitleView.setText(e.networkId);
            // Set on every bind, so every row shows the title whatever its position.
            binding.sectionTitleView.setVisibility(View.VISIBLE);
            binding.wifiNameView.setText(e.ssid);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                // Looked up when the row is clicked, so the item matches the row's current
                // position after diff updates.
                SettingCameraWifiAP item = getItem(getBindingAdapterPosition());
                if (v == itemView) {
                    listener.onItemClick(item);
                }
            }
        }
    }

    public final void updateItems(List<SettingCameraWifiAP> newItems) {
        final ArrayList<SettingCameraWifiAP> items = this.items;
        // Needs an ArrayList, or the cast throws ClassCastException; it must also be a different
        // list from this.items, or the clear below empties it before addAll copies it.
        final ArrayList<SettingCameraWifiAP> newList = (ArrayList<SettingCameraWifiAP>) newItems;
        BaseDiff<SettingCameraWifiAP> baseDiff = new BaseDiff<SettingCameraWifiAP>(items, newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Items with the same ssid count as the same content; a null ssid in the old list
                // throws NullPointerException.
                return items.get(oldItemPosition).ssid.equals(newList.get(newItemPosition).ssid);
            }
        };
        // Worked out before clear because BaseDiff reads the list that is cleared and refilled
        // next; dispatch comes last so that rebinding sees the new items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(baseDiff);
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    public interface WifiAroundListener {
        void onItemClick(SettingCameraWifiAP item);
    }
}
