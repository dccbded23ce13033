package vn.belvelin.camera.ui.momentDetail.detail

import android.os.Bundle
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

/**
 * Contract between the moment detail screen and its presenter; the view sends every input as an
 * Action through one dispatch entry point.
 */
interface DetailContract {

    interface Presenter : IPresenterV3 {
        fun dispatch(action: Action)
    }

    sealed class Action {
        /**
         * Carries the launch arguments and any saved state together, so the presenter can decide
         * between restoring and starting fresh.
         */
        data class OnExtra(
            val arg: Bundle?,
            val savedInstanceState: Bundle?,
            val previewPlayerView: PreviewPlayerView,
            val mediaPlayer: Fun3MediaPlayer
        ) : Action()
        data class OnMarkAsRead(val videoMotionInfo: VideoMotionInfo) : Action()
    }

    sealed class State

    interface View : CoreView

    /**
     * Reports playback path changes and download outcomes, each download keyed by both root and
     * download path.
     */
    interface Callback {
        fun onPathChanged(pathVideo: String)
        fun onMediaDownloaded(pathRoot: String, pathDownload: String)
        fun onMediaFailed(pathRoot: String, pathDownload: String)
        fun onPathRemoved(pathVideo: String?)
    }
}
