/*
 * Defines the contract for the single-stream grid screen. Its one action carries the launching
 * Intent and the player view into Presenter.onExtra, and State declares no subclasses.
 */
package vn.belvelin.camera.ui.liveStream.gridView.single

import android.content.Intent
import vn.belvelin.camera.lib.source.PreviewPlayerView
import vn.belvelin.camera.presentation.core.CoreView

interface CMRGridSingleLiveStreamContract {
    sealed class State {}

    sealed class Action {
        /**
         * The intent may be null, in which case nothing can be read from its extras.
         */
        data class OnExtra(val intent: Intent?, val playerView: PreviewPlayerView) : Action()
    }

    interface View : CoreView

    interface Presenter {
        fun onExtra(action: CMRGridSingleLiveStreamContract.Action.OnExtra)
    }
}
