/*
 * Lists scan-QR labels as clickable rows. updateItems swaps the list and lets DiffUtil dispatch
 * the changes. Each view holder shows its item's label resource, and every row click goes through
 * ScanQrClickListener to the single Listener given in the constructor.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.ItemCameraInfoQrBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.ui.setting.cameraInfov2.ModelScanQRLabel;

public class ScanQrAdapter extends BaseViewAdapter<ModelScanQRLabel, ItemCameraInfoQrBinding> {

    public final Listener listener;

    public ScanQrAdapter(ScanQrAdapter.Listener listener) {
        this.listener = listener;
    }

    @Override public final BindingViewHolder<ModelScanQRLabel, ItemCameraInfoQrBinding> createViewHolder() {
        return new CameraInformationViewHolder(binding);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_camera_info_qr;
    }

    public final void updateItems(List<ModelScanQRLabel> newItems) {
        // newItems must be an ArrayList or the cast throws; the diff is taken before the old items
        // are cleared.
        ArrayList<ModelScanQRLabel> newList = (ArrayList<ModelScanQRLabel>) newItems;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ScanQrDiffCallback(this, items, newList, newList));
        this.items.clear();
        this.items.addAll(newItems);
        diff.dispatchUpdatesTo(this);
    }

    public class CameraInformationViewHolder extends BindingViewHolder<ModelScanQRLabel, ItemCameraInfoQrBinding> {
        public CameraInformationViewHolder(ItemCameraInfoQrBinding binding) {
            super(binding);
            // The click listener holds this holder to reach the adapter's listener; no row or item
            // is passed on.
            itemView.setOnClickListener(new ScanQrClickListener(this));
        }

        @Override
        public void bind(ModelScanQRLabel modelScanQRLabel) {
            binding.infoText.setText(modelScanQRLabel.labelResId);
        }

        final ScanQrAdapter getOuterAdapter() {
            return ScanQrAdapter.this;
        }
    }

    public interface Listener {
        /**
         * Takes no arguments, so the receiver cannot tell which row was clicked.
         */
        void onItemClick();
    }

}
