/*
 * Shows a single-choice list of PlaceCameraResponse rows, each with a name and a radio button
 * whose checked state mirrors the item's isDefault flag. A tap moves the check: the previous pick
 * is unflagged, or on the first tap every row already flagged isDefault is unflagged. The tapped
 * row is then flagged, its position is stored in selectedPosition, and the Listener gets its
 * placeId and name. selectionLocked stops all tap handling while true. submitList diffs the held
 * list against the new one, treating rows with equal placeId as equal in content, then swaps the
 * items in place.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.PlaceCameraResponse;
import vn.belvelin.camera.databinding.ItemYourChooseBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class FMLPlaceAdapter extends BaseViewAdapter<PlaceCameraResponse, ItemYourChooseBinding> {

    /**
     * Adapter position of the row picked by a tap, or -1 before any tap; submitList leaves it
     * unchanged.
     */
    public int selectedPosition = -1;
    /**
     * While true, taps change neither isDefault nor selectedPosition and nothing is reported.
     */
    public boolean selectionLocked = false;

    public Listener listener;
    public Context context;

    public FMLPlaceAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_your_choose;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ChoosePlaceViewHolder(binding);
    }

    /**
     * Drops the listener and context so the adapter no longer refers to the fragment.
     */
    public void destroy() {
        // After this, a tap that changes the selection throws NullPointerException when it reaches
        // listener.
        listener = null;
        context = null;
    }

    /**
     * The cast means callers must pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public void submitList(List<PlaceCameraResponse> nextList) {
        updateList((ArrayList<PlaceCameraResponse>) nextList);
    }

    private void updateList(ArrayList<PlaceCameraResponse> newItems) {

        BaseDiff<PlaceCameraResponse> baseDiff = new BaseDiff<PlaceCameraResponse>(this.items, newItems) {

            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {

                PlaceCameraResponse oldItem = FMLPlaceAdapter.this.items.get(oldItemPosition);
                PlaceCameraResponse newItem = newItems.get(newItemPosition);

                // Only placeId is compared, so rows whose name or isDefault differ still count as
                // equal in content; a null placeId on the old row throws NullPointerException.
                return oldItem.placeId.equals(newItem.placeId);

            }
        };

        // calculate the difference and receive diff results
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(baseDiff);

        // update list in adapter with new list items
        items.clear(); // old list
        // Items are swapped only after the diff has run, because contentsMatch reads
        // FMLPlaceAdapter.this.items for the old rows.
        items.addAll(newItems); // new list

        // dispatch update to this adapter
        diffResult.dispatchUpdatesTo(this);
    }

    public class ChoosePlaceViewHolder extends BindingViewHolder<PlaceCameraResponse, ItemYourChooseBinding> {
        public static final int defaultPosition = 0;

        public ChoosePlaceViewHolder(ItemYourChooseBinding binding) {
            super(binding);
            // One click listener per holder on the whole row; it reads the position at click time,
            // so it stays right after the row is recycled or moved.
            final ComponentListener inputListener = new ComponentListener();
            this.binding.getRoot().setOnClickListener(inputListener);
        }

        @Override
        public void bind(PlaceCameraResponse item) {

            final int position = getBindingAdapterPosition();
            // Only the row at position 0 gets a top margin of 32; e.g. positions 0, 1 and 2 give
            // 32, 0 and 0.
            UiHelper.setTopMarginOnly(context, itemView, position == 0 ? 32 : 0);
            binding.placeNameView.setText(item.name);
            // The server's default row shows as checked until a tap clears its flag.
            binding.radioButton.setChecked(item.isDefault);

        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (v == binding.getRoot()) {
                    if (FMLPlaceAdapter.this.selectionLocked)
                        return;

                    // Read at click time so it matches the row the holder shows now.
                    final int position = getBindingAdapterPosition();

                    // Ignore if position doesn't change
                    if (FMLPlaceAdapter.this.selectedPosition == position)
                        return;

                    // If there was a selected item, update its button
                    if (FMLPlaceAdapter.this.selectedPosition != -1) {
                        // Unflags the previous pick and rebinds it so its radio clears; e.g.
                        // moving from row 2 to row 5 refreshes row 2 here and row 5 below.
                        FMLPlaceAdapter.this.getItem(FMLPlaceAdapter.this.selectedPosition).isDefault = false;
                        FMLPlaceAdapter.this.notifyItemChanged(FMLPlaceAdapter.this.selectedPosition);
                    } else {
                        // Nothing picked yet: clear any row the server already marked as default
                        for (int i = 0; i < FMLPlaceAdapter.this.items.size(); i++) {
                            final PlaceCameraResponse other = FMLPlaceAdapter.this.items.get(i);
                            // Every flagged row is cleared and refreshed, not just the first.
                            if (other.isDefault) {
                                other.isDefault = false;
                                FMLPlaceAdapter.this.notifyItemChanged(i);
                            }
                        }
                    }

                    // Check currently clicked item
                    final PlaceCameraResponse item = FMLPlaceAdapter.this.getItem(position);
                    item.isDefault = true;
                    // The rebind checks this row's radio from the isDefault just set.
                    FMLPlaceAdapter.this.notifyItemChanged(position);

                    // Stored only after the flags are updated, so the next tap unflags this row
                    // through the branch above instead of scanning the list.
                    FMLPlaceAdapter.this.selectedPosition = position;
                    FMLPlaceAdapter.this.listener.onPlaceSelected(item.placeId, item.name);
                }
            }
        }
    }

    /**
     * Told the id and name of the place each time the selection moves to a new row; tapping the
     * already-selected row reports nothing.
     */
    public interface Listener extends AbsListener {
        void onPlaceSelected(String placeId, String placeName);
    }

}
