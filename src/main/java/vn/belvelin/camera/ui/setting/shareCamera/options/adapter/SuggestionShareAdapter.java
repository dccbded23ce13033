/*
 * Lists share suggestions with single-choice selection and reports each new choice to a listener.
 * setItems diffs the old list against the new one, swaps the contents and then recomputes
 * selectedPosition from the items' isSelected flags. The click handler keeps selectedPosition and
 * those flags in step, clearing the old choice before marking the new one. bind draws each
 * checkbox from the flag, so the flag is the source the view shows.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.List;

import app.util.UiHelper;
import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.databinding.ItemShareCameraSuggestionBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SuggestionShareAdapter extends BaseViewAdapter<UserShareSuggestionList, ItemShareCameraSuggestionBinding> {

    public final SuggestionListener listener;
    /**
     * Index of the selected row, or -1 when none is selected; it must match the row whose
     * isSelected flag is true.
     */
    public int selectedPosition = -1;

    public SuggestionShareAdapter(SuggestionListener listener) {
        this.listener = listener;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.item_share_camera_suggestion;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ViewHolder(binding);
    }

    public final void setItems(List items) {
        // The diff is calculated before this.items is cleared, because getItem in contentsMatch
        // reads the old list; clearing first would compare against the new data.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new BaseDiff<UserShareSuggestionList>(this.items, items) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                UserShareSuggestionList oldObj = getItem(oldItemPosition);
                UserShareSuggestionList newObj = (UserShareSuggestionList) items.get(newItemPosition);
                // Rows with equal phone numbers count as unchanged, so a change only to isSelected
                // or sharerName is not dispatched as an update.
                return oldObj.phoneNumber.equals(newObj.phoneNumber);
            }
        });

        this.items.clear();
        this.items.addAll(items);
        selectedPosition = -1;
        // Only the first flagged item is taken; for example, if rows 1 and 3 are both flagged,
        // selectedPosition becomes 1 and row 3 stays checked.
        for (int i = 0; i < this.items.size(); i++) {
            if (((UserShareSuggestionList) this.items.get(i)).isSelected) {
                selectedPosition = i;
                break;
            }
        }
        // Dispatched after the contents are replaced, so notified rows rebind from the new list.
        diff.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends BindingViewHolder<UserShareSuggestionList, ItemShareCameraSuggestionBinding> {

        public static final int VIEW_TYPE = 0;

        public ViewHolder(ItemShareCameraSuggestionBinding binding) {
            super(binding);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    // Tapping the current choice does nothing, so a selection can be moved but
                    // never cleared by the user.
                    if (position == selectedPosition) {
                        return;
                    }
                    UserShareSuggestionList item = getItem(position);
                    // Also ignores a row that is flagged but not tracked, such as a second flagged
                    // row left by setItems.
                    if (item.isSelected) {
                        return;
                    }
                    // For example, with row 1 selected, a tap on row 3 unflags and redraws row 1,
                    // flags and redraws row 3, sets selectedPosition to 3 and then notifies the
                    // listener.
                    if (selectedPosition != -1) {
                        UserShareSuggestionList oldItem = getItem(selectedPosition);
                        oldItem.isSelected = false;
                        notifyItemChanged(selectedPosition);
                    }
                    item.isSelected = true;
                    notifyItemChanged(position);
                    selectedPosition = position;
                    listener.onSuggestionSelected(item);
                }
            });
        }

        @Override
        public final void bind(UserShareSuggestionList item) {
            // The first row gets a 32 dp top margin and every later row 24 dp, set on each bind
            // because holders are reused across positions.
            int topDp = getBindingAdapterPosition() == 0 ? 32 : 24;
            UiHelper.setTopMarginDp(itemView.getContext(), itemView, topDp);

            binding.checkBox.setChecked(item.isSelected);
            binding.sharerName.setText(item.sharerName);
        }
    }

    public interface SuggestionListener {
        void onSuggestionSelected(UserShareSuggestionList item);
    }
}
