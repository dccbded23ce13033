/*
 * Base data-binding adapter. onCreateViewHolder inflates getLayoutId() into the shared binding
 * field and then calls createViewHolder(), which subclasses implement by wrapping that field.
 * onBindViewHolder looks the item up by position and passes it to the holder's bind. The adapter
 * owns its items list and fills it by copying.
 */
package vn.belvelin.camera.presentation.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.presentation.core.adapter.viewHolder.BindingViewHolder;

public abstract class BaseViewAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<T, V>> {
    /**
     * Holds only the latest inflated binding, so createViewHolder must read it right after
     * inflation.
     */
    public V binding;
    /**
     * Taken from the parent when the first holder is created, and null until then.
     */
    public Context context = null;
    public final ArrayList<T> items = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract BindingViewHolder createViewHolder();

    public BaseViewAdapter(List<T> item) {
        // Copies the entries, so later changes to the caller's list do not reach the adapter.
        this.items.addAll(item);
    }

    public BaseViewAdapter() {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final T getItem(int position) {
        if (position < 0 || position >= items.size()) {
            // Out-of-range positions give null instead of throwing.
            return null;
        }
        return items.get(position);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<T, V> holder, int position) {
        // Null items are skipped, so the holder keeps whatever it showed before.
        if (this.getItem(position) != null) {
            holder.bind(this.getItem(position));
        }
    }

    @Override
    public final BindingViewHolder<T, V> onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // The binding has to be assigned before createViewHolder runs, because subclasses build
        // the holder from this field.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.getLayoutId(), parent, false, null);
        return this.createViewHolder();
    }
}
