/*
 * Shows a single camera-name text field inside a RecyclerView, built from InputPlaceLocal rows.
 * Each bind passes the row's MyInputLayoutV2 to the Listener, then applies the row's top margin,
 * title, enabled state and hint. When the keyboard opens, the Listener receives onNameCleared.
 * When the keyboard closes, the typed text is stored in item 0 and reported with a validity flag.
 * The adapter-level initialized flag makes only the first bind keep the layout's current text;
 * each later bind restores inputText into it.
 */
package vn.belvelin.camera.ui.addCamera.chooseName.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.databinding.ItemInputPlaceViewBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;
import vn.belvelin.camera.ui.addCamera.fml.listPlace.InputPlaceLocal;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class InputCameraNameAdapter extends BaseViewAdapter<InputPlaceLocal, ItemInputPlaceViewBinding> {

    public final Listener listener;
    public final Context context2;
    /**
     * Shared by every holder rather than kept per holder. It is false until the first bind
     * anywhere, so only that first bind skips writing inputText and resetting validation.
     */
    public boolean initialized;

    public InputCameraNameAdapter(Context context, Listener listener) {
        this.context2 = context;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_input_place_view;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        return new ViewHolder((ItemInputPlaceViewBinding) binding);
    }

    public class ViewHolder extends BindingViewHolder<InputPlaceLocal, ItemInputPlaceViewBinding> {
        public ComponentListener listener;

        public ViewHolder(ItemInputPlaceViewBinding binding) {
            super(binding);

            // This is the holder's own listener field, which shadows the adapter's. It is still
            // null when the constructor body runs, so each holder creates its own
            // ComponentListener.
            if (listener == null) {
                listener = new ComponentListener();
            }

            this.binding.placeLayout.setInputLayoutListener(listener);
        }

        @Override
        public void bind(InputPlaceLocal file) {
            // Called on every bind, so the receiver can get the same layout several times as rows
            // are rebound.
            getOuter().listener.onInputLayoutReady(this.binding.placeLayout);
            // paddingDp is 32 for an untitled row and 70 for a titled one, as set by the
            // InputPlaceLocal constructors.
            UiHelper.setTopMarginOnly(context2, itemView, file.paddingDp);

            // Init or change views data
            TextView subTitleView = this.binding.subTitleView;
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(file.title);

            this.binding.placeLayout.setInputEnable(file.enabled);
            this.binding.placeLayout.setTextHint(context2.getString(R.string.text_hint_input_camera_name));

            if (!initialized) {
                initialized = true;
            } else {
                this.binding.placeLayout.setText(file.inputText);
                // Resets the validation state to -1, the same value used after the keyboard hides.
                this.binding.placeLayout.setStateValidateInput(-1);
            }
        }

        public class ComponentListener implements MyInputLayoutV2.InputLayoutListener {

            @Override
            public void onPrefixClick() {

            }

            @Override
            public void onFocusGained(MyInputLayoutV2 layout) {

            }

            @Override
            public void onInputTextChanged(MyInputLayoutV2 layout) {

            }

            @Override
            public void onInputKeyboardShown() {
                // Opening the keyboard is reported as a cleared name. The text in the field is not
                // changed here.
                InputCameraNameAdapter.this.listener.onNameCleared();
            }

            @Override
            public void onKeyboardHidden(View view) {
                ViewHolder viewHolder = ViewHolder.this;
                String typedText = viewHolder.binding.placeLayout.getText();
                // Writes to position 0 whichever holder fired, so the list must hold its input row
                // at index 0.
                viewHolder.getOuter().getItem(0).inputText = typedText;
                // The name is valid only if it is neither empty nor whitespace. For example, "   "
                // reports false and "Cam 1" reports true.
                viewHolder.getOuter().listener.onNameChanged(typedText, !viewHolder.binding.placeLayout.isInputEmpty() &&
                        !viewHolder.binding.placeLayout.isWhitespaceOnly());
                viewHolder.binding.placeLayout.setStateValidateInput(-1);
            }

            @Override
            public void onDoneAction() {

            }

            @Override
            public void onClearText() {

            }

            @Override
            public void onImeNext(MyInputLayoutV2 layout) {

            }
        }

        private InputCameraNameAdapter getOuter() {
            return InputCameraNameAdapter.this;
        }
    }

    public void updateItems(List<InputPlaceLocal> items) {
        // The cast requires callers to pass an ArrayList. Any other List type throws
        // ClassCastException before diffing starts.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiff<InputPlaceLocal>(this.items, (ArrayList<InputPlaceLocal>) items) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {
                InputPlaceLocal oldItem = getItem(oldItemPosition);
                InputPlaceLocal newItem = items.get(newItemPosition);
                // Every row DiffUtil pairs up counts as unchanged, so no change notifications are
                // dispatched for it.
                return true;
            }
        });
        // The new list is copied in before dispatching, so rebinds triggered by the updates read
        // the new items.
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }

    public interface Listener extends AbsListener {

        void onInputLayoutReady(MyInputLayoutV2 placeLayout);

        void onNameChanged(String text, boolean isNameValid);

        void onNameCleared();

    }
}
