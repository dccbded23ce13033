/*
 * Shows auto detection settings as a RecyclerView list, each row bound from one InfoAutoDetection
 * item. updateItems diffs the new list against the current one, replaces the contents in place and
 * then dispatches the change notifications. Each ViewHolder binds the texts, the styles, the
 * toggle icon and a top margin. It also attaches ViewHolderClickListener instances to the row and
 * its switch icon, which report back through the adapter's Listener and read its editMode flag.
 */
package vn.belvelin.camera.ui.setting.autoDetection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import app.util.UiHelper;

import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.databinding.ItemSettingAutoDetectionBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class AutoDetectionAdapter extends BaseViewAdapter<DetectionResponse.InfoAutoDetection, ItemSettingAutoDetectionBinding> {

    public final Context context;
    public final Listener listener;
    /**
     * Read only when a disabled row is clicked. When true the listener is asked for editing, and
     * when false for details.
     */
    public boolean editMode;

    public AutoDetectionAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_setting_auto_detection;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ViewHolder(binding);
    }

    /**
     * newData must be an ArrayList, or the cast throws, and must not be the adapter's own list,
     * since the clear below would empty both. Contents count as matching when id, status and enabled
     * are equal; other fields are not compared here.
     */
    public void updateItems(List<DetectionResponse.InfoAutoDetection> newData) {
        ArrayList<DetectionResponse.InfoAutoDetection> oldData = items;
        ArrayList<DetectionResponse.InfoAutoDetection> newList = (ArrayList<DetectionResponse.InfoAutoDetection>) newData;
        // calculateDiff runs at once here, so the old list is fully read before the clear below
        // changes it.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<DetectionResponse.InfoAutoDetection>(oldData, newList) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                DetectionResponse.InfoAutoDetection oldItem = getItem(oldItemPosition);
                DetectionResponse.InfoAutoDetection newItem = newList.get(newItemPosition);
                return oldItem.id == newItem.id && oldItem.status == newItem.status && oldItem.enabled == newItem.enabled;
            }
        });
        // The adapter keeps its own list object and copies the new items into it instead of taking
        // newData itself.
        oldData.clear();
        oldData.addAll(newData);
        // Notifications are sent only after the contents are replaced, so rows rebind against the
        // new items.
        diffResult.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends BindingViewHolder<DetectionResponse.InfoAutoDetection, ItemSettingAutoDetectionBinding> {

        public static final int VIEW_TYPE_ITEM = 0;

        // Owning adapter, read by the click listeners of this holder.
        final AutoDetectionAdapter adapter = AutoDetectionAdapter.this;

        public ViewHolder(ItemSettingAutoDetectionBinding binding) {
            super(binding);
            // The row reports with code 0. The switch icon uses code 1, which replays a click on
            // the row, so both run the same handling.
            itemView.setOnClickListener(new ViewHolderClickListener(this, VIEW_TYPE_ITEM));
            binding.switchIcon.setOnClickListener(new ViewHolderClickListener(this, 1));
        }

        @Override
        public final void bind(DetectionResponse.InfoAutoDetection item) {
            // item.group and item.spanCount go straight to setVisibility, so they must hold View
            // visibility constants.
            binding.groupText.setVisibility(item.group);
            binding.groupText.setText(item.title);
            binding.titleText.setText(item.summary);
            binding.descriptionText.setVisibility(item.spanCount);
            binding.descriptionText.setText(item.hint);
            // enabled picks the text styles and status picks the toggle icon, so a disabled item
            // can still show its toggle on.
            binding.titleText.setTextAppearance(context, item.enabled ? R.style.SettingMovementDetectTextEnable: R.style.SettingMovementDetectTextDisable);
            binding.descriptionText.setTextAppearance(context, item.enabled ? R.style.SettingMovementDetectTextDescriptionEnable: R.style.SettingMovementDetectTextDisable);
            Drawable iconImputation = ContextCompat.getDrawable(context, item.status ? com.example.zxing.R.drawable.ic_toggle_on : com.example.zxing.R.drawable.ic_toggle_off_v1);
            binding.switchIcon.setImageDrawable(iconImputation);
            int position = getBindingAdapterPosition();
            int itemCount = getItemCount();
            // Items other than id 1 get a distinct value at the first and the last position.
            int margin = 0;
            // For three items with id 2, positions 0, 1 and 2 get 32, 0 and 16. With a single
            // item, position 0 is also the last and the first branch gives 32.
            if (item.id != 1) {
                if (position == 0) {
                    margin = 32;
                } else if (position == itemCount - 1) {
                    margin = 16;
                }
            }
            UiHelper.setTopMarginOnly(context, itemView, margin);

        }

    }

    /**
     * Enabled rows report through onItemClick. Disabled rows call onEditRequested in edit mode and
     * onDetailRequested otherwise.
     */
    public interface Listener extends AbsListener {
        void onEditRequested();
        void onDetailRequested();
        void onItemClick(int position, DetectionResponse.InfoAutoDetection item);
    }
}
