/*
 * Binds a list of nearby Wi-Fi access points into item_wifi_around rows and reports a tapped row
 * to a WifiAroundListener. Each holder attaches one click listener to its root view. That listener
 * finds the tapped item from the row's adapter position at click time, so clicks follow rows that
 * a diff has moved. updateItems works out a DiffUtil result against the current list, replaces the
 * list contents, and then dispatches the changes so the RecyclerView updates only the affected
 * rows.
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

public class WifiAroundAdapter extends BaseViewAdapter<SettingCameraWifiAP, ItemWifiAroundBinding> {

    /**
     * Receives the tapped access point; the click path calls it without a null check, so it must
     * be non-null before any row is clicked.
     */
    public final WifiAroundListener listener;

    public WifiAroundAdapter(WifiAroundListener listener) {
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
            // Only the row at adapter position 0 shows the section title, so the list reads as one
            // titled group.
            binding.sectionTitleView.setVisibility(getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            // the content group is hidden for one fixed SSID
            int visibility = "user@mail.example".equals(e.ssid) ? View.GONE : View.VISIBLE;
            binding.contentGroup.setVisibility(visibility);
            // A zero networkId leaves the title text as it is; any other value is passed to
            // setText as an int id.
            if (e.networkId != 0) {
                binding.sectionTitleView.setText(e.networkId);
            }
            binding.wifiNameView.setText(e.ssid);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public final void onClick(View v) {
                // The position is read when the row is clicked rather than captured at bind time,
                // so the item matches the row's current place after inserts or removals.
                SettingCameraWifiAP item = getItem(getBindingAdapterPosition());
                if (v == itemView) {
                    listener.onItemClick(item);
                }
            }
        }
    }

    public final void updateItems(List<SettingCameraWifiAP> newItems) {
        final ArrayList<SettingCameraWifiAP> items = this.items;
        // newItems must really be an ArrayList, or this cast throws ClassCastException; it must
        // also be a different list from this.items, because the clear below would empty both.
        final ArrayList<SettingCameraWifiAP> newList = (ArrayList<SettingCameraWifiAP>) newItems;
        BaseDiff<SettingCameraWifiAP> baseDiff = new BaseDiff<SettingCameraWifiAP>(items, newList) {

            @Override
            public final boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Contents are judged by ssid alone; a null ssid in the old list throws
                // NullPointerException.
                return items.get(oldItemPosition).ssid.equals(newList.get(newItemPosition).ssid);
            }
        };
        // The diff must be worked out before clear, because BaseDiff reads the same list object
        // that the next two lines empty and refill.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(baseDiff);
        items.clear();
        items.addAll(newItems);
        // Dispatch comes after the refill so that rows rebound by the update read the new items.
        result.dispatchUpdatesTo(this);
    }

    public interface WifiAroundListener {
        void onItemClick(SettingCameraWifiAP item);
    }
}
