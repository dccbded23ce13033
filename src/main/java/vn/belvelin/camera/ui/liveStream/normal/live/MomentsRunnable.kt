/*
 * An Rx Action that forwards the same presenter, player, moments list and moment view on each run.
 * Type 0 applies the moment list, and any other type updates SD moments.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Action
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.widgets.live.LiveMomentView

class MomentsRunnable(
    private val presenter: LivePresenter,
    private val player: Fun3MediaPlayer,
    private val moments: ArrayList<Moment>,
    private val viewLiveMoment: LiveMomentView,
    private val type: Int,
) : Action {
    override fun run() {
        when(type) {
            0 -> presenter.applyMomentList(
                moments,
                player,
                viewLiveMoment
            )
            else -> presenter.updateSdMoments(
                moments,
                player,
                viewLiveMoment
            )
        }
    }
}
