/*
 * Base RecyclerView adapter that keeps its rows in a mutable items list. The item count is the
 * size of that list, and each bind looks up its row there and hands it to bindItem. Subclasses
 * decide in updateListItem how a new list replaces the old one.
 */
package vn.belvelin.camera.presentation.core.v3

import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultipleTypeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<T> = arrayListOf()

    abstract fun updateListItem(
        newListItems: List<T>,
        func: (List<T>) -> Unit = {}
    )

    fun itemAt(i: Int, newItems: List<Any?>): Any? {
        return newItems.getOrNull(i)
    }

    fun getItem(i: Int): T? {
        return items.getOrNull(i)
    }

    // Bounds-safe lookup in the list being diffed in, in both call forms the adapters use.
    fun getItemFromList(i: Int, newItems: List<T>): T? = newItems.getOrNull(i)

    fun List<T>.getItemFromList(i: Int): T? = getOrNull(i)

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: T)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A position past the end of items binds nothing instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) ?: return).let { bindItem(holder, it) }
    }
}
