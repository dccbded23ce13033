/*
 * RecyclerView adapter that lists playback segments, one row per CameraItemPlayBack, and passes
 * row interactions to a VideoRecordListener. Each row shows its 1-based position and an HH:mm:ss
 * start-to-end range. It is styled from the item's isSelected, isAnr and isFromCache flags
 * together with the adapter's two download switches. Click handling is delegated to
 * PlayItemClickListener objects, which are built with the holder, the bound item and a kind
 * number.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import videorecord.PlayItemClickListener;

import vn.belvelin.camera.data.model.server.CameraItemPlayBack;
import vn.belvelin.camera.lib.sdk.struct.H264_DVR_FILE_DATA;
import vn.belvelin.camera.presentation.core.adapter.BaseAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;
import vn.belvelin.camera.utils.date.DateUtils;

public class PlayVideoRecordAdapter extends BaseAdapter<CameraItemPlayBack> {
    /**
     * Set once in the constructor; the same listener serves every row for the adapter's lifetime.
     */
    public final VideoRecordListener listener;
    public int selectedPosition = 0;

    /**
     * downloadEnabled gates the download icon on every row, and anrDownloadEnabled adds a second
     * condition only for ANR items. The constructor sets both to false, so no download icon shows
     * until they are switched on.
     */
    public boolean downloadEnabled;
    public boolean anrDownloadEnabled;
    public interface VideoRecordListener {
        void onItemPlayClicked(int position, CameraItemPlayBack item);

        void onItemAnrClicked(CameraItemPlayBack item);

        void onItemDownloadClicked(int position, CameraItemPlayBack item);
        void onFileSelected(H264_DVR_FILE_DATA item);
        void onItemLongClicked(int playBackIndex, CameraItemPlayBack itemPlayback);
    }

    public PlayVideoRecordAdapter(VideoRecordListener videoRecordListener) {
        // Starts with an empty list, so no rows appear until items are supplied.
        super(new ArrayList<>());
        listener = videoRecordListener;
        downloadEnabled = false;
        anrDownloadEnabled = false;
    }


    @Override
    public BaseViewHolder<CameraItemPlayBack> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to supply layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_video_record, parent, false);
        // viewType is ignored, so every row uses the same layout and holder.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<CameraItemPlayBack> holder, int position) {
        CameraItemPlayBack item = items.get(position);
        // A null entry leaves the holder unbound, and a recycled holder then keeps showing its
        // previous item.
        if (item != null) {
            holder.bind(item);
        }
    }

    /**
     * Declared as an inner class so bind reads the adapter's current download switches each time a
     * row is bound.
     */
    public class ItemViewHolder extends BaseViewHolder<CameraItemPlayBack> {
        @BindView(R.id.iv_play)
        AppCompatImageView ivPlay;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_timer)
        TextView tvTimer;
        @BindView(R.id.iv_anr)
        AppCompatImageView ivAnr;
        @BindView(R.id.iv_download)
        AppCompatImageView ivDownLoad;

        public static final int ITEM_VIEW_TYPE = 0;

        /**
         * The adapter the row belongs to; its click listeners move the selection through it.
         */
        public final PlayVideoRecordAdapter adapter = PlayVideoRecordAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(CameraItemPlayBack item) {
            CameraItemPlayBack data = (CameraItemPlayBack) item;
            // getAdapterPosition is 0-based, so the row at position 0 shows "1".
            tvId.setText(String.valueOf(getAdapterPosition() + 1));
            String startTimeStr = DateUtils.convertDateTime(data.startTime, "HH:mm:ss");
            String endTimeStr = DateUtils.convertDateTime(data.endTime, "HH:mm:ss");

            // A segment from 08:15:00 to 08:20:00 reads "08:15:00 - 08:20:00".
            tvTimer.setText(String.format("%s - %s", startTimeStr, endTimeStr));

            if (data.isAnr) {
                // Example: with downloadEnabled true, anrDownloadEnabled false and the item
                // selected, an ANR row hides the icon while a non-ANR row shows it. INVISIBLE
                // keeps the icon's space, so the row layout does not shift.
                ivDownLoad.setVisibility(anrDownloadEnabled && downloadEnabled && data.isSelected ? View.VISIBLE : View.INVISIBLE);
            } else {
                ivDownLoad.setVisibility(downloadEnabled && data.isSelected ? View.VISIBLE : View.INVISIBLE);
            }
            // The ANR icon follows isFromCache, not isAnr.
            ivAnr.setVisibility(data.isFromCache ? View.VISIBLE : View.INVISIBLE);
            ivPlay.setVisibility(data.isSelected ? View.VISIBLE : View.INVISIBLE);
            // Every visual property is set for both the selected and unselected state, because a
            // recycled holder otherwise keeps the last item's styling.
            tvId.setTextColor(data.isSelected ? ContextCompat.getColor(ivPlay.getContext(), R.color.color_white_80) : ContextCompat.getColor(ivPlay.getContext(), R.color.color_white_40));
            tvTimer.setTextColor(data.isSelected ? ContextCompat.getColor(ivPlay.getContext(), R.color.color_white_80) : ContextCompat.getColor(ivPlay.getContext(), R.color.color_white_40));
            // Selected rows get white_80 text on the color_item_24h background; other rows get
            // white_40 text on charcoal_grey.
            itemView.setBackgroundColor(data.isSelected ? ContextCompat.getColor(ivPlay.getContext(), R.color.color_item_24h) : ContextCompat.getColor(ivPlay.getContext(), R.color.charcoal_grey));
            // New listeners are set on every bind so clicks carry the currently bound item. The
            // listener's kinds: the row selects and plays (2), the download icon picks the file or
            // downloads (1), the ANR icon takes the download/ANR path (0).
            itemView.setOnClickListener(new PlayItemClickListener(this, data, 2));
            ivDownLoad.setOnClickListener(new PlayItemClickListener(this, data, 1));
            ivAnr.setOnClickListener(new PlayItemClickListener(this, data, 0));
        }
    }
}
