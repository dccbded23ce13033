/*
 * Lists camera packages for a transfer as a single-choice list whose row wording depends on the
 * row's position. submitList records the index of the first preselected item. Clicks on a row or
 * its radio button go through selectItem. Each bind draws the row's text and check state from its
 * item. selectedPosition, shared by the adapter and its holders, is the only record of which item
 * to uncheck when the choice moves.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import java.util.List;

import mobile.camera.app.base.adapter.BaseListAdapter;
import mobile.camera.app.base.adapter.holder.BaseViewHolder;
import mobile.camera.app.listener.ItemCallback;
import mobile.camera.app.model.transfer.PackageTransferItem;

public class ListInfoPackageTransferListAdapter extends BaseListAdapter<PackageTransferItem> {
    public final Context context;
    public final ItemCallback<PackageTransferItem> callback;

    public ListInfoPackageTransferListAdapter(Context context, ItemCallback<PackageTransferItem> callback) {
        super(PackageTransferItem.PACKAGE_ITEM);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void submitList(List<PackageTransferItem> data) {
        super.submitList(data);
        // A new list starts from its preselected row, or -1, so the old index cannot touch the replaced data.
        selectedPosition = -1;
        // A null list leaves the index at -1. Otherwise the scan stops at the first flagged item,
        // so flags false, true, true give 1, and the later flag stays set but is not tracked.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).selected) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context; parent supplies only the layout
        // parameters, because the row is not attached to it here.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_info_transfer_package, parent, false);
        return new ItemViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(differ.g.get(position));
    }

    // Position of the checked row, -1 while nothing is checked.
    public int selectedPosition = -1;


    /**
     * Works like the camera list's selectItem, except that onItemSelectedAt also receives the
     * position. With row 0 checked and a tap on row 3, item 0 is cleared and redrawn, then item 3
     * is flagged, stored as the choice, redrawn and reported with 3.
     */
    public static void selectItem(ListInfoPackageTransferListAdapter adapter, int position, PackageTransferItem item) {
        if (adapter.selectedPosition != position) {
            if (adapter.selectedPosition != -1) {
                adapter.differ.g.get(adapter.selectedPosition).selected = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            item.selected = true;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
            adapter.callback.onItemSelectedAt(item, position);
        }
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_camera_name)
        public TextView tvCameraName;
        @BindView(R.id.tv_package_name)
        public TextView tvPackageName;
        @BindView(R.id.rdo_status)
        public RadioButton rdoStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object data) {
            PackageTransferItem item = (PackageTransferItem) data;
            itemView.setOnClickListener(v -> selectItem(ListInfoPackageTransferListAdapter.this, getBindingAdapterPosition(), item));
            rdoStatus.setOnClickListener(v -> selectItem(ListInfoPackageTransferListAdapter.this, getBindingAdapterPosition(), item));
            tvCameraName.setText(item.cameraName);
            String keyPackage;
            // The first row keeps the current package, the others upgrade it.
            if (getBindingAdapterPosition() == 0){
                // Both string resources take packageName and then packageInfo as their two format
                // arguments.
                keyPackage = String.format(context.getString(R.string.text_review_order_bottom_sheet_high_package_preserve_content),item.packageName,item.packageInfo);
            }else {
                keyPackage = String.format(context.getString(R.string.text_review_order_bottom_sheet_high_package_upgrade_content),item.packageName,item.packageInfo);
            }
            tvPackageName.setText(keyPackage);
            // The radio state comes from the item's own flag, which selectItem updates before it
            // redraws the rows it touches.
            rdoStatus.setChecked(item.selected);
        }
    }
}
