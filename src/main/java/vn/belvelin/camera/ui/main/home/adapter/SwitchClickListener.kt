package vn.belvelin.camera.ui.main.home.adapter

import android.os.SystemClock
import android.view.View

// kind 0: first is a HeaderViewHolder and second its HomeHeaderAdapter;
// any other kind: first is an InformationCameraAdapter and second its ItemCameraViewHolder
class SwitchClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = first as HomeHeaderAdapter.HeaderViewHolder
                val adapter = second as HomeHeaderAdapter
                // ignore clicks that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - holder.lastClickTime < 1000) {
                    return
                }
                holder.lastClickTime = SystemClock.elapsedRealtime()
                adapter.listener.openPlaceList()
            }
            else -> {
                val adapter = first as InformationCameraAdapter
                val holder = second as InformationCameraAdapter.ItemCameraViewHolder
                // bindingAdapterPosition is NO_POSITION while the row is being removed; getItem
                // then must yield null for no call to happen.
                val item = adapter.getItem(holder.bindingAdapterPosition)
                item?.let {
                    adapter.onItemClick(it)
                }
            }
        }
    }
}
