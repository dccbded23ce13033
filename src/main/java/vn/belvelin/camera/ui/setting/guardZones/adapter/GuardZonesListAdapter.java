/*
 * Draws guard zones as a grid of colored cells in a RecyclerView. The ListAdapter diffs submitted
 * lists of GuardZones.Normal with DIFF_CALLBACK. Each new cell is sized from the screen dimensions
 * passed to the constructor, and bind colors it by the zone's active flag. The sizes are read only
 * when a holder is created, so later changes to screenWidth or screenHeight reach only cells built
 * afterwards.
 */
package vn.belvelin.camera.ui.setting.guardZones.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones;

public class GuardZonesListAdapter extends ListAdapter<GuardZones.Normal, RecyclerView.ViewHolder> {
    // Zones are the same item when their ids match; contents compare all fields.
    public static final DiffUtil.ItemCallback<GuardZones.Normal> DIFF_CALLBACK = new DiffUtil.ItemCallback<GuardZones.Normal>() {
        @Override
        public boolean areItemsTheSame(GuardZones.Normal oldItem, GuardZones.Normal newItem) {
            // Matching ids make a zone with a changed active flag the same item with new contents.
            // DiffUtil then rebinds that cell in place instead of removing it and inserting a new
            // one.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(GuardZones.Normal oldItem, GuardZones.Normal newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * These are read by every GuardZonesViewHolder constructor and set the layout size of each
     * cell.
     */
    public int screenHeight, screenWidth;

    public GuardZonesListAdapter(int screenHeight, int screenWidth) {
        super(DIFF_CALLBACK);
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guard_zones_list, parent, false);
        return new GuardZonesViewHolder(v);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates GuardZonesViewHolder, which is a
     * BaseViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(getItem(position));
    }

    /**
     * The holder is an inner, non-static class so that its constructor can read the adapter's
     * screenWidth and screenHeight.
     */
    public class GuardZonesViewHolder extends BaseViewHolder {
        @BindView(R.id.fl_item_guard_zones)
        public FrameLayout flItemGuardZones;

        public GuardZonesViewHolder(View itemView) {
            super(itemView);
            // cell size for an 11 x 9 zone grid
            ViewGroup.LayoutParams params = flItemGuardZones.getLayoutParams();
            // For example, with screenWidth 1080 the width is 1080 / 11 + 1 = 99. Eleven cells
            // then span 1089 and cover the full width, where 98 each would total only 1078.
            params.width = screenWidth / 11 + 1;
            // For example, a screenHeight of 1920 gives 213 per row, so nine rows total 1917.
            params.height = screenHeight / 9;
            flItemGuardZones.setLayoutParams(params);
            flItemGuardZones.requestLayout();
        }

        @Override
        public void bind(Object object) {
            GuardZones.Normal item = (GuardZones.Normal) object;
            // Both branches set a background, so a recycled cell never keeps the previous zone's
            // color.
            flItemGuardZones.setBackgroundResource(
                    item.getActive() ? R.drawable.bg_shape_guard_zones_active :
                                    R.drawable.bg_shape_guard_zones_inactive);
        }
    }
}
