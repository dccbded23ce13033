/*
 * Base view holder for ButterKnife layouts: the constructor binds the annotated fields to the item
 * view, and subclasses fill them in bind.
 */
package vn.belvelin.camera.presentation.core.adapter.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T item);

    public BaseViewHolder(View view) {
        super(view);
        // Runs in the constructor, so the annotated fields are set before any bind call.
        ButterKnife.bind(this, view);
    }
}
