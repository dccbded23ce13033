/*
 * Shows a list of strings in item_face_detect rows, handing each string to the face layout as its
 * image source. createViewHolder wraps the binding inherited from BaseViewAdapter. Each holder
 * installs its own click listener on its item view, and bind resets the face layout before loading
 * at adapter positions 3 and 5.
 */
package vn.belvelin.camera.ui.main.moment.adapter;

import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.ItemFaceDetectBinding;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class FaceDetectAdapter extends BaseViewAdapter<String, ItemFaceDetectBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_face_detect;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new FaceDetectViewHolder(binding);
    }

    public class FaceDetectViewHolder extends BindingViewHolder<String, ItemFaceDetectBinding> {
        public ComponentListener listener;

        public FaceDetectViewHolder(ItemFaceDetectBinding binding) {
            super(binding);
            // Nothing assigns the field before this point, so each holder builds and attaches its
            // own listener.
            if (listener == null) {
                listener = new ComponentListener();
            }
            itemView.setOnClickListener(listener);
        }

        @Override
        public final void bind(String item) {
            // Binding adapter position, not layout position, decides the reset; for example, the
            // fourth and sixth rows (positions 3 and 5) are reset before their image is set, and
            // every other row keeps its prior face layout state.
            if (getBindingAdapterPosition() == 3 || getBindingAdapterPosition() == 5) {
                binding.faceLayout.reset();
            }

            binding.faceLayout.setImageResource(item);
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public final void onClick(View view) {
                // every click ends in a NullPointerException
                if (getBindingAdapterPosition() == 3 || getBindingAdapterPosition() == 5) {
                    throw null;
                } else {
                    throw null;
                }
            }
        }

        /**
         * Lets the nested listener reach the enclosing adapter instance.
         */
        final FaceDetectAdapter getOuterAdapter() {
            return FaceDetectAdapter.this;
        }
    }

    public interface FaceDetectListener {
    }
}
