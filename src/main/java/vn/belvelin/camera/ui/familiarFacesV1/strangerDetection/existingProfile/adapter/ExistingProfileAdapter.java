/*
 * Backs a single-selection list of acquaintance profiles. submitItems swaps in a new list through
 * DiffUtil and finds the first checked item to set selectedPosition. Each row's holder shows a
 * check mark, an avatar and a name. A tap on the face moves the check from selectedPosition to the
 * tapped row and then notifies the ExistingProfileListener. selectedPosition and each item's
 * checked flag are shared state that must stay in step, because the click handler trusts
 * selectedPosition and does not rescan the list.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.existingProfile.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.databinding.ItemExistingProfileBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class ExistingProfileAdapter extends BaseViewAdapter<AcquaintanceData, ItemExistingProfileBinding> {

    /**
     * Called each time the check moves to a different row; tapping the row that is already
     * selected does not call it.
     */
    public final ExistingProfileListener listener;
    /**
     * Adapter index of the checked item, or -1 when none; submitItems rebuilds it and clicks
     * update it.
     */
    public int selectedPosition = -1;

    public interface ExistingProfileListener {
        void onProfileSelected();
    }

    public ExistingProfileAdapter(ExistingProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ItemViewHolder(binding);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_existing_profile;
    }

    public final void submitItems(List<AcquaintanceData> newItems) {
        ArrayList<AcquaintanceData> currList = this.items;
        // newItems must be an ArrayList because of this cast; any other List type throws
        // ClassCastException.
        DiffUtil.Callback diffCallback = new BaseDiff<AcquaintanceData>(currList, (ArrayList<AcquaintanceData>) newItems) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                // Rows count as the same content when their acquaintanceId values are equal;
                // equals is called on the old item's id, so that id must not be null.
                return items.get(oldItemPosition).acquaintanceId.equals(newItems.get(newItemPosition).acquaintanceId);
            }
        };
        // currList is the live adapter list and is also the diff's old list, so the diff has to be
        // computed before the list is cleared below.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        currList.clear();
        currList.addAll(newItems);
        // Selection is rebuilt from the data, and the first checked item wins: checked flags
        // false, true, true give selectedPosition 1, and no checked item gives -1.
        selectedPosition = -1;
        for (int i = 0; i < currList.size(); i++) {
            if (currList.get(i).checked) {
                selectedPosition = i;
                break;
            }
        }
        // Dispatching after the swap lets RecyclerView rebind rows from the new contents.
        result.dispatchUpdatesTo(this);
    }

    public class ItemViewHolder extends BindingViewHolder<AcquaintanceData, ItemExistingProfileBinding> {
        public static final int DEFAULT_STATE = 0;
        public ComponentListener clickListener;

        public ItemViewHolder(ItemExistingProfileBinding binding) {
            super(binding);
            if (clickListener == null) {
                clickListener = new ComponentListener();
            }
            // Only the face layout gets the click listener, and onClick also checks the view, so
            // clicks from any other view are ignored.
            binding.humanFaceLayout.setOnClickListener(clickListener);
        }

        @Override
        public void bind(AcquaintanceData object) {
            AcquaintanceData data = (AcquaintanceData) object;
            binding.checkIcon.setVisibility(data.checked ? View.VISIBLE : View.GONE);
            String imageUrl = data.cropUrl;
            binding.humanFaceLayout.loadImage(com.example.zxing.R.drawable.ic_profile_avatar_holder, imageUrl);
            binding.nameText.setText(data.name);
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if(v == binding.humanFaceLayout) {
                    int position = getBindingAdapterPosition();
                    // Tapping the selected row again does nothing, so a row cannot be unchecked by
                    // a second tap.
                    if(position == selectedPosition) {
                        return;
                    }
                    // With row 2 selected and row 5 tapped, row 2 is unchecked and rebound, row 5
                    // is checked and rebound, selectedPosition becomes 5, and then the listener
                    // fires.
                    if(selectedPosition != -1) {
                        getItem(selectedPosition).checked = false;
                        notifyItemChanged(selectedPosition);
                    }
                    getItem(position).checked = true;
                    notifyItemChanged(position);
                    selectedPosition = position;
                    listener.onProfileSelected();
                }
            }
        }
    }
}
