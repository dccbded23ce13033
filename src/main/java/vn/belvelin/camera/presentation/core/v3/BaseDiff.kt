/*
 * DiffUtil callback over two fixed lists. Items count as the same when they are equal by equals at
 * the given positions. An out-of-range position reads as null, so two out-of-range positions
 * compare as the same. Content matching falls back to that item equality unless contentsMatch is
 * overridden.
 */
package vn.belvelin.camera.presentation.core.v3

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiff<T : Any>(
    val oldList: List<T>,
    val newList: List<T>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.itemAt(index = oldItemPosition) == newList.itemAt(index = newItemPosition)
    }

    /**
     * Subclasses supply contentsMatch (or override this directly); the size methods stay tied to
     * the two lists.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return contentsMatch(oldItemPosition, newItemPosition)
    }

    final override fun getNewListSize(): Int {
        return newList.size
    }

    final override fun getOldListSize(): Int {
        return oldList.size
    }

    open fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItemPosition, newItemPosition)
}
