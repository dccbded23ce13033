/*
 * Backs a list with a titled place-name input row, binding each row's title, top margin and
 * enabled state from an InputPlaceLocal. submitList diffs the held items against the new ones,
 * swaps them in place and dispatches the changes. Input events from the row's MyInputLayoutV2 go
 * to the owner's Listener. When the keyboard hides, the typed text is written into the item at
 * position 0 and reported along with whether it is non-blank. The first bind leaves the field's
 * text alone; later binds reload the stored text and reset the validation state.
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

import vn.belvelin.camera.databinding.ItemInputPlaceViewBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class FMLInputPlaceAdapter extends BaseViewAdapter<InputPlaceLocal, ItemInputPlaceViewBinding> {

    public Listener listener;
    public Context context;
    /**
     * One flag for the whole adapter, not per row: only the very first bind skips restoring
     * inputText, and every later bind of any row reloads it.
     */
    public boolean initialBindDone = false;

    public FMLInputPlaceAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_input_place_view;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        // Uses the binding field inherited from BaseViewAdapter; the holder attaches its input
        // listener as it is built.
        return new ViewHolder(binding);
    }

    /**
     * Drops the listener and context so the adapter no longer refers to the fragment.
     */
    public void destroy() {
        // After this, a bind or input event that reaches listener throws NullPointerException, so
        // call it only once the list is no longer shown.
        listener = null;
        context = null;
    }

    /**
     * The cast means callers must pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public void submitList(List<InputPlaceLocal> nextList) {
        updateList((ArrayList<InputPlaceLocal>) nextList);
    }

    private void updateList(ArrayList<InputPlaceLocal> newItems) {

        // Item sameness is left to BaseDiff; only the contents check is overridden here.
        BaseDiff<InputPlaceLocal> baseDiff = new BaseDiff<InputPlaceLocal>(this.items, newItems) {

            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {

                // Only the presence of both items is checked; contents always count as the same
                Objects.requireNonNull(FMLInputPlaceAdapter.this.getItem(oldItemPosition));
                Objects.requireNonNull(newItems.get(newItemPosition));

                return true;

            }
        };

        // calculate the difference and receive diff results
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(baseDiff);

        // update list in adapter with new list items
        items.clear();// old list
        // Items are replaced only after the diff has run, because contentsMatch reads old rows
        // through getItem. If newItems is the adapter's own items list, the clear above empties it
        // too and the adapter ends with no rows.
        items.addAll(newItems);// new list

        // dispatch update to this adapter
        diffResult.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends BindingViewHolder<InputPlaceLocal, ItemInputPlaceViewBinding> {
        /**
         * The keyboard-hide handler always writes to row 0, so the adapter assumes a single input
         * row.
         */
        public static final int defaultPosition = 0;
        public ComponentListener inputListener;

        public ViewHolder(ItemInputPlaceViewBinding binding) {
            super(binding);
            if (inputListener == null) {
                inputListener = new ComponentListener();
            }
            // Attached once per holder; the listener reads this holder's binding when events
            // arrive, so it acts on whatever item was bound last.
            binding.placeLayout.setInputLayoutListener(inputListener);
        }

        @Override
        public void bind(InputPlaceLocal item) {
            // The owner is handed the input widget on every bind, before its title, text and state
            // are set below.
            listener.onInputBound(binding.placeLayout);

            UiHelper.setTopMarginOnly(context, itemView, item.paddingDp);
            binding.subTitleView.setVisibility(View.VISIBLE);
            binding.subTitleView.setText(item.title);
            binding.placeLayout.setInputEnable(item.enabled);

            // On later binds, such as after recycling or a re-submitted list, the saved inputText
            // is put back and the validation state is reset to -1, the same value used after the
            // keyboard hides.
            if (!initialBindDone) {
                initialBindDone = true;
            } else {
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
                // Clearing the field is reported as a request to add a place, not as a text
                // change; inputText is left as it was.
                listener.onAddPlaceRequested();
            }

            @Override
            public void onInputKeyboardShown() {
                listener.onInputTapped();
                // An empty field gives state -1 and any other text, e.g. "abc", gives 2.
                binding.placeLayout.setStateValidateInput(binding.placeLayout.isInputEmpty() ? -1 : 2);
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
                // Always the item at position 0, whatever row this holder shows.
                final InputPlaceLocal itemLocal = FMLInputPlaceAdapter.this.getItem(defaultPosition);
                itemLocal.inputText = text;
                // valid is true only when the widget reports the field as neither empty nor
                // whitespace-only.
                listener.onTextChanged(text,
                        !binding.placeLayout.isInputEmpty()
                        && !binding.placeLayout.isWhitespaceOnly());
                // Reset after reporting, so the state does not linger once editing ends.
                binding.placeLayout.setStateValidateInput(-1);
            }

            @Override
            public void onImeNext(MyInputLayoutV2 myInputLayout) {

            }
        }

    }

    /**
     * Implemented by the list's owner; onTextChanged fires only when the keyboard hides, not on
     * each keystroke.
     */
    public interface Listener extends AbsListener {
        void onInputBound(MyInputLayoutV2 myInputLayout);

        void onInputTapped();
        void onAddPlaceRequested();
        void onTextChanged(String content, boolean valid);
    }

}
