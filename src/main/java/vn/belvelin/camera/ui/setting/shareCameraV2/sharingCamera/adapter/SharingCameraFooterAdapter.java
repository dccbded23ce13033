/*
 * Supplies a single footer row with two buttons, inflated from its layout with nothing bound per
 * position. Each button gets a FooterClickListener, index 0 for the share-to-someone view and 1
 * for the from-contact view, which reaches footerListener on this adapter through getOuterAdapter.
 * footerListener is read at click time, not at holder creation.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

public class SharingCameraFooterAdapter extends RecyclerView.Adapter<SharingCameraFooterAdapter.SharingCameraFooterViewHolder> {
    public OnItemFooterClickListener footerListener;

    public interface OnItemFooterClickListener {
        void onShareToSomeone();

        void onShareFromContact();
    }

    @Override
    public SharingCameraFooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_sharing_member_footer, parent, false);
        return new SharingCameraFooterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SharingCameraFooterViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so onBindViewHolder has only position 0 to handle and needs no work.
        return 1;
    }

    public class SharingCameraFooterViewHolder extends RecyclerView.ViewHolder {
        public SharingCameraFooterViewHolder(@NonNull View itemView) {
            super(itemView);

            View btnSharingToSomeone = itemView.findViewById(R.id.view_share_to_someone);
            View btnSharingFromContact = itemView.findViewById(R.id.view_from_contact);
            btnSharingToSomeone.setOnClickListener(new FooterClickListener(SharingCameraFooterViewHolder.this, 0));
            btnSharingFromContact.setOnClickListener(new FooterClickListener(SharingCameraFooterViewHolder.this, 1));
        }

        /**
         * Lets FooterClickListener reach the owning adapter's footerListener through the holder it
         * is given.
         */
        SharingCameraFooterAdapter getOuterAdapter() {
            return SharingCameraFooterAdapter.this;
        }
    }
}
