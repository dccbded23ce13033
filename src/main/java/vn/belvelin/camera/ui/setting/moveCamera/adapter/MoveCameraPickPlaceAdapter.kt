/*
 * Lists PlaceInfo rows so the user can pick a place, following the same BaseAdapter and
 * ItemSelectViewHolder pattern as the camera and mode pickers. Taps reach the holder's listener,
 * which records the index in selectedPosition and calls the argument-less onPicked. updateListItem
 * swaps the data through a DiffUtil pass, and onBindViewHolder binds each item and toggles
 * dividerView rather than a line view.
 */
package vn.belvelin.camera.ui.setting.moveCamera.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.BaseModelSelect
import vn.belvelin.camera.databinding.ItemMoveCameraPickPlaceBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.PlaceInfo
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ItemSelectViewHolder
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ListenerViewHolder

class MoveCameraPickPlaceAdapter(
    private val onPicked: () -> Unit
) : BaseAdapter<PlaceInfo>() {

    /**
     * Last picked row index, written by the listener and read through getPosition;
     * RecyclerView.NO_POSITION until the first pick, and untouched by updateListItem.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getLayoutRes() = R.layout.item_move_camera_pick_place

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // A binding of any other type throws IllegalStateException through error.
        return when (binding) {
            is ItemMoveCameraPickPlaceBinding -> ItemSelectViewHolder(
                binding,
                object : ListenerViewHolder<PlaceInfo> {
                    override fun onItemSelected(item: BaseModelSelect) {
                        onPicked.invoke()
                    }

                    override fun setSelectedPosition(position: Int) {
                        selectedPosition = position
                    }

                    override fun setHighlighted(isHighlighted: Boolean) {
                        binding.dividerView.isVisible = isHighlighted
                    }

                    override fun isSelectable(): Boolean {
                        return true
                    }

                    override fun setShowDivider(isShowDivider: Boolean) {
                    }

                    override fun getPosition(): Int {
                        return selectedPosition
                    }

                    override fun getItemAt(position: Int): Any {
                        // Falls back to an empty PlaceInfo() when no row exists at the position,
                        // so this lookup never returns null.
                        return getItemOrNull(position) ?: PlaceInfo()
                    }

                    override fun refreshItem(position: Int) {
                        notifyItemChanged(position)
                    }
                }
            )

            else -> error("Unknown viewType $binding")
        }
    }

    /**
     * Replaces the rows, dispatching only the changes the diff callback finds.
     */
    fun updateListItem(newListItems: List<*>) {
        // Only PlaceInfo elements survive; others are discarded before the diff.
        val newItems = newListItems.filterIsInstance<PlaceInfo>()
        // Must run before items.clear(), because the callback reads old rows through the adapter's
        // items list.
        val diff = DiffUtil.calculateDiff(MoveCameraPickPlaceDiffCallback(newItems, this, items))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemSelectViewHolder<*>) return
        val item = getItemOrNull(position) ?: return
        holder.binding.apply {
            // data binding variable id of the item
            setVariable(94, item)
            executePendingBindings()
        }
        // Only position 0 shows dividerView; for example, row 2 hides it.
        holder.listener.setHighlighted(isHighlighted = position == 0)
    }
}
