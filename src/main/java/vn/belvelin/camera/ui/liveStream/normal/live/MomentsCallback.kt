/*
 * Serves as both an Rx Consumer and an Rx Function over one shared moments list and hands that
 * list to the presenter with the player and moment view.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.widgets.live.LiveMomentView

class MomentsCallback(
    private val moments: ArrayList<Moment>,
    private val player: Fun3MediaPlayer,
    private val presenter: LivePresenter,
    private val viewLiveMoment: LiveMomentView,
) : Consumer<Unit>, Function<List<Moment>, Unit> {
    /**
     * The incoming value is ignored, and SD moments are refreshed from the list as it stands.
     */
    override fun accept(t: Unit?) {
        presenter.updateSdMoments(
            moments,
            player,
            viewLiveMoment
        )
    }

    override fun apply(t: List<Moment>) {
        // The list is never cleared here, so repeated apply calls pile up batches.
        moments.addAll(t)
        presenter.applyMomentList(
            moments,
            player,
            viewLiveMoment
        )
    }
}
