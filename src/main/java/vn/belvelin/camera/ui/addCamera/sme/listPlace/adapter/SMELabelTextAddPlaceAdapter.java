/*
 * Shows footer rows whose title text acts as an add-place link. Each holder sets its title from
 * FooterObjSme and forwards clicks on that text to the Listener's onAddPlaceClicked. updateData
 * replaces the items through a DiffUtil pass.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.model.local.FooterObjSme;
import vn.belvelin.camera.databinding.ItemAddPlaceLableTextBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;
import vn.belvelin.camera.presentation.core.v3.BaseDiff;

public class SMELabelTextAddPlaceAdapter extends BaseViewAdapter<FooterObjSme, ItemAddPlaceLableTextBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.item_add_place_lable_text;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new FooterViewHolder(binding);
    }

    public class FooterViewHolder extends BindingViewHolder<FooterObjSme, ItemAddPlaceLableTextBinding> {

        public static final int DEFAULT_POSITION = 0;

        public FooterViewHolder(ItemAddPlaceLableTextBinding binding) {
            super(binding);

            if (listener == null) {
                listener = new ComponentListener();
            }

            // Only the label text gets the click listener, so taps elsewhere on the row are not
            // forwarded.
            binding.labelText.setOnClickListener(listener);
        }

        public ComponentListener listener;


        @Override
        public void bind(FooterObjSme data) {

            binding.labelText.setText(data.title);

        }

        public class ComponentListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (v == binding.labelText) {
                    SMELabelTextAddPlaceAdapter.this.listener.onAddPlaceClicked();
                }
            }
        }

    }

    public void updateData(List<FooterObjSme> dataNew) {

        // The diff runs against the old items before they are replaced and is dispatched after.
        // dataNew must be an ArrayList or the cast throws ClassCastException.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BaseDiff<FooterObjSme>(items, (ArrayList<FooterObjSme>) dataNew) {
            @Override
            public boolean contentsMatch(int oldItemPosition, int newItemPosition) {

                FooterObjSme oldData = items.get(oldItemPosition);
                FooterObjSme newData = dataNew.get(newItemPosition);

                // Rows match when their viewType values are equal, so an item whose title changed
                // but whose viewType stayed the same still passes contentsMatch.
                return oldData.viewType == newData.viewType;
            }
        });

        items.clear();
        items.addAll(dataNew);
        result.dispatchUpdatesTo(this);
    }

    /**
     * The field is public and not final, so it can be reassigned. onClick reads it at click time,
     * so the latest value receives the callback.
     */
    public Listener listener;

    public SMELabelTextAddPlaceAdapter(Listener listener) {
        this.listener = listener;
    }

    public interface Listener extends AbsListener {
        void onAddPlaceClicked();
    }

}
