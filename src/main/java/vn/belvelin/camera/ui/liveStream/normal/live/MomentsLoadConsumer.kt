/*
 * Ignores the emitted value and hands the captured moments to the view. It also passes the
 * filter's empty icon, a has-more flag that is the inverse of the pager's last-page state, and
 * success and error callbacks that share the same player, presenter and time.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Consumer
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.widgets.live.LiveMomentView

class MomentsLoadConsumer(
    val time: Long,
    val moments: List<Moment>,
    val player: Fun3MediaPlayer,
    val presenter: LivePresenter,
    val view: LiveMomentView,
) : Consumer<Any> {
    @Throws(Throwable::class)
    override fun accept(t: Any) {
        view.updateMoments(
            moments,
            presenter.liveState.filter.getEmptyIcon(),
            !view.pagingApi.isLastPage,
            DatabaseMomentsCallback(player, moments, presenter, time),
            DatabaseMomentsErrorCallback(player, presenter, time),
        )
    }
}
