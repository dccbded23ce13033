package vn.belvelin.camera.presentation.entities.camera

import vn.belvelin.camera.data.modelV16.factory.user.MotionInfo
import vn.belvelin.camera.lib.video3.entities.FeatureInfo
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.MomentType

sealed class LiveStream {
    /**
     * The list is mutable, so changing it after a copy also changes the copy, since copy() shares
     * the same list.
     */
    data class OnGridView(
        val videoLiveInfos: MutableList<VideoLiveInfo>,
        val heightPixels: Int,
        val modeGrid: Int
    ): LiveStream()

    /**
     * owner, online, featureInfo and motionInfo are var and can change in place, but equals and
     * hashCode still read them.
     */
    data class OnLive(
        val serial: String = "",
        var owner: Boolean = false,
        var online: Boolean = false,
        val filter: Filter = Filter(
            MomentType.LiveStreaming
        ),
        var featureInfo: FeatureInfo = FeatureInfo(),
        var motionInfo: MotionInfo = MotionInfo()
    ): LiveStream()

    /**
     * As an object, every UnKnown is one shared instance.
     */
    object UnKnown: LiveStream()
}
