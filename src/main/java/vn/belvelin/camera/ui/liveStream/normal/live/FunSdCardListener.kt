/*
 * Turns Fun3MediaPlayer SD card callbacks into presenter actions, each carrying the preview
 * player's funPlayer and the live moment view.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

internal class FunSdCardListener(
    private val fragment: LiveFragment,
) : Fun3MediaPlayer.OnFun3VideoSdCardListener {

    override fun onFiles(files: List<*>?) {
        // A null list becomes empty and non-Moment entries are dropped, so OnDataSD always gets a
        // typed, possibly empty list.
        val moments = files.orEmpty().filterIsInstance<Moment>()
        fragment.presenter.apply {
            val binding = fragment.binding
            handleAction(LiveContract.Action.OnDataSD(moments, binding.previewPlayerView.funPlayer, binding.viewLiveMoment))
        }
    }

    override fun onFailed() {
        fragment.presenter.apply {
            val binding = fragment.binding
            handleAction(LiveContract.Action.OnDataSDLoginFailed(binding.previewPlayerView.funPlayer, binding.viewLiveMoment))
        }
    }
}
