/*
 * Binds a three-argument callback to a list and two motion infos, so it can be passed on and later
 * run with no arguments.
 */
package vn.belvelin.camera.lib.video3.player

import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo

internal class FindMomentsSdAction(
    private val function: (List<VideoMotionInfo>, VideoMotionInfo, VideoMotionInfo) -> Unit,
    private val list: List<VideoMotionInfo>,
    private val motionInfo: VideoMotionInfo,
    private val secondMotionInfo: VideoMotionInfo
) : () -> Unit {
    override fun invoke() {
        function(list, motionInfo, secondMotionInfo)
    }
}
