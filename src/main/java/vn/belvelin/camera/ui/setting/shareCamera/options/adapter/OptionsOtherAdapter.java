/*
 * Displays a fixed options row in the share-camera list: the row binds no item data and only turns
 * taps on its two areas into callbacks on the supplied listener. The inner ViewHolder reaches the
 * adapter's listener field, so the listener passed to the constructor serves every row this
 * adapter creates.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options.adapter;

import android.view.View;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.databinding.ItemShareCameraOptionsOtherBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class OptionsOtherAdapter extends BaseViewAdapter<UserShareSuggestionList, ItemShareCameraOptionsOtherBinding> {

    /**
     * Dereferenced on every tap without a null check, so a null listener makes either click throw.
     */
    public final OptionsOtherListener listener;

    public OptionsOtherAdapter(List items, OptionsOtherListener listener) {
        super(items);
        this.listener = listener;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.item_share_camera_options_other;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        // Hands the adapter's binding field to the holder; the click handlers are attached once
        // here, not on each bind.
        return new ViewHolder(binding);
    }

    public class ViewHolder extends BindingViewHolder<UserShareSuggestionList, ItemShareCameraOptionsOtherBinding> {
        public ViewHolder(ItemShareCameraOptionsOtherBinding binding) {
            super(binding);
            binding.otherOptionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onShareWithOthers();
                }
            });
            binding.cameraOptionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRemoveClick();
                }
            });
        }

        /**
         * Empty because the row's content comes entirely from its layout, so rebinding to another
         * item changes nothing.
         */
        @Override
        public final void bind(UserShareSuggestionList item) {

        }
    }

    public interface OptionsOtherListener {
        void onShareWithOthers();
        void onRemoveClick();
    }
}
