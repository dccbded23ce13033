/*
 * Lists ModeInfo rows so the user can pick one mode, using the same BaseAdapter pattern as the
 * camera picker. The row holder's listener writes the tapped index into selectedPosition and calls
 * the argument-less onPicked, and getSelectedItem later turns that index back into a ModeInfo.
 * updateListItem replaces the rows through a DiffUtil pass, and onBindViewHolder fills each row
 * binding.
 */
package vn.belvelin.camera.ui.setting.moveCamera.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.BaseModelSelect
import vn.belvelin.camera.databinding.ItemMoveCameraPickModeBinding
import vn.belvelin.camera.presentation.core.v3.BaseAdapter
import vn.belvelin.camera.presentation.entities.ModeInfo
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ItemSelectViewHolder
import vn.belvelin.camera.ui.reviewOrder.ent.adapter.ListenerViewHolder

class MoveCameraPickModeAdapter(
    private val onPicked: () -> Unit
) : BaseAdapter<ModeInfo>() {

    /**
     * Holds the picked row index from the listener; it starts as RecyclerView.NO_POSITION and is
     * not cleared when the list is replaced.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun getLayoutRes() = R.layout.item_move_camera_pick_mode

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // Only the mode row binding is handled; anything else ends in IllegalStateException from
        // error.
        return when (binding) {
            is ItemMoveCameraPickModeBinding -> ItemSelectViewHolder(
                binding,
                object : ListenerViewHolder<ModeInfo> {
                    override fun onItemSelected(item: BaseModelSelect) {
                        onPicked.invoke()
                    }

                    override fun setSelectedPosition(position: Int) {
                        selectedPosition = position
                    }

                    override fun setHighlighted(isHighlighted: Boolean) {
                        binding.lineView.isVisible = isHighlighted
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
                        return getItemOrNull(position) ?: ModeInfo()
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
     * Returns a fresh ModeInfo() whenever getItemOrNull finds nothing at selectedPosition, so
     * callers never receive null, even before any pick.
     */
    fun getSelectedItem() : ModeInfo {
        return getItemOrNull(selectedPosition) ?: ModeInfo()
    }

    /**
     * Replaces the rows, dispatching only the changes the diff callback finds.
     */
    fun updateListItem(newListItems: List<*>) {
        // Non-ModeInfo elements are filtered out silently before diffing.
        val newItems = newListItems.filterIsInstance<ModeInfo>()
        // Computing the diff first matters: the callback reads old rows via the adapter's items,
        // which are cleared right after.
        val diff = DiffUtil.calculateDiff(MoveCameraPickModeDiffCallback(newItems, this, items))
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
        // Row 0 alone shows its line view, so the highlight marks the first entry, not the picked
        // one.
        holder.listener.setHighlighted(isHighlighted = position == 0)
    }
}
