/*
 * Base view holder for data-bound rows: the row view handed to RecyclerView is the binding's root,
 * and subclasses fill the binding's views in bind.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding and its root for the subclasses.
 */
public abstract class BindingViewHolder<T, V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public final View root;
    public final V binding;

    public BindingViewHolder(V binding) {
        // The root has to be the row view so RecyclerView measures and recycles the inflated
        // layout.
        super(binding.getRoot());
        this.root = binding.getRoot();
        this.binding = binding;
    }
}
