package vn.belvelin.camera.ui.liveStream.gridView.single

import android.os.Parcelable
import androidx.core.view.accessibility.c_2
import vn.belvelin.camera.lib.video3.entities.ChannelConfig
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.utils.permission.isApi33OrHigher

class CMRGridSingleLiveStreamPresenter(private val view: CMRGridSingleLiveStreamContract.View) :
    CMRGridSingleLiveStreamContract.Presenter {

    override fun onExtra(action: CMRGridSingleLiveStreamContract.Action.OnExtra) {
        val videoLiveInfo = run {
            val extras = action.intent?.extras
            when (true) {
                // On API 33 and up the extra is read through the helper; older versions use the
                // key "BUNDLE VALUE OBJECT" directly. A null bundle gives null either way.
                isApi33OrHigher() -> extras?.let { c_2.D(it) as Parcelable? }
                else -> extras?.getParcelable<Parcelable>("BUNDLE VALUE OBJECT")
            }
        }
        // Playback starts only when the extra is a VideoLiveInfo; any other or missing value
        // leaves the player untouched.
        if (videoLiveInfo is VideoLiveInfo) {
            action.playerView.apply {
                val player = funPlayer
                val data = videoLiveInfo
                // Each call applies a fresh default ChannelConfig after the live info, then starts
                // live playback.
                val config = ChannelConfig()
                player.applyLiveInfo(data)
                player.channelConfig = config
                playLive()
            }
        }
    }
}
