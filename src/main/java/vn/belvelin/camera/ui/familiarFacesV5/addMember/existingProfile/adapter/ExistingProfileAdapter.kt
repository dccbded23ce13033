/*
 * Shows FamiliarFace entries as a RecyclerView list of headers, family members and acquaintances,
 * with at most one entry selected at a time. getItemViewType maps each item's subtype to an
 * ItemType constant, and onCreateViewHolder uses that constant to build the matching holder.
 * Family and acquaintance holders size a square avatar and send taps to clickItem. clickItem
 * updates selectedPosition and the items' selected flags before it passes the tapped item to
 * callback. updateListItem replaces the backing list and lets DiffUtil report the changes.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import app.util.dpToPx
import vn.belvelin.camera.databinding.ItemFamiliarFacesAcquaintanceBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesFamilyMemberBinding
import vn.belvelin.camera.databinding.ItemFamiliarFacesHeaderBinding
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.core.v3.BaseViewHolder
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException

/**
 * containerWidth sets the avatar size through itemWidth; callback receives each tapped item after
 * the selection has been updated.
 */
class ExistingProfileAdapter(
    private val containerWidth: Int,
    val callback: (FamiliarFace) -> Unit
) : BaseMultipleTypeAdapter<FamiliarFace>() {
    inner class HeaderViewHolder(val binding: ItemFamiliarFacesHeaderBinding) :
        BaseViewHolder<FamiliarFace.Header>(binding.root)

    inner class FamilyViewHolder(context: Context, val binding: ItemFamiliarFacesFamilyMemberBinding) :
        BaseViewHolder<FamiliarFace.FamilyMember>(binding.root) {
        init {
            // Width and height both use itemWidth, so the avatar is square.
            binding.imageAvatar.layoutParams = ViewGroup.LayoutParams(itemWidth(context), itemWidth(context))
            binding.imageAvatar.setOnClickListener { clickItem(this) }
        }
    }

    inner class AcquaintanceViewHolder(context: Context, val binding: ItemFamiliarFacesAcquaintanceBinding) :
        BaseViewHolder<FamiliarFace.AcquaintanceMember>(binding.root) {
        init {
            binding.avatarImage.layoutParams = ViewGroup.LayoutParams(itemWidth(context), itemWidth(context))
            binding.avatarImage.setOnClickListener { clickItem(this) }
        }
    }

    /**
     * A value of -1 means nothing is selected; any other value is the adapter position of the
     * single selected item.
     */
    var selectedPosition = -1

    /**
     * Integer-divides containerWidth by 3, then subtracts dpToPx(16) twice. For example, with
     * containerWidth 1080 and dpToPx(16) giving 48, the result is 360 - 48 - 48 = 264.
     */
    private fun itemWidth(context: Context) =
        containerWidth / 3 - dpToPx(16, context).toInt() - dpToPx(16, context).toInt()

    private fun clickItem(holder: BaseViewHolder<*>) {
        // The selection toggles before the callback runs, so the callback sees the updated
        // selected flag.
        toggleSelection(holder.bindingAdapterPosition)
        getItem(holder.bindingAdapterPosition)?.let { callback(it) }
    }

    private fun toggleSelection(position: Int) {
        val item = getItem(position) ?: return
        // There are three cases: nothing selected yet, tapping the item that is already selected
        // (which clears it), or moving the selection to another item.
        when (selectedPosition) {
            -1 -> {
                selectedPosition = position
                item.selected = true
                notifyItemChanged(position)
            }

            position -> {
                selectedPosition = -1
                item.selected = false
                notifyItemChanged(position)
            }

            else -> {
                // The old item is cleared and redrawn first. For example, with selectedPosition 2
                // and a tap on 5, row 2 loses its flag and row 5 gains it.
                getItem(selectedPosition)?.selected = false
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                item.selected = true
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned values must match the branches in onCreateViewHolder; any other subtype
        // falls back to the base adapter's view type.
        return when (getItem(position)) {
            is FamiliarFace.Header -> ItemType.NAME
            is FamiliarFace.FamilyMember -> ItemType.FAMILY
            is FamiliarFace.AcquaintanceMember -> ItemType.ALQUAINTANCE
            else -> return super.getItemViewType(position)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: FamiliarFace) {
        when (holder) {
            is HeaderViewHolder -> holder.binding.apply {
                // This cast is safe because each holder was created for its item's subtype.
                // executePendingBindings applies the new value immediately rather than on the next
                // frame.
                header = item as FamiliarFace.Header
                executePendingBindings()
            }

            is FamilyViewHolder -> holder.binding.apply {
                familyMember = item as FamiliarFace.FamilyMember
                executePendingBindings()
            }

            is AcquaintanceViewHolder -> holder.binding.apply {
                member = item as FamiliarFace.AcquaintanceMember
                executePendingBindings()
            }
        }
    }

    override fun updateListItem(newListItems: List<FamiliarFace>, func: (List<FamiliarFace>) -> Unit) {
        val currentList = items
        val newList = newListItems
        // The diff must run before items is cleared, because contentsMatch reads old entries
        // through getItem, which reads the current items.
        DiffUtil.calculateDiff(object : BaseDiff<FamiliarFace>(currentList, newListItems) {
            // Items are matched by their id.
            override fun contentsMatch(oldPosition: Int, newPosition: Int): Boolean {
                val oldItem = getItem(oldPosition)
                val newItem = getItemFromList(newPosition, newList)
                return oldItem?.id == newItem?.id
            }
        }).also {
            // items is replaced before the updates are dispatched, so rebinding reads the new
            // list; func also receives the new contents.
            items.clear()
            items.addAll(newList)
            func(items)
            it.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.NAME ->
                HeaderViewHolder(ItemFamiliarFacesHeaderBinding.inflate(inflater, parent, false))

            ItemType.FAMILY ->
                FamilyViewHolder(
                    parent.context,
                    ItemFamiliarFacesFamilyMemberBinding.inflate(inflater, parent, false)
                )

            ItemType.ALQUAINTANCE ->
                AcquaintanceViewHolder(
                    parent.context,
                    ItemFamiliarFacesAcquaintanceBinding.inflate(inflater, parent, false)
                )

            else -> throw UnknownViewTypeException(viewType)
        }

    }

    companion object ItemType {
        const val NAME = 0
        const val FAMILY = 1
        const val ALQUAINTANCE = 2

        @JvmStatic
        fun toggleSelection(adapter: ExistingProfileAdapter, position: Int) = adapter.toggleSelection(position)
    }
}
