/*
 * Deprecated base for RecyclerView adapters that keep their rows in one list and inflate every row
 * from one data-binding layout. onCreateViewHolder inflates getLayoutRes unattached, ignores the
 * view type, and hands the binding to the subclass's createViewHolder. The item count follows the
 * list size. Every lookup goes through itemAt, so an out-of-range index yields null instead of
 * throwing.
 */
package vn.belvelin.camera.presentation.core.v3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Deprecated("")
abstract class BaseAdapter<T : Any> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; getItemCount reads its size directly, so the adapter must be notified
     * after the list changes.
     */
    val items = ArrayList<T>()

    fun getItemFrom(position: Int, newItems: List<T>): T? {
        return newItems.itemAt(position)
    }

    fun getItem(index: Int): T? = items.itemAt(index)

    // The same two lookups under the other names the adapters and their diff callbacks call.
    fun getItemAt(index: Int): T? = getItem(index)
    fun getItemOrNull(index: Int): T? = getItem(index)
    fun get(index: Int): T? = getItem(index)
    fun get(position: Int, newItems: List<T>): T? = getItemFrom(position, newItems)
    fun getItemFromList(position: Int, newItems: List<T>): T? = getItemFrom(position, newItems)

    fun isEmpty(): Boolean = items.isEmpty()

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutRes(), parent, false)
        return createViewHolder(binding)
    }

    final override fun getItemCount(): Int = items.size

    companion object
}
