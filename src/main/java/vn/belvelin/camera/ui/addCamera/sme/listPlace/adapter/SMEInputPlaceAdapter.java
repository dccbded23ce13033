/*
 * Shows a place-name input row built on MyInputLayoutV2. Each bind hands the input view to the
 * Listener and applies the item's top margin and enabled flag. The first bind focuses the field
 * and shows the keyboard; later binds restore the saved text instead. When the keyboard hides, the
 * holder copies the typed text into the first item and reports it together with its validation
 * result, so the text survives rebinding. updateData swaps in a new list through a DiffUtil pass.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import app.util.UiHelper;
import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.ItemInputPlaceEmptyBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class SMEInputPlaceAdapter extends BaseViewAdapter<InputPlaceLocal, ItemInputPlaceEmptyBinding> {

    /**
     * This flag belongs to the adapter, not to a holder, so only the very first bind across all
     * holders requests focus and the keyboard. Nothing here resets it.
     */
    public boolean initialized = false;
    public final Context context;
    public final Listener listener;

    public SMEInputPlaceAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new ViewHolder(binding);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_input_place_empty;
    }

    public class ViewHolder extends BindingViewHolder<InputPlaceLocal, ItemInputPlaceEmptyBinding> {

        public static final int DEFAULT_POSITION = 0;

        public ComponentListener listener;

        public ViewHolder(ItemInputPlaceEmptyBinding binding) {
            super(binding);

            if (listener == null) {
                listener = new ComponentListener();
            }

            // In ComponentListener only onKeyboardHidden does work; the other callbacks have empty
            // bodies, so the text is saved when the keyboard hides, not on each keystroke.
            binding.placeLayout.setInputLayoutListener(listener);
        }

        @Override
        public void bind(InputPlaceLocal data) {
            // This runs on every bind, so the Listener can receive the same input view more than
            // once.
            SMEInputPlaceAdapter.this.listener.onInputAttached(binding.placeLayout);
            UiHelper.setTopMarginOnly(context, itemView, data.paddingDp);

            binding.placeLayout.setInputEnable(data.enabled);

            // The first bind only focuses the field; later binds restore the typed text
            if (!initialized) {
                initialized = true;
                binding.placeLayout.requestFocusAndShowKeyboard();
            } else {
                // This restores the text saved by onKeyboardHidden; without it a recycled view
                // would keep whatever text it held before.
                binding.placeLayout.setText(data.inputText);
                binding.placeLayout.setStateValidateInput(-1);
            }
        }

        public class ComponentListener implements MyInputLayoutV2.InputLayoutListener {

            @Override
            public void onFocusGained(MyInputLayoutV2 edtInput) {

            }

            @Override
            public void onInputTextChanged(MyInputLayoutV2 edtInput) {

            }

            @Override
            public void onPrefixClick() {

            }

            @Override
            public void onClearText() {

            }

            @Override
            public void onDoneAction() {

            }

            @Override
            public void onImeNext(MyInputLayoutV2 edtInput) {

            }

            @Override
            public void onInputKeyboardShown() {

            }

            @Override
            public void onKeyboardHidden(View view) {
                String inputText = binding.placeLayout.getText();
                // The text always goes to item 0, whatever this holder's position, so the list is
                // expected to hold one input item and must not be empty when the keyboard hides.
                InputPlaceLocal item = SMEInputPlaceAdapter.this.getItem(DEFAULT_POSITION);
                item.inputText = inputText;
                SMEInputPlaceAdapter.this.listener.onTextChanged(inputText, binding.placeLayout.validateInputWithDefaults());
            }
        }
    }

    public void updateData(List<InputPlaceLocal> dataNew) {

        // The diff runs against the old items before replacement and is dispatched after.
        // contentsMatch returns true for every pair and areContentsTheSame defers to BaseDiff.
        // dataNew must be an ArrayList for the cast to succeed.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<InputPlaceLocal>(items, (ArrayList<InputPlaceLocal>) dataNew) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {

                InputPlaceLocal oldData = items.get(oldItemPosition);
                InputPlaceLocal newData = dataNew.get(newItemPosition);

                return true;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return super.areContentsTheSame(oldItemPosition, newItemPosition);
            }
        });

        items.clear();
        items.addAll(dataNew);
        result.dispatchUpdatesTo(this);
    }

    public interface Listener extends AbsListener {
        void onTextChanged(String text, boolean validated);

        void onInputAttached(MyInputLayoutV2 edtInput);
    }
}
