/*
 * Backs a list with a single place-name input row without a subtitle, binding its top margin and
 * enabled state from an InputPlaceLocal. submitList diffs the held items against the new ones,
 * swaps them in place and dispatches the changes. The first bind focuses the field and opens the
 * keyboard; later binds restore the stored inputText and reset the validation state. When the
 * keyboard hides, the text is saved into the item at position 0, checked with the widget's default
 * validation, and sent to the Listener with the result.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.belvelin.camera.databinding.ItemInputPlaceEmptyBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FMLInputPlaceEmptyAdapter extends BaseViewAdapter<InputPlaceLocal, ItemInputPlaceEmptyBinding> {

    /**
     * Final and never cleared, so the adapter keeps its listener and context for as long as it
     * lives.
     */
    public final Listener listener;
    public final Context context;
    /**
     * Shared by all rows: only the first bind after creation opens the keyboard, and any later
     * bind, of any row, reloads inputText instead.
     */
    public boolean initialBindDone = false;

    public FMLInputPlaceEmptyAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_input_place_empty;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ViewHolder(binding);
    }

    /**
     * The cast means callers must pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public void submitList(List<InputPlaceLocal> nextList) {
        updateList((ArrayList<InputPlaceLocal>) nextList);
    }

    private void updateList(ArrayList<InputPlaceLocal> newItems) {

        // contentsMatch reads old rows through getItem, so the diff has to run before items is
        // cleared below.
        BaseDiff<InputPlaceLocal> baseDiff = new BaseDiff<InputPlaceLocal>(this.items, newItems) {

            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {

                // Only the presence of both items is checked; contents always count as the same
                Objects.requireNonNull(FMLInputPlaceEmptyAdapter.this.getItem(oldItemPosition));
                Objects.requireNonNull(newItems.get(newItemPosition));

                return true;

            }
        };

        // calculate the difference and receive diff results
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(baseDiff);

        // update list in adapter with new list items
        items.clear();// old list
        // If newItems is the same list object as items, the clear above empties it and the adapter
        // ends with no rows.
        items.addAll(newItems);// new list

        // dispatch update to this adapter
        diffResult.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends BindingViewHolder<InputPlaceLocal, ItemInputPlaceEmptyBinding> {
        /**
         * The keyboard-hide handler always writes to row 0, so the adapter assumes one input row.
         */
        public static final int defaultPosition = 0;
        public ComponentListener inputListener;

        public ViewHolder(ItemInputPlaceEmptyBinding binding) {
            super(binding);
            if (inputListener == null) {
                inputListener = new ComponentListener();
            }
            // Attached once per holder; the listener reads this holder's binding when events
            // arrive.
            binding.placeLayout.setInputLayoutListener(inputListener);
        }

        @Override
        public void bind(InputPlaceLocal item) {
            // Called on every bind, before focus or text is touched, so the owner gets the widget
            // first.
            listener.onInputBound(binding.placeLayout);

            UiHelper.setTopMarginOnly(context, itemView, item.paddingDp);
            binding.placeLayout.setInputEnable(item.enabled);

            if (!initialBindDone) {
                initialBindDone = true;

                // Because this runs only on the first bind, later rebinds do not open the keyboard
                // again.
                binding.placeLayout.requestFocusAndShowKeyboard();
            } else {
                // Restores the text saved on the last keyboard hide.
                binding.placeLayout.setText(item.inputText);
                binding.placeLayout.setStateValidateInput(-1);
            }
        }

        public class ComponentListener implements MyInputLayoutV2.InputLayoutListener {

            @Override
            public void onDoneAction() {

            }

            @Override
            public void onClearText() {

            }

            @Override
            public void onInputKeyboardShown() {
                // Only reported; the validation state is left unchanged here.
                listener.onInputTapped();
            }

            @Override
            public void onPrefixClick() {

            }

            @Override
            public void onInputTextChanged(MyInputLayoutV2 myInputLayout) {

            }

            @Override
            public void onFocusGained(MyInputLayoutV2 inputLayout) {

            }

            @Override
            public void onKeyboardHidden(View view) {
                final String text = binding.placeLayout.getText();
                final InputPlaceLocal itemLocal = FMLInputPlaceEmptyAdapter.this.getItem(defaultPosition);
                itemLocal.inputText = text;
                // Runs after inputText is saved, so the item keeps the text whether it is valid or
                // not; this result is what the listener receives as valid.
                final boolean validateResult = binding.placeLayout.validateInputWithDefaults();
                listener.onTextChanged(text, validateResult);
            }

            @Override
            public void onImeNext(MyInputLayoutV2 myInputLayout) {

            }
        }

    }

    public interface Listener extends AbsListener {
        void onInputBound(MyInputLayoutV2 myInputLayout);
        void onInputTapped();
        /**
         * Sent only when the keyboard hides, with the widget's validation result.
         */
        void onTextChanged(String content, boolean valid);
    }

}
