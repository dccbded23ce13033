/*
 * Recycler adapter that shows night vision modes as rows, each with its title, description and a
 * choiceButton checked from the mode's enabled flag. It keeps the index of the chosen row in
 * selectedPosition, which its owner writes. Taps on any other row go to a NightVisionListener,
 * which decides what happens and moves the check.
 */
package vn.belvelin.camera.ui.setting.nightVision;

import android.content.Context;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import app.util.UiHelper;
import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse;
import vn.belvelin.camera.databinding.ItemNightVisionBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class NightVisionAdapter extends BaseViewAdapter<NightVisionResponse.InfoNightVision, ItemNightVisionBinding> {
    public Context context;
    public NightVisionListener listener;

    /**
     * Index of the chosen row within this adapter's own list. It starts at 0 and is set by the
     * owner, never by a click.
     */
    public int selectedPosition;

    public NightVisionAdapter(Context context, NightVisionListener listener) {
        super(new ArrayList<>());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BindingViewHolder createViewHolder() {
        // Wraps the binding held by the base adapter in this adapter's ViewHolder.
        return new ViewHolder((ItemNightVisionBinding) binding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_night_vision;
    }

    public interface NightVisionListener extends AbsListener {


        void onItemClick(NightVisionResponse.InfoNightVision item, int position);
    }


    public class ViewHolder extends BindingViewHolder<NightVisionResponse.InfoNightVision, ItemNightVisionBinding> {
        public static final int ITEM_TYPE = 0;

        public ViewHolder(ItemNightVisionBinding binding) {
            super(binding);
            // only a row other than the selected one is reported
            itemView.setOnClickListener(view -> {
                // Read when the click happens, so it gives the row's current place after any list
                // updates.
                int bindingAdapterPosition = getBindingAdapterPosition();
                NightVisionResponse.InfoNightVision item = NightVisionAdapter.this.getItem(bindingAdapterPosition);
                if (NightVisionAdapter.this.selectedPosition != bindingAdapterPosition) {
                    NightVisionAdapter.this.listener.onItemClick(item, bindingAdapterPosition);
                }
            });
        }

        @Override
        public void bind(NightVisionResponse.InfoNightVision item) {
            int margin = 24;
            // The position is local to this adapter, so the first mode row gets 36 even when a
            // header adapter sits before it in a ConcatAdapter.
            if (getBindingAdapterPosition() == 0) {
                margin = 36;
            }
            UiHelper.setTopMarginDp(NightVisionAdapter.this.context, itemView, margin);
            binding.contentView.setText(item.title);
            binding.titleView.setText(item.description);
            binding.choiceButton.setChecked(item.enabled);
        }
    }
}
