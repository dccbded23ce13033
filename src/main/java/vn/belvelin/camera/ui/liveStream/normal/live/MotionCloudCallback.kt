/*
 * Takes the answer for one page of cloud moments and continues the presenter's moment chain.
 * Moments are built with the camera owner from liveState, paging moves on, and applyMomentList
 * merges in local recordings. A failed answer still ends in updateSdMoments, so loading stops.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.data.remote.entities.dto.moments.MomentsDto
import vn.belvelin.camera.data.remote.entities.dto.moments.toCameraMoments
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.widgets.live.LiveMomentView

/**
 * One page of cloud moments: the scroll key moves on (or paging ends) and the page is merged with
 * the manual recordings before it is shown.
 */
class MotionCloudCallback(
    private val presenter: LivePresenter,
    private val viewLiveMoment: LiveMomentView,
    private val funPlayer: Fun3MediaPlayer,
) : OnFilterCallBack<MomentsDto> {
    /**
     * When more pages exist, the next scroll key is stored for the next load; otherwise the key is
     * reset. Only entries that are Moment objects are kept. On failure the error is rendered and
     * an empty list shown, which clears paging.isLoading.
     */
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            val data = state.toCameraMoments(presenter.liveState.owner)
            if (data.canLoadMore()) {
                presenter.paging.updateScrollKey(data.nextScrollKey)
            } else {
                presenter.paging.resetScrollKey()
            }
            presenter.applyMomentList(ArrayList(data.moments.filterIsInstance<Moment>()), funPlayer, viewLiveMoment)
        } else {
            presenter.paging.resetScrollKey()
            presenter.view.render(LiveContract.State.OnError(state))
            presenter.updateSdMoments(arrayListOf(), funPlayer, viewLiveMoment)
        }
    }
}
