/*
 * Shows access points as footer rows in item_footer_wifi_around and passes any tap to a
 * WifiAroundFooterListener without giving it the tapped item. Each holder sets one click listener
 * on its root view. updateItems diffs the current list against the new one by ssid, refills the
 * list, and then dispatches the changes to the RecyclerView.
 */
package vn.belvelin.camera.ui.wifi.config.listAroundWiFi.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.databinding.ItemFooterWifiAroundBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class WifiAroundFooterAdapter extends BaseViewAdapter<SettingCameraWifiAP, ItemFooterWifiAroundBinding> {
    /**
     * Notified on every footer row tap; it is called without a null check, so it must be set.
     */
    public final WifiAroundFooterListener listener;

    public WifiAroundFooterAdapter(WifiAroundFooterListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_footer_wifi_around;
    }

    @Override
    public final BindingViewHolder<SettingCameraWifiAP, ItemFooterWifiAroundBinding> createViewHolder() {
        return new ItemViewHolder(binding);
    }

    public class ItemViewHolder extends BindingViewHolder<SettingCameraWifiAP, ItemFooterWifiAroundBinding> {
        public ComponentListener clickListener;

        public ItemViewHolder(ItemFooterWifiAroundBinding binding) {
            super(binding);
            if (clickListener == null) clickListener = new ComponentListener();
            this.itemView.setOnClickListener(clickListener);
        }

        @Override
        public final void bind(SettingCameraWifiAP e) {
            // The title is shown or hidden on every bind, so a recycled view never keeps the title
            // of an earlier item whose networkId was nonzero.
            if (e.networkId != 0) {
                binding.sectionTitle.setVisibility(View.VISIBLE);
                // networkId is passed to setText as an int id.
                binding.sectionTitle.setText(e.networkId);
            } else {
                binding.sectionTitle.setVisibility(View.GONE);
            }
            binding.wifiName.setText(e.ssid);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                // The tapped item is never looked up, so every footer row triggers the same
                // callback.
                if (v == itemView) {
                    listener.onFooterClick();
                }
            }
        }
    }

    public final void updateItems(List<SettingCameraWifiAP> newItems) {
        final ArrayList<SettingCameraWifiAP> items = this.items;
        // The cast needs an ArrayList; any other List implementation throws ClassCastException.
        final ArrayList<SettingCameraWifiAP> newList = (ArrayList<SettingCameraWifiAP>) newItems;
        BaseDiff<SettingCameraWifiAP> baseDiff = new BaseDiff<SettingCameraWifiAP>(items, newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Contents are judged by ssid alone; a null ssid in the old list throws
                // NullPointerException.
                return items.get(oldItemPosition).ssid.equals(newList.get(newItemPosition).ssid);
            }
        };
        // Worked out before clear because BaseDiff holds the same list that the next two lines
        // empty and refill; passing the adapter's own list as newItems would leave it empty.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(baseDiff);
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    public interface WifiAroundFooterListener {
        void onFooterClick();
    }
}
