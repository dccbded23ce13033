/*
 * Runs one update on a Fun3MediaController, chosen by the integer action fixed at construction. It
 * works through the controller's binding and mediaPlayer. Because it is a Runnable, it can be
 * handed to anything that takes one, and each run reads the controller's state at that moment.
 * Actions 0 and 1 act only when the player is ready. Action 2 refreshes the previous and next
 * buttons, and actions 3 to 7 re-enable one button each, with 6 and 7 also calling
 * preparePlayback. Any other value toggles the activity's orientation.
 */
package vn.belvelin.camera.lib.video3.controller

import android.app.Activity
import android.content.pm.ActivityInfo
import com.example.zxing.R
import vn.belvelin.camera.utils.exts.findActivity
import vn.belvelin.camera.utils.exts.setImageDrawableRes

class ControllerActionRunnable(val controller: Fun3MediaController, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            ACTION_HIDDEN -> {
                // While isReadyPlay returns false, this action does nothing at all, and the same
                // holds for ACTION_SHOW.
                if (controller.mediaPlayer.isReadyPlay()) {
                    controller._runnableOverlapHidden.run()
                }
            }
            ACTION_SHOW -> {
                if (controller.mediaPlayer.isReadyPlay()) {
                    controller.refreshRunnable.run()
                }
            }
            ACTION_PLAYBACK -> {
                // Each navigation button is enabled and given an icon according to whether
                // hasPrevious or hasNext returned true.
                val hasPrevious = controller.mediaPlayer.hasPrevious()
                controller.binding.ivPrevious.isEnabled = hasPrevious
                controller.binding.ivPrevious.setImageDrawableRes(if (hasPrevious) R.drawable.ic_media_player_previous else R.drawable.ic_media_player_previous_disable)

                val hasNext = controller.mediaPlayer.hasNext()
                controller.binding.ivNext.isEnabled = hasNext
                controller.binding.ivNext.setImageDrawableRes(if (hasNext) R.drawable.ic_media_player_next else R.drawable.ic_media_player_next_disable)
            }
            // Action 3 re-enables ivPause only, leaving its icon as it was.
            ACTION_ENABLE_ZOOM_IN_BUTTON -> {
                controller.binding.ivPause.isEnabled = true
            }
            // Action 4 re-enables ivNext without swapping its icon, unlike ACTION_PLAYBACK, which
            // also sets the icon.
            ACTION_ENABLE_CAPTURE_BUTTON -> {
                controller.binding.ivNext.isEnabled = true
            }
            // Action 5 re-enables ivPrevious only.
            ACTION_ENABLE_ZOOM_OUT_BUTTON -> {
                controller.binding.ivPrevious.isEnabled = true
            }
            ACTION_ENABLE_MORE_BUTTON -> {
                controller.binding.ivWarningRetry.isEnabled = true

                // Passes false, whereas action 7 passes true after changing defaultChannel.
                controller.mediaPlayer.preparePlayback(false)
            }
            ACTION_ENABLE_LOCK_BUTTON -> {
                controller.binding.ivFhdSolution.isEnabled = true
                // When switching is allowed, defaultChannel is advanced by one before playback is
                // prepared again. It is not wrapped, so it can go past the end of channels.
                // Otherwise the listener, if set, is told the stream cannot go on.
                controller.mediaPlayer.channelConfig.apply {
                    if (this.isSwitch) {
                        this.defaultChannel++
                        controller.mediaPlayer.preparePlayback(true)
                    } else {
                        controller.mediaPlayer.liveStreamingListener?.onLiveStreaming(false)
                    }
                }
            }
            else -> {
                // Toggle the screen orientation between landscape and portrait
                val orientation = if (controller.binding.portrait == true) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

                // When findActivity gives null, no orientation is requested and the call does
                // nothing.
                val activity: Activity? = controller.context.findActivity()
                activity?.requestedOrientation = orientation
            }
        }
    }

    /**
     * Action codes 0 to 7; any other integer falls to the orientation toggle in run.
     */
    companion object {
        const val ACTION_HIDDEN = 0
        const val ACTION_SHOW = 1
        const val ACTION_PLAYBACK = 2
        const val ACTION_ENABLE_ZOOM_IN_BUTTON = 3
        const val ACTION_ENABLE_CAPTURE_BUTTON = 4
        const val ACTION_ENABLE_ZOOM_OUT_BUTTON = 5
        const val ACTION_ENABLE_MORE_BUTTON = 6
        const val ACTION_ENABLE_LOCK_BUTTON = 7
    }
}
