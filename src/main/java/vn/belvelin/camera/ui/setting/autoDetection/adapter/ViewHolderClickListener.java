/*
 * Handles clicks on an auto detection row and on its switch icon, telling them apart by the code
 * passed at construction.
 */
package vn.belvelin.camera.ui.setting.autoDetection.adapter;

import android.view.View;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final AutoDetectionAdapter.ViewHolder holder;
    public final int buttonId;

    public ViewHolderClickListener(AutoDetectionAdapter.ViewHolder holder, int viewType) {
        this.buttonId = viewType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonId) {
            case AutoDetectionAdapter.ViewHolder.VIEW_TYPE_ITEM:
                // The position is taken at click time, so it reflects any moves dispatched by
                // updateItems after binding.
                int bindPosition = holder.getBindingAdapterPosition();
                AutoDetectionAdapter adapter = holder.adapter;
                DetectionResponse.InfoAutoDetection item = adapter.getItem(holder.getBindingAdapterPosition());
                // Enabled items go to onItemClick with their position and item. Disabled ones ask
                // for editing in edit mode and for details otherwise.
                if (item.enabled) {
                    adapter.listener.onItemClick(bindPosition, item);
                } else if (adapter.editMode) {
                    adapter.listener.onEditRequested();
                } else {
                    adapter.listener.onDetailRequested();
                }
                break;
            default:
                // Any other code, such as 1 from the switch icon, replays the click on the row,
                // which then runs the code 0 branch.
                holder.itemView.performClick();
                break;
        }
    }
}
