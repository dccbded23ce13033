/*
 * Adapter for StrangerData items on the same item_face_detect layout as the other moment adapters.
 * createViewHolder wraps the binding inherited from BaseViewAdapter. Each holder attaches its own
 * click listener to its item view, and bind reads the root layout's margin params and clears the
 * left margin.
 */
package vn.belvelin.camera.ui.main.moment.adapter;

import android.view.View;
import android.view.ViewGroup;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.server.familiarFace.StrangerData;
import vn.belvelin.camera.databinding.ItemFaceDetectBinding;
import vn.belvelin.camera.presentation.core.AbsListener;
import vn.belvelin.camera.presentation.core.adapter.BaseViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public class MomentStrangerAdapter extends BaseViewAdapter<StrangerData, ItemFaceDetectBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.item_face_detect;
    }

    @Override
    public final BindingViewHolder createViewHolder() {
        return new MomentStrangerViewHolder(binding);
    }

    public interface MomentStrangerListener extends AbsListener {

    }

    public class MomentStrangerViewHolder extends BindingViewHolder<StrangerData, ItemFaceDetectBinding> {

        public ComponentListener listener;

        public MomentStrangerViewHolder(ItemFaceDetectBinding binding) {
            super(binding);
            // Nothing assigns the field earlier, so a fresh listener is built for each holder.
            if (listener == null) {
                listener = new ComponentListener();
            }
            itemView.setOnClickListener(listener);
        }

        @Override
        public final void bind(StrangerData item) {
            // The cast requires the root layout's params to be MarginLayoutParams, or binding
            // fails with ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rootLayout.getLayoutParams();
            // binding any item ends in a NullPointerException
            if (getLayoutPosition() == 0) {
                throw null;
            }
            layoutParams.leftMargin = 0;
            throw null;
        }

        public class ComponentListener implements View.OnClickListener {
            @Override
            public final void onClick(View view) {
                getBindingAdapterPosition();
                // every click ends in a NullPointerException
                throw null;
            }
        }

        /**
         * Gives the nested listener access to the enclosing adapter.
         */
        final MomentStrangerAdapter getOuterAdapter() {
            return MomentStrangerAdapter.this;
        }
    }
}
