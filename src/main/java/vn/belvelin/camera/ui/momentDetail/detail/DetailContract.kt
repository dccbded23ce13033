/*
 * Declares the moment-detail contract, in which the view hands everything to the presenter as
 * `Action` values through one `dispatch` entry point. `OnExtra` carries the launch arguments, any
 * saved state and the player objects the presenter fills. `OnMarkAsRead` carries the item to mark
 * as read.
 */
package vn.belvelin.camera.ui.momentDetail.detail

import android.os.Bundle
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface DetailContract {

    interface Presenter : IPresenterV3 {
        /**
         * Single entry point; each `Action` subtype selects one branch in the implementing
         * presenter.
         */
        fun dispatch(action: Action)
    }

    sealed class Action {
        /**
         * Both bundles may be null, while the preview view and player are always supplied so the
         * presenter can restore into them.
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
     * Reports a removed or read moment and hands a downloaded file to the host: shared by
     * onMediaDownloaded, opened by onMediaFailed.
     */
    interface Callback {
        fun onPathChanged(pathVideo: String)
        fun onMediaDownloaded(path: String, mimeType: String?)
        fun onMediaFailed(path: String, mimeType: String?)
        fun onPathRemoved(pathVideo: String)
    }
}
