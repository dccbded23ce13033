/*
 * Runs one of three deferred UI actions chosen by kind, casting first and second to the types that
 * action needs. A mismatched pair throws ClassCastException when run. Kind 0 sets a drawable on an
 * ImageView. Kind 1 refreshes a BannerSwitcherView's chip filter list. Any other kind either logs
 * in to the matching camera or reports the selected serial to the player list.
 */
package vn.belvelin.camera.utils.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.lib.FunSupport
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.ui.playerTest.view.ChipFilter
import vn.belvelin.camera.widgets.live.BannerSwitcherView
import vn.belvelin.camera.widgets.switcher.VideoPlayerRecyclerView

class BindingRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                first as Drawable?
                second as ImageView
                // A null drawable leaves the image already shown.
                if (first != null) second.setImageDrawable(first)
            }
            1 -> {
                first as BannerSwitcherView
                second as List<*>
                // Pending input events on the chip list are cancelled before its items are
                // replaced.
                first.binding.chipFilterView.binding.recyclerView.cancelPendingInputEvents()
                // The list elements are cast to ChipFilter without a check.
                first.chipFilterAdapter.updateListItem(second as List<ChipFilter>)
            }
            else -> {
                val item = first as VideoMotionInfo
                second as VideoPlayerRecyclerView
                val findCameraBySerial = UserFss.findCameraBySerial(item.deviceSerial)
                // When a camera with this serial exists, the selection is never reported. Login
                // runs only if the camera is disabled and its serial, user name and password are
                // all non-empty.
                if (findCameraBySerial != null) {
                    val serial = findCameraBySerial.serial
                    if (!findCameraBySerial.enabled && serial.isNotEmpty() && findCameraBySerial.userName.isNotEmpty() && findCameraBySerial.password.isNotEmpty()) {
                        FunSupport.sdkSupport.login(
                            findCameraBySerial.credentialsHash(),
                            serial,
                            findCameraBySerial.userName,
                            findCameraBySerial.password
                        )
                    }
                    return
                }
                // Reached only when no camera matches the serial.
                second.videoPlayerListener?.onVideoSelected(item.deviceSerial)
            }
        }
    }

}
