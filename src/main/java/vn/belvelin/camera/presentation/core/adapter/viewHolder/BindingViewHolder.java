package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding and its root so subclasses can cast the binding to their own type.
 */
public abstract class BindingViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public abstract void bind(Object item);

    public final View root;
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.binding = binding;
    }
}
