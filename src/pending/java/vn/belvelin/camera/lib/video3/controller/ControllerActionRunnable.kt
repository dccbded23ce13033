package vn.belvelin.camera.lib.video3.controller

import android.app.Activity
import android.content.pm.ActivityInfo
import com.example.zxing.R
import vn.belvelin.camera.utils.exts.findActivity
import vn.belvelin.camera.utils.exts.setImageDrawableRes

/**
 * Posted runnable that performs one deferred UI action on the controller, selected by action.
 */
class ControllerActionRunnable(val controller: Fun3MediaController, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            ACTION_HIDDEN -> {
                // Hiding and showing the overlay are skipped until the player is ready, so a
                // runnable posted early does nothing.
                if (controller.mediaPlayer.isReadyToPlay()) {
                    controller.runnableOverlapHidden(controller)
                }
            }
            ACTION_SHOW -> {
                if (controller.mediaPlayer.isReadyToPlay()) {
                    controller.runnableOverlapShow(controller)
                }
            }
            ACTION_PLAYBACK -> {
                // Each navigation button is enabled and given an icon according to whether
                // playPrevious or playNext returned true.
                val hasPrevious = controller.mediaPlayer.playPrevious()
                controller.binding.ivPrevious.isEnabled = hasPrevious
                controller.binding.ivPrevious.setImageDrawableRes(if (hasPrevious) R.drawable.ic_media_player_previous else R.drawable.ic_media_player_previous_disable)

                val hasNext = controller.mediaPlayer.playNext()
                controller.binding.captureButton.isEnabled = hasNext
                controller.binding.captureButton.setImageDrawableRes(if (hasNext) R.drawable.ic_media_player_next else R.drawable.ic_media_player_next_disable)
            }
            ACTION_ENABLE_ZOOM_IN_BUTTON -> {
                controller.binding.zoomInButton.isEnabled = true
            }
            ACTION_ENABLE_CAPTURE_BUTTON -> {
                controller.binding.captureButton.isEnabled = true
            }
            ACTION_ENABLE_ZOOM_OUT_BUTTON -> {
                controller.binding.ivPrevious.isEnabled = true
            }
            ACTION_ENABLE_MORE_BUTTON -> {
                controller.binding.moreButton.isEnabled = true

                // Passing false to preparePlayback here; the lock action passes true after
                // switching channels.
                controller.mediaPlayer.preparePlayback(false)
            }
            ACTION_ENABLE_LOCK_BUTTON -> {
                controller.binding.lockButton.isEnabled = true
                // When switching is allowed, defaultChannel is advanced by one before playback is
                // prepared again. It is not wrapped, so it can go past the end of channels.
                // Otherwise the listener, if set, gets the current stream data.
                controller.mediaPlayer.channelConfig.apply {
                    if (this.isSwitch) {
                        this.defaultChannel++
                        controller.mediaPlayer.preparePlayback(true)
                    } else {
                        controller.mediaPlayer.liveStreamingListener?.onLiveStreamingChanged(controller.mediaPlayer.liveInfo.streamData)
                    }
                }
            }
            else -> {
                // Toggle the screen orientation between landscape and portrait
                val orientation = if (controller.portrait) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

                // findActivity may return null; in that case the orientation request is dropped.
                val activity: Activity? = controller.context.findActivity()
                activity?.requestedOrientation = orientation
            }
        }
    }

    /**
     * Action codes accepted by run(). Any other value toggles orientation.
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
