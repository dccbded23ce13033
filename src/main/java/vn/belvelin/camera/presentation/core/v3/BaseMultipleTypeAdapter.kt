package vn.belvelin.camera.presentation.core.v3

import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultipleTypeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<T?> = arrayListOf()

    abstract fun updateListItem(
        newItems: List<T?> = arrayListOf(),
        block: List<T?>.() -> Unit = {}
    )

    fun itemAt(i: Int, newItems: List<Any?>): Any? {
        return newItems.getOrNull(i)
    }

    fun getItem(i: Int): Any? {
        return items.getOrNull(i)
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: Any)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Positions with a null item, or past the end of the list, bind nothing and leave the holder
     * as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) ?: return).let { bindItem(holder, it) }
    }
}
