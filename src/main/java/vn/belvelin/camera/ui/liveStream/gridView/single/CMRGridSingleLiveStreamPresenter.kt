package vn.belvelin.camera.ui.liveStream.gridView.single

import android.os.Parcelable
import vn.belvelin.camera.lib.video3.entities.ChannelConfig
import vn.belvelin.camera.lib.video3.entities.VideoLiveInfo
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class CMRGridSingleLiveStreamPresenter(private val view: CMRGridSingleLiveStreamContract.View) :
    CMRGridSingleLiveStreamContract.Presenter {

    override fun onExtra(action: CMRGridSingleLiveStreamContract.Action.OnExtra) {
        val videoLiveInfo = run {
            val extras = action.intent?.extras
            when (true) {
                // On API 33 and up the extra is read with the typed lookup; older versions use the
                // untyped one, both on "BUNDLE VALUE OBJECT". A null bundle gives null either way.
                isAndroid13OrAbove() -> extras?.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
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
                player.liveInfo = data
                player.channelConfig = config
                playLive()
            }
        }
    }
}
