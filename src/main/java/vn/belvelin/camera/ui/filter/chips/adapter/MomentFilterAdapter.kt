/*
 * Drives the moment filter sheet as one RecyclerView with four row kinds: header, format mode
 * chips, camera chips and an optional trailing collapse row. Each row kind maps to its own view
 * type and holder, and bindItem casts the item to the kind its holder expects. Camera holders feed
 * the flex line count into the shared ViewGlobalLayoutListener, and updateCollapse uses that count
 * to add or remove the collapse row at the end of the list. Whole-list updates go through a
 * DiffUtil pass keyed on item hash codes.
 */
package vn.belvelin.camera.ui.filter.chips.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.ItemCollapseBinding
import vn.belvelin.camera.databinding.ItemFilterCamerasMomentBinding
import vn.belvelin.camera.databinding.ItemFilterMomentBinding
import vn.belvelin.camera.databinding.ItemFilterMomentHeaderBinding
import vn.belvelin.camera.presentation.core.v3.BaseDiff
import vn.belvelin.camera.presentation.core.v3.BaseMultipleTypeAdapter
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.presentation.exceptions.UnknownViewTypeException
import vn.belvelin.camera.ui.filter.chips.ViewGlobalLayoutListener
import vn.belvelin.camera.utils.exts.layoutInflater

class MomentFilterAdapter(
    private val globalLayoutListener: ViewGlobalLayoutListener,
    private val listener: MomentFilterAdapterListener
) : BaseMultipleTypeAdapter<FilterBy>() {

    /**
     * Given to camera holders only. Its refreshCollapse does nothing, while updateCollapse adds or
     * removes the trailing collapse row.
     */
    private val notifyListener: MomentFilterAdapterNotifyListener =
        object : MomentFilterAdapterNotifyListener {
            override fun refreshCollapse() {
                // Do nothing
            }

            override fun updateCollapse() {
                val collapsePos = itemCount - 1
                // With zero or one items, collapsePos is -1 or 0, so an empty or single-row list
                // is left untouched.
                if (collapsePos <= 0) return
                val lastItem = getItem(collapsePos)
                // The collapse row is shown only above three flex lines. With 4 lines and a
                // Cameras item last, the collapse is appended and reported at the new last index;
                // with 3 lines and a Collapse last, it is removed.
                val collapseVisibility = globalLayoutListener.itemCount > 3
                val hasCollapse = lastItem is FilterBy.Collapse
                if (hasCollapse) {
                    if (!collapseVisibility) {
                        items.remove(getItem(collapsePos))
                        notifyItemRemoved(collapsePos)
                    }
                } else if (collapseVisibility) {
                    items.add(globalLayoutListener.collapse)
                    notifyItemInserted(itemCount - 1)
                }
            }
        }

    // View types: 0 header, 1 format mode, 2 cameras, 3 collapse.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is FilterBy.Header) return 0
        if (item is FilterBy.FormatMode) return 1
        if (item is FilterBy.Cameras) return 2
        if (item is FilterBy.Collapse) return 3
        // Any other item falls back to the header view type.
        return 0
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: FilterBy) {
        when (holder) {
            is HeaderFilerViewHolder -> {
                val headerMoment = item as FilterBy.Header
                holder.binding.header = headerMoment
                holder.binding.executePendingBindings()
            }

            is FilterViewHolder -> {
                val formatMode = item as FilterBy.FormatMode
                holder.chipAdapter.apply {
                    // An empty chip adapter marks a first bind, so the chips and binding are
                    // filled. On a rebind, each chip position is only notified with the new chip
                    // as payload; this code does not replace the chip adapter's list or the
                    // formatMode binding.
                    if (itemCount == 0) {
                        updateListItem(formatMode.chips)
                        holder.binding.formatMode = formatMode
                        holder.binding.executePendingBindings()
                    } else {
                        formatMode.chips.forEachIndexed { index, chipInfo ->
                            notifyItemChanged(index, chipInfo)
                        }
                    }
                }
            }

            is FilterCameraMomentViewHolder -> {
                val filterCameraMoment = item as FilterBy.Cameras
                holder.chipAdapter.apply {
                    if (itemCount == 0) {
                        holder.binding.apply {
                            val recyclerView = this.recyclerFilter
                            holder.globalLayoutListener.apply {
                                // The global layout listener is attached to the first camera chip
                                // RecyclerView that gets bound, and it is not re-attached for
                                // later holders.
                                val changed = this.recyclerView == null
                                if (changed) {
                                    this.recyclerView = recyclerView
                                    recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
                                }
                            }

                            updateListItem(filterCameraMoment.chips)
                            this.cameras = filterCameraMoment
                            executePendingBindings()
                        }
                    } else {
                        filterCameraMoment.chips.forEachIndexed { index, chipInfo ->
                            notifyItemChanged(index, chipInfo)
                        }
                    }
                }
            }

            is CollapseViewHolder -> {
                val collapse = item as FilterBy.Collapse
                with(holder.binding) {
                    this.collapse = collapse
                    // Besides the binding, the holder's layoutListener receives the same collapse
                    // item.
                    holder.layoutListener.collapse = collapse
                    executePendingBindings()
                }
            }
        }
    }

    override fun updateListItem(newListItems: List<FilterBy>, func: (List<FilterBy>) -> Unit) {
        val diff = DiffUtil.calculateDiff(object : BaseDiff<FilterBy>(items, newListItems) {
            // Rows count as unchanged when their hash codes match, and a null item counts as 0.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                (getItem(oldItemPosition)?.hashCode() ?: 0) ==
                    (getItemFromList(newItemPosition, newListItems)?.hashCode() ?: 0)
        })

        // The list is swapped before dispatching, so when the resulting notifications run,
        // positions already refer to newListItems.
        items.clear()
        items.addAll(newListItems)

        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = parent.layoutInflater()
        return when (viewType) {
            0 -> HeaderFilerViewHolder(
                ItemFilterMomentHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                listener
            )

            1 -> FilterViewHolder(
                ItemFilterMomentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                listener
            )

            2 -> FilterCameraMomentViewHolder(
                ItemFilterCamerasMomentBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                listener,
                notifyListener,
                globalLayoutListener
            )

            // Collapse holders get their own notifier. Here updateCollapse is a no-op, and
            // refreshCollapse re-notifies every Collapse item in the list with itself as payload.
            3 -> CollapseViewHolder(
                ItemCollapseBinding.inflate(layoutInflater, parent, false),
                globalLayoutListener,
                object : MomentFilterAdapterNotifyListener {
                    override fun updateCollapse() {
                        // Do nothing
                    }

                    override fun refreshCollapse() {
                        items.forEachIndexed { index, any ->
                            (any as? FilterBy.Collapse)?.let { notifyItemChanged(index, any) }
                        }
                    }
                }
            )

            else -> throw UnknownViewTypeException(viewType)
        }
    }

    /**
     * Receives chip taps from both chip sections, together with the section's FilterBy and the
     * tapped chip, and receives dismiss from the header row.
     */
    interface MomentFilterAdapterListener {

        fun onChipClick(filterBy: FilterBy, chipInfo: ChipInfo)

        fun dismiss()
    }

    /**
     * Lets holders ask the adapter to change or redraw the collapse row. Each of the two
     * implementations here fills in only one of the two methods.
     */
    interface MomentFilterAdapterNotifyListener {

        fun refreshCollapse()

        fun updateCollapse()
    }
}
