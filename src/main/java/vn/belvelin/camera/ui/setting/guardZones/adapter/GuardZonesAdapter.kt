/*
 * RecyclerView adapter for GuardZones items. Only Normal items get a row: every other subtype maps
 * to view type 1, which onCreateViewHolder rejects with UnknownViewTypeException. updateListItem
 * diffs the new list by id, refills the shared items list in place, passes it to a callback and
 * then dispatches the changes. getSelectedIds reads the current items.
 */
package vn.belvelin.camera.ui.setting.guardZones.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemGuardZonesBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.entities.camera.setting.GuardZones
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.utils.exts.layoutInflater

class GuardZonesAdapter : BaseMultipleTypeAdapter<GuardZones>() {

    /**
     * Collects ids of Normal zones whose active is true, in list order. Null active counts as
     * unselected, and an empty list yields an empty result.
     */
    fun getSelectedIds(): ArrayList<Int> {
        val selectedZones = arrayListOf<Int>()
        items.map {
            if (it is GuardZones.Normal && it.active == true) {
                selectedZones.add(it.id)
            }
        }
        return selectedZones
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position) !is GuardZones.Normal) {
        1
    } else {
        0
    }

    override fun updateListItem(newListItems: List<GuardZones>, func: (List<GuardZones>) -> Unit) {
        val oldList = items
        // The diff must run before the clear below, because oldList is the same object as items;
        // clearing first would leave nothing to compare against.
        val diffResult = DiffUtil.calculateDiff(object : BaseDiff<GuardZones>(oldList, newListItems) {
            // getItem still reads the old contents here, so old positions resolve correctly.
            override fun contentsMatch(oldItemPosition: Int, newItemPosition: Int): Boolean =
                getItem(oldItemPosition)?.id == getItemFromList(newItemPosition, newListItems)?.id
        })
        oldList.clear()
        oldList.addAll(newListItems)
        func(oldList)
        // Dispatching after the refill means rebinding reads the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> GuardZonesViewHolder(
                ItemGuardZonesBinding.inflate(parent.layoutInflater(), parent, false)
            )
            else -> throw UnknownViewTypeException(viewType)
        }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: GuardZones) {
        val guardZone = item as GuardZones
        (holder as? GuardZonesViewHolder)?.binding?.apply {
            // This cast holds only because view type 0, the only type with a holder, is given to
            // Normal items alone.
            setGuardZones(guardZone as GuardZones.Normal)
            executePendingBindings()
        }
    }

    inner class GuardZonesViewHolder(val binding: ItemGuardZonesBinding) : BaseViewHolder<GuardZones.Normal>(binding.root)
}
