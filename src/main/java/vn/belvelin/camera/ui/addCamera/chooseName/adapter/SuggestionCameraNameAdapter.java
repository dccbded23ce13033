/*
 * Lists camera name suggestions as single-choice radio rows. A click on a row or its radio button
 * moves the selection: the old item's selected flag is cleared, the new one is set, both positions
 * are notified, selectedPosition is updated, and the chosen name goes to the Listener. updateItems
 * diffs by name, replaces the list and recomputes selectedPosition from the new items' flags. The
 * selected flags drive what is drawn, while selectedPosition tells a click which row to unselect,
 * so both paths keep the two in step.
 */
package vn.belvelin.camera.ui.addCamera.chooseName.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.server.camera.CameraNameSuggestResponse.NameSuggestion;
import vn.belvelin.camera.databinding.ItemYourChooseBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SuggestionCameraNameAdapter extends BaseViewAdapter<NameSuggestion, ItemYourChooseBinding> {

    public Listener listener;
    /**
     * -1 equals RecyclerView.NO_POSITION, meaning no suggestion is selected.
     */
    public int selectedPosition = -1;

    public SuggestionCameraNameAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_your_choose;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ChooseCameraNameViewHolder((ItemYourChooseBinding) binding);
    }

    public class ChooseCameraNameViewHolder extends BindingViewHolder<NameSuggestion, ItemYourChooseBinding> {

        public ChooseCameraNameViewHolder(ItemYourChooseBinding binding) {
            super(binding);

            ComponentListener componentListener = new ComponentListener();
            this.binding.radioButton.setOnClickListener(componentListener);
            this.binding.getRoot().setOnClickListener(componentListener);
        }

        @Override
        public void bind(NameSuggestion file) {
            // Only the first row gets a 32 dp top margin. Every other row gets 0.
            UiHelper.setTopMarginOnly(itemView.getContext(), itemView, getBindingAdapterPosition() == 0 ? 32 : 0);
            this.binding.placeNameView.setText(file.name);
            // The radio state comes from the item's own flag, not from selectedPosition.
            this.binding.radioButton.setChecked(file.selected);
        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // The same ComponentListener handles both the radio button and the whole row, so
                // either click selects the row.
                if (view == binding.radioButton || view == binding.getRoot()) {
                    int newPostion = getBindingAdapterPosition();
                    int old = getOuter().selectedPosition;
                    // Clicking the row that is already selected returns early, so the Listener is
                    // not told twice.
                    if (old == newPostion) {
                        return;
                    }
                    // Example: with row 2 selected, a click on row 5 unselects item 2 and notifies
                    // it, then selects item 5, notifies it, sets selectedPosition to 5 and reports
                    // item 5's name.
                    if (old != RecyclerView.NO_POSITION) {
                        NameSuggestion it = getOuter().getItem(old);
                        it.selected = false;
                        getOuter().notifyItemChanged(getOuter().selectedPosition);
                    }
                    NameSuggestion newObj = getOuter().getItem(newPostion);
                    newObj.selected = true;
                    getOuter().notifyItemChanged(newPostion);
                    getOuter().selectedPosition = newPostion;
                    getOuter().listener.onSuggestionSelected(newObj.name);
                }
            }
        }

        private SuggestionCameraNameAdapter getOuter() {
            return SuggestionCameraNameAdapter.this;
        }
    }

    public void updateItems(List<NameSuggestion> items) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<NameSuggestion>(this.items, (ArrayList<NameSuggestion>) items) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                NameSuggestion oldItem = SuggestionCameraNameAdapter.this.items.get(oldItemPosition);
                NameSuggestion newItem = items.get(newItemPosition);
                // Rows count as the same content when their names are equal. A null name on the
                // old item throws NullPointerException.
                return oldItem.name.equals(newItem.name);
            }
        });
        // selectedPosition is recomputed here from the selected flags of the new list.
        this.items.clear();
        this.items.addAll(items);
        // Reset first so a list with no flagged item ends with nothing selected. The loop keeps
        // the first flagged index, so flags false, true, true give 1.
        selectedPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                selectedPosition = i;
                break;
            }
        }
        // Dispatched after the list swap, so rebinds read the new items and their selected flags.
        diffResult.dispatchUpdatesTo(this);
    }

    public interface Listener extends AbsListener {
        void onSuggestionSelected(String name);
    }

}
