package filter

import vn.belvelin.camera.ui.filter.chips.adapter.FilterCameraMomentViewHolder

/**
 * Muốn xài type nào thì xài bằng việc nhảy vào switch
 */
class FilterMomentRunnable(val viewHolder: FilterCameraMomentViewHolder, val type: Int) : Runnable {
    override fun run() {
        // Type 0 clears the pending-scroll flag; every other value asks the listener to collapse.
        when (type) {
            0 -> {
                viewHolder.scrollScheduled = false
            }
            else -> {
                viewHolder.notifyListener?.updateCollapse()
            }
        }
    }
}
