/*
 * Click handler for rows of the recorded-video adapter; kind picks the behaviour. State is shared
 * through the holder's adapter: its items, selectedPosition, download flags and listener. Kind 0
 * and the default move the single selection to the clicked row when it differs, clearing the old
 * row and refreshing both, then call the listener. Kind 1 only forwards the clicked video to the
 * listener, and only while downloads are enabled.
 */
package videorecord;

import android.view.View;

import vn.belvelin.camera.data.model.server.CameraItemPlayBack;
import vn.belvelin.camera.ui.videoRecord.videoRecord.adapter.PlayVideoRecordAdapter;

public final class PlayItemClickListener implements View.OnClickListener {

    public final int kind;
    public final CameraItemPlayBack item;
    public final PlayVideoRecordAdapter.ItemViewHolder holder;

    public PlayItemClickListener(PlayVideoRecordAdapter.ItemViewHolder holder, CameraItemPlayBack item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CameraItemPlayBack cameraItemPlayBack = this.item;
                int adapterPosition;
                PlayVideoRecordAdapter adapter = holder.adapter;
                // Clicking the row that is already selected does nothing here, so the listener
                // fires only when the selection changes.
                if ((adapterPosition = holder.getAdapterPosition()) != adapter.selectedPosition) {
                    // Đặt selected = false cho Item đang select
                    adapter.items.get(adapter.selectedPosition).isSelected = false;
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    // Chuyển id đang select
                    adapter.selectedPosition = adapterPosition;
                    // Set select
                    cameraItemPlayBack.isSelected = true;
                    adapter.notifyItemChanged(adapterPosition);
                    boolean isAnr = cameraItemPlayBack.isAnr;
                    PlayVideoRecordAdapter.VideoRecordListener listener = adapter.listener;
                    // ANR rows are marked downloaded and turn off the adapter's anrDownloadEnabled
                    // before the long-click callback runs; other rows go to the download callback.
                    if (isAnr) {
                        cameraItemPlayBack.isDownloaded = true;
                        adapter.anrDownloadEnabled = false;
                        listener.onItemLongClicked(adapterPosition, cameraItemPlayBack);
                    } else {
                        listener.onItemDownloadClicked(adapterPosition, cameraItemPlayBack);
                    }
                }
                break;
            }
            case 1: {
                CameraItemPlayBack video = this.item;
                PlayVideoRecordAdapter adapter = holder.adapter;
                // With downloads disabled the click is ignored. ANR rows go to onFileSelected with
                // their fileData, and other rows go to onItemAnrClicked.
                if (adapter.downloadEnabled) {
                    boolean isAnr = video.isAnr;
                    PlayVideoRecordAdapter.VideoRecordListener listener = adapter.listener;
                    if (isAnr) {
                        listener.onFileSelected(video.fileData);
                    } else {
                        listener.onItemAnrClicked(video);
                    }
                }
                break;
            }
            default: {
                PlayVideoRecordAdapter adapter = holder.adapter;
                // An item already marked downloaded is ignored. It is marked before the listener
                // call, so repeat clicks on it are dropped.
                if (adapter.downloadEnabled && !item.isDownloaded) {
                    int adapterPosition = holder.getAdapterPosition();
                    item.isDownloaded = true;
                    if (adapterPosition != adapter.selectedPosition) {
                        // Đặt selected = false cho Item đang select
                        adapter.items.get(adapter.selectedPosition).isSelected = false;
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        // Chuyển id đang select
                        adapter.selectedPosition = adapterPosition;
                        // Set select
                        item.isSelected = true;
                        adapter.anrDownloadEnabled = false;
                        adapter.notifyItemChanged(adapterPosition);
                    }

                    // Unlike kind 0, the play callback runs even when the clicked row was already
                    // selected.
                    adapter.listener.onItemPlayClicked(adapterPosition, item);
                }
                break;
            }
        }
    }

}
