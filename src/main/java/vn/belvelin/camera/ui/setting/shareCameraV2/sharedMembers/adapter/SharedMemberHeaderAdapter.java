/*
 * Supplies a single header row inflated from item_shared_member_header, meant to be placed in
 * front of other adapters such as the member list. The row has nothing to bind, and its title text
 * is set once when the holder is created.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public class SharedMemberHeaderAdapter extends RecyclerView.Adapter<SharedMemberHeaderAdapter.SharedMemberHeaderViewHolder> {

    @Override
    public SharedMemberHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_shared_member_header, parent, false);

        return new SharedMemberHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SharedMemberHeaderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // There is always exactly one header row, whether or not the list under it has any items.
        return 1;
    }

    public static class SharedMemberHeaderViewHolder extends RecyclerView.ViewHolder {

        public SharedMemberHeaderViewHolder(View itemView) {
            super(itemView);

            // The title view is looked up once per holder because the header never rebinds.
            AppCompatTextView tvHeaderTitle = itemView.findViewById(R.id.tvHeaderTitle);

            String headerTitle = null;

            tvHeaderTitle.setText(headerTitle);
        }
    }
}
