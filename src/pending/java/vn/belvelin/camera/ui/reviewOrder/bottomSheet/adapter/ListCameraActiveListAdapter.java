/*
 * Shows active cameras as a single-choice list of rows, each with a name, a package and a radio
 * button. Rows are bound from items read out of differ.g by position. A click on a row or on its
 * radio button goes to selectItem, which moves the checked flag, redraws both affected rows and
 * reports the choice through the callback. selectedPosition is state shared by the adapter and its
 * view holders: a new list resets it to -1, and binding an already selected row while nothing is
 * recorded adopts that row as the choice.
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
import mobile.camera.app.model.order.ActiveCameraItem;

public class ListCameraActiveListAdapter extends BaseListAdapter<ActiveCameraItem> {
    public final Context context;
    public final ItemCallback<ActiveCameraItem> callback;

    public ListCameraActiveListAdapter(Context context, ItemCallback<ActiveCameraItem> callback) {
        super(ActiveCameraItem.CAMERA_ITEM);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void submitList(List<ActiveCameraItem> data) {
        super.submitList(data);
        // Only the index is reset here, and the new items keep their own selected flags; the first
        // flagged row to be bound becomes the choice again in ItemViewHolder.bind.
        selectedPosition = -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_choose_camera_active, parent, false);
        return new ListCameraActiveListAdapter.ItemViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(differ.g.get(position));
    }

    // Position of the checked row, -1 while nothing is checked.
    public int selectedPosition = -1;


    /**
     * Does nothing when position is already the choice, so a repeated tap fires no second
     * callback. Otherwise, with row 2 checked and a tap on row 4, item 2 loses its flag and is
     * redrawn, item 4 gains it, selectedPosition becomes 4, row 4 is redrawn and the callback
     * receives item 4.
     */
    public static void selectItem(ListCameraActiveListAdapter adapter, int position, ActiveCameraItem item) {
        if (adapter.selectedPosition != position) {
            if (adapter.selectedPosition != -1) {
                // The old item is found by its stored index, so selectedPosition must still point
                // into the current list when this runs.
                adapter.differ.g.get(adapter.selectedPosition).selected = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            item.selected = true;
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
            adapter.callback.onItemSelected(item);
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
            ActiveCameraItem item = (ActiveCameraItem) data;
            // Both listeners read the holder's position when the click happens rather than
            // capturing it at bind time, because RecyclerView rows can move after they are bound.
            itemView.setOnClickListener(v -> selectItem(ListCameraActiveListAdapter.this, getBindingAdapterPosition(), item));
            rdoStatus.setOnClickListener(v -> selectItem(ListCameraActiveListAdapter.this, getBindingAdapterPosition(), item));
            // The name gets a hash prefix, so a cameraName of A12 shows as #A12.
            tvCameraName.setText(String.format("#%s", item.cameraName));
            tvPackageName.setText(item.packageName);
            rdoStatus.setChecked(item.selected);
            // While no choice is recorded, the first selected item to be bound claims it and is
            // reported to the callback. Selected rows bound after that are only drawn as checked.
            if (selectedPosition == -1) {
                if (item.selected) {
                    selectedPosition = getAdapterPosition();
                    callback.onItemSelected(item);
                }
            }
        }
    }
}
