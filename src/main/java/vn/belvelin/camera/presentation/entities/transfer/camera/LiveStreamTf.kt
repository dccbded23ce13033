/*
 * Parcelable states for opening live video: unknown, one camera by serial, or a grid of streams.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo

/**
 * Sealed, so a when over these states needs no else branch.
 */
sealed class LiveStreamTf : Parcelable {
    @Parcelize
    object UnKnown : LiveStreamTf()

    @Parcelize
    data class OnLive(val serial: String) : LiveStreamTf()

    @Parcelize
    data class OnGridView(
        val videoLiveInfos: List<VideoLiveInfo>, val heightPixels: Int, val modeGrid: Int
    ) : LiveStreamTf()

}
