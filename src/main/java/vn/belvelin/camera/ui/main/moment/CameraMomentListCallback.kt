/*
 * Processes one page of the remote moment list. It updates paging, trims moments before the
 * selected day and then takes one of two routes. In auto mode it sorts the page and shows it. In
 * any other mode it passes the page to presenter.loadMoments to be merged with locally stored
 * moments. On success the current filter is saved under the user's place key. Both success and
 * failure end by hiding the loading indicator.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.data.remote.entities.dto.moments.MomentsDto
import vn.belvelin.camera.data.remote.entities.dto.moments.toCameraMoments
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.sortMomentDescending
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.MomentModel
import vn.belvelin.camera.presentation.entities.UserKeyCache

class CameraMomentListCallback(private val presenter: MomentPresenterImpl) : OnFilterCallBack<MomentsDto> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnSuccess -> {
                val data = state.toCameraMoments(false)
                when {
                    // When the page reports more data, its scroll key is stored for the next
                    // MomentBody. Otherwise the model gets GetDataEmpty.
                    data.canLoadMore() -> {
                        val scrollKey = data.nextScrollKey
                        presenter.momentModel.applyState(MomentModel.State.UpdateNextScrollKey(scrollKey))
                    }

                    else -> presenter.momentModel.applyState(MomentModel.State.GetDataEmpty)
                }
                val filter = presenter.filter
                // Non-Moment entries are dropped, and the list is copied into a mutable one so the
                // trim below can remove items.
                val moments = data.moments.filterIsInstance<Moment>().toMutableList()
                // Drop moments older than the start of the selected day; reaching them means the last page.
                if (filter.hasEndTime()) {
                    val startOfDayMillis = filter.getStartOfDayMillis()
                    val iterator = moments.iterator()
                    while (iterator.hasNext()) {
                        // The iterator's remove avoids modifying the list while looping over it.
                        // UpdateLastPage is applied once per removed moment: if three of ten are
                        // older than the start of the day, seven stay and the state is applied
                        // three times.
                        if (iterator.next().startTime >= startOfDayMillis) continue
                        iterator.remove()
                        presenter.momentModel.applyState(MomentModel.State.UpdateLastPage)
                    }
                }
                when {
                    presenter.filter.isAutoMode() -> {
                        moments.sortMomentDescending()
                        val model = presenter.momentModel
                        presenter.view.showState(MomentState.OnShowMoments(model = model, moments = moments, filter = presenter.filter))
                    }

                    else -> {
                        // loadMoments uses lastTime as its query start unless the model is on its
                        // last page. It is the start time of the page's final moment, or the
                        // filter's last timestamp when trimming left nothing.
                        val endTime = presenter.filter.getTimeStampLast()
                        presenter.loadMoments(lastTime = if (moments.isNotEmpty()) moments[moments.size - 1].startTime else endTime, data = moments)
                    }
                }
                // Caching the filter under the current user's place lets getOrCreateSearchCache
                // restore it on the next profile check.
                val filter1 = presenter.filter
                val cache = presenter.userCache
                val place = UserKeyCache.Place(presenter.userKey)
                filter1.putInCache(userManager = cache, key = place)
            }

            else -> {
                val event = MomentState.OnError(status = state)
                presenter.view.showState(event)
                val model = presenter.momentModel
                presenter.view.showState(MomentState.OnShowMoments(model = model, filter = presenter.filter))
            }
        }
        // This runs after both branches, so the spinner stops whether the request succeeded or
        // failed.
        presenter.view.showState(MomentState.OnLoading(status = false))
    }
}
