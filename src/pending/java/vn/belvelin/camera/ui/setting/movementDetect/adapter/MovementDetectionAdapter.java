/*
 * Shows moment settings in a RecyclerView whose first row is a header and whose later rows each
 * show a setting's title and an on/off switch image. getItemViewType picks the row kind from the
 * position, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * passes the list element at that position to the holder's bind. Every element, including index 0,
 * which is bound to the header holder, is cast to MomentSetting.
 */
package vn.belvelin.camera.ui.setting.movementDetect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.base.adapter.BaseRecyclerAdapter;
import vn.belvelin.camera.base.adapter.holder.BaseViewHolder;
import vn.belvelin.camera.common.helper.util.AppUtils;
import vn.belvelin.camera.data.setting.model.MomentSetting;

public class MovementDetectionAdapter extends BaseRecyclerAdapter {
    public Context context;
    public MovementDetectionAdapter.MovementListener listener;

    public MovementDetectionAdapter(Context context, MovementDetectionAdapter.MovementListener listener) {
        // The adapter starts with an empty list, so it shows no rows until items are added.
        super(new ArrayList());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder itemHolder = (BaseViewHolder) holder;
        // The header position is cast too, so any list element that is not a MomentSetting throws
        // ClassCastException here.
        itemHolder.bind((MomentSetting) items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_text_header_common, parent, false);
            holder = new MovementHeaderViewHolder(this, view);
        } else {
            View view = inflater.inflate(R.layout.item_setting_moment_detection, parent, false);
            holder = new MomentViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. Type 0 selects the header layout in onCreateViewHolder,
        // and type 1 selects the switch row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public interface MovementListener {
    }

    public class MomentViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;

        public MomentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object object) {
            MomentSetting momentModel = (MomentSetting) object;
            // Only the first data row, position 1, gets a top margin of 28, and every later row
            // gets 0. The 0 is set explicitly because a recycled view may still carry the 28 from
            // an earlier bind.
            int itemPosition = getAdapterPosition();
            int paddingTop = 0;
            if (itemPosition == 1) {
                paddingTop = 28;
            }
            AppUtils.setMargins(context, itemView, 0, paddingTop, 0, 0);
            tvTitle.setText(momentModel.title);
            // A type of 1 selects color_title_dialog, and any other type selects
            // color_item_devices_list. The colour is set on every bind, so a reused row never
            // keeps the previous item's colour.
            if (momentModel.type == 1) {
                tvTitle.setTextColor(b.i.c.a_2.b(context, R.color.color_title_dialog));
            } else {
                tvTitle.setTextColor(b.i.c.a_2.b(context, R.color.color_item_devices_list));
            }

            // A status of 1 shows the switch-on image, and any other value, 0 included, shows
            // switch-off.
            if (momentModel.status == 1) {
                ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_switch_on_new));
            } else {
                ivStatus.setImageDrawable(context.getDrawable(R.drawable.ic_switch_off_new));
            }
            // A new listener built from this holder and this item is set on every bind. It
            // replaces the listener left from the row's previous item.
            ivStatus.setOnClickListener(new MomentSwitchClickListener(this, momentModel));
        }
    }
}
