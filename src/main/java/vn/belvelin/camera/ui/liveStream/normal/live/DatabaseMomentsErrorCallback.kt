/*
 * Failure path paired with DatabaseMomentsCallback. It clears the player's motions and, if the
 * presenter's one-shot flag is set, clears it and opens the player at the given time.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * An empty list leaves the player without motions; on a past day the player opens at that time.
 */
class DatabaseMomentsErrorCallback(
    private val player: Fun3MediaPlayer,
    private val presenter: LivePresenter,
    private val time: Long,
) : () -> Unit {
    override fun invoke() {
        player.updateVideoMotions(emptyList(), true)
        if (presenter.openFirstMoment) {
            presenter.openFirstMoment = false
            presenter.view.render(LiveContract.State.OnPlayerOpenLive(time))
        }
    }
}
