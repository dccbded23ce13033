/*
 * Supplies one static header row inflated from its layout; it binds no data and handles no clicks,
 * so every instance looks the same.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public class SharingCameraHeaderAdapter extends RecyclerView.Adapter<SharingCameraHeaderAdapter.SharingCameraHeaderViewHolder> {
    @NonNull
    @Override
    public SharingCameraHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches item views itself; passing the
        // parent still lets the layout's params resolve.
        View view = inflater.inflate(R.layout.item_sharing_camera_header, parent, false);
        return new SharingCameraHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SharingCameraHeaderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row.
        return 1;
    }

    public static class SharingCameraHeaderViewHolder extends RecyclerView.ViewHolder {
        public SharingCameraHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
