/*
 * Shows camera information rows, each a label with one or two values, and reports long presses on
 * copyable rows. updateItems replaces the list and lets DiffUtil compute the change notifications.
 * Each view holder binds a row's label and values, swapping empty values for the unavailable text
 * taken from the adapter's context. A long press on a row's container goes through
 * ComponentListener to the adapter's itemClickListener, which must be set before such a press
 * arrives.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInformationDataResponse;
import vn.belvelin.camera.databinding.ItemCameraInformationBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class CameraInformationAdapter
        extends BaseViewAdapter<CameraInformationDataResponse, ItemCameraInformationBinding> {

    /**
     * Used only to load the unavailable string shown for empty values.
     */
    public final Context context;

    public CameraInformationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final BindingViewHolder<CameraInformationDataResponse, ItemCameraInformationBinding> createViewHolder() {
        return new CameraInformationViewHolder(binding);
    }

    /**
     * Called on a long press of a row whose item is copyable and has a non-empty value; it is read
     * without a null check.
     */
    public OnCameraInformationItemClickListener itemClickListener;

    public interface OnCameraInformationItemClickListener {
        void onItemClick(CameraInformationDataResponse item);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_camera_information;
    }

    public final void updateItems(List<CameraInformationDataResponse> newItems) {
        // The cast requires newItems to be an ArrayList; any other List throws ClassCastException.
        // The diff is computed against the old items before they are cleared, then dispatched
        // after the swap so the notifications match the new contents.
        ArrayList<CameraInformationDataResponse> newList = (ArrayList<CameraInformationDataResponse>) newItems;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new CameraInformationDiffCallback(this, items, newList, newList));
        this.items.clear();
        this.items.addAll(newItems);
        diff.dispatchUpdatesTo(this);
    }
    public class CameraInformationViewHolder extends BindingViewHolder<CameraInformationDataResponse, ItemCameraInformationBinding> {
        public static final int DEFAULT_POSITION = 0;
        public CameraInformationViewHolder(ItemCameraInformationBinding binding) {
            super(binding);
            this.binding.container.setOnLongClickListener(new ComponentListener());
        }

        @Override
        public void bind(CameraInformationDataResponse cameraInformationDataResponse) {
            binding.titleText.setText(cameraInformationDataResponse.getLabel());
            // Reads index 0 without a size check, so an item with an empty value list throws here.
            // This raw text stays only when the list has more than two entries; sizes one and two
            // overwrite it below.
            binding.valueText.setText((String) cameraInformationDataResponse.getValue().get(DEFAULT_POSITION));
            String value1 = (String) cameraInformationDataResponse.getValue().get(DEFAULT_POSITION);
            // A first value that fails StringUtils.isNotEmpty is shown as the unavailable text.
            value1 = StringUtils.isNotEmpty(value1) ? value1 : getOuterAdapter().context.getString(R.string.txt_unavailable);
            if (cameraInformationDataResponse.getValue().size() == 1) {
                binding.valueText.setText(value1);
            }
            if (cameraInformationDataResponse.getValue().size() == 2) {
                String value2 = (String) cameraInformationDataResponse.getValue().get(1);
                value2 = StringUtils.isNotEmpty(value2) ? value2 : getOuterAdapter().context.getString(R.string.txt_unavailable);
                // For example, values "" and "ok" show the unavailable text, a line break, then
                // "ok".
                binding.valueText.setText(value1 + "\n" + value2);
            }
        }

        public class ComponentListener implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press; returning false for any other view, or
                // for an item that fails either check, lets it pass on.
                if (view == binding.container) {
                    if (getOuterAdapter().getItem(getBindingAdapterPosition()).isCopy() && getOuterAdapter().getItem(getBindingAdapterPosition()).hasNonEmptyValue()) {
                        getOuterAdapter().itemClickListener.onItemClick(getOuterAdapter().getItem(getBindingAdapterPosition()));
                        return true;
                    }
                }
                return false;
            }
        }

        final CameraInformationAdapter getOuterAdapter() {
            return CameraInformationAdapter.this;
        }
    }
}
