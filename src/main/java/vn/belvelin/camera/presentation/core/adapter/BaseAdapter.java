/*
 * Base RecyclerView adapter that keeps the caller's item list and reports its size; subclasses
 * create and bind the view holders.
 */
package vn.belvelin.camera.presentation.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BaseViewHolder;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public final List<T> items;

    public BaseAdapter(ArrayList<T> item) {
        // Keeps the given list itself, not a copy, so outside changes show in the count.
        this.items = item;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
