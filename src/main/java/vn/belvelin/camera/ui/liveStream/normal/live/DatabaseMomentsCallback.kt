/*
 * Runs once the moment list is shown. It gives the player every playable motion, replacing its
 * previous ones. It then honours the presenter's one-shot openFirstMoment flag by opening the
 * first moment, or the live view at the given time if there are none.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.lib.video3.entities.VideoMotionInfo
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer

/**
 * The list is shown: the player gets the motions it can play. On the first page of a past day the
 * newest moment of that day opens instead of the live view.
 */
class DatabaseMomentsCallback(
    private val player: Fun3MediaPlayer,
    private val moments: List<Moment>,
    private val presenter: LivePresenter,
    private val time: Long,
) : (List<VideoMotionInfo>) -> Unit {
    override fun invoke(videoMotions: List<VideoMotionInfo>) {
        player.updateVideoMotions(videoMotions, true)
        // The flag is cleared before rendering, so only the first list delivered after it is set
        // opens a player.
        if (presenter.openFirstMoment) {
            presenter.openFirstMoment = false
            if (moments.isNotEmpty()) presenter.view.render(LiveContract.State.OnPlayerOpen(moments[0]))
            else presenter.view.render(LiveContract.State.OnPlayerOpenLive(time))
        }
    }
}
