/*
 * No-op VideoMotionInfo callback for places that need a handler but no action.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal object HandleNextPrevAction : (VideoMotionInfo) -> Unit {
    override fun invoke(info: VideoMotionInfo) {
        // do nothing
    }
}
