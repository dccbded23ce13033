/*
 * An Rx Predicate over retrofit Result values that delegates to filterApiResult. Type 0 uses
 * MotionCloudCallback, and any other value uses RequestInfoMomentCallback, both built from the
 * same presenter, view and player. The test result is whatever filterApiResult returns.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.widgets.live.LiveMomentView

class MotionResultFilter(
    private val presenter: LivePresenter,
    private val viewLiveMoment: LiveMomentView,
    private val player: Fun3MediaPlayer,
    private val type: Int,
) : Predicate<Result<*>> {
    /**
     * A fresh callback is built on every test call, so no callback state carries over between
     * results.
     */
    override fun test(t: Result<*>): Boolean = when(type) {
        0 -> filterApiResult(
            t,
            MotionCloudCallback(
                presenter = presenter,
                viewLiveMoment = viewLiveMoment,
                funPlayer = player,
            )
        )
        else -> filterApiResult(
            t,
            RequestInfoMomentCallback(
                presenter = presenter,
                viewLiveMoment = viewLiveMoment,
                funPlayer = player
            )
        )
    }
}
