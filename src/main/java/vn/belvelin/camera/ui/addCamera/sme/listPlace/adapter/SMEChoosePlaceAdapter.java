/*
 * Shows a list of places as radio rows and lets the user check exactly one. Each view holder puts
 * one click listener on its radio button and on its row. A click clears PlaceInfo.owner on the
 * previously checked item and sets it on the tapped one, then refreshes both rows. It then records
 * the new index and reports the place id and name to the Listener passed to the constructor.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelper;
import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse.PlaceInfo;
import vn.belvelin.camera.databinding.ItemYourChooseBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SMEChoosePlaceAdapter extends BaseViewAdapter<PlaceInfo, ItemYourChooseBinding> {
    /**
     * Adapter index of the row last checked by a click, or NO_POSITION before the first click;
     * updateData leaves it unchanged.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    @Override
    public final int getLayoutId() {
        return R.layout.item_your_choose;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BindingViewHolder<PlaceInfo, ItemYourChooseBinding> {
        public static final int DEFAULT_POSITION = 0;

        public ViewHolder(ItemYourChooseBinding binding) {
            super(binding);
            if (listener == null) {
                listener = new ComponentListener();
            }
            // One ComponentListener serves both the radio button and the whole row, so tapping
            // anywhere on the row selects it.
            binding.radioButton.setOnClickListener(listener);
            binding.getRoot().setOnClickListener(listener);
        }

        public ComponentListener listener;

        @Override
        public void bind(PlaceInfo data) {
            // The radio state comes from data.owner, so the owner flags on the items, not
            // selectedPosition, decide which row shows as checked.
            UiHelper.setTopMarginOnly(itemView.getContext(), itemView, data.metadata);
            binding.placeNameView.setText(data.placeName);
            binding.radioButton.setChecked(data.owner);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if ((v == binding.radioButton) || (v == binding.getRoot())) {
                    int pos = getBindingAdapterPosition();
                    // Tapping the already selected row does nothing and does not call
                    // onPlaceSelected again.
                    if (selectedPosition == pos) return;
                    // Only one place can be checked at a time: uncheck the previous one
                    if (selectedPosition != RecyclerView.NO_POSITION) {
                        SMEChoosePlaceAdapter.this.getItem(selectedPosition).owner = false;
                        notifyItemChanged(selectedPosition);
                    }
                    // Example: with row 2 selected, a tap on row 5 clears owner on item 2, sets it
                    // on item 5, rebinds both, stores 5 and passes item 5's placeId and placeName
                    // on.
                    PlaceInfo item = SMEChoosePlaceAdapter.this.getItem(pos);
                    item.owner = true;
                    notifyItemChanged(pos);
                    selectedPosition = pos;
                    SMEChoosePlaceAdapter.this.listener.onPlaceSelected(item.placeId, item.placeName);
                }
            }
        }
    }

    public final Listener listener;

    public SMEChoosePlaceAdapter(Listener listener) {
        this.listener = listener;
    }

    public void updateData(List<PlaceInfo> dataNew) {

        // The diff runs against the old items before they are replaced and is dispatched after, so
        // the notifications match the new contents. dataNew must be an ArrayList or the cast
        // throws ClassCastException, and placeId must be non-null for the equals call.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<PlaceInfo>(items, (ArrayList<PlaceInfo>) dataNew) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                return getItem(oldItemPosition).placeId.equals(dataNew.get(newItemPosition).placeId);
            }
        });

        items.clear();
        items.addAll(dataNew);
        result.dispatchUpdatesTo(this);
    }

    public interface Listener extends AbsListener {
        void onPlaceSelected(String placeId, String placeName);
    }

}
