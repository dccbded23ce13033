/*
 * Turns a member-info page response into view state. As the Rx filter on the load request, it
 * first clears either the loading state or the load-more row. It then rebuilds the presenter's
 * memberInfo from the response, using empty or zero defaults for missing fields, and sends it to
 * the view with the next search-after cursor and the event count. Any non-success result reports a
 * failure and clears the same indicator.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.familiarface.memberInfo.MemberInfoDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.formatTime
import vn.belvelin.camera.data.remote.entities.dto.moments.toMoment
import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberImage
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberInfo
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberProfile
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.utils.date.DateUtils

/**
 * isLoadMore chooses which indicator gets cleared. startTime is the timestamp the load-more passed
 * in to seed the day-header comparison, and it is null for a first load.
 */
class MemberInfoPresenterGetMemberInfoCallback(
    private val isLoadMore: Boolean,
    private val presenter: MemberInfoPresenter,
    private val startTime: Long?
) : OnFilterCallBack<MemberInfoDto>, Predicate<Result<*>> {

    // Used directly as the Rx filter: the result is handed to onFilterResult below.
    override fun test(result: Result<*>): Boolean = result.filterApiResult(this)

    override fun onFilterResult(result: ApiFilterResultState) {
        when (result) {
            is ApiFilterResultState.OnSuccess -> {
                if (!isLoadMore) {
                    presenter.view.showState(MemberInfoState.OnLoading(false))
                } else {
                    presenter.view.showState(MemberInfoState.OnRemoveLoadMore)
                }
                // The presenter's memberInfo is replaced outright, so after a load-more it holds
                // only this page's events. A missing body still yields a MemberInfo with an empty
                // profile, no images, no events and a cursor of 0.
                val model = result.resultApi.dataOfFirst as MemberInfoDto?
                presenter.memberInfo = MemberInfo(
                    profile = model?.profile?.run {
                        MemberProfile(
                            id = id ?: "",
                            name = name ?: "",
                            birthday = birthday ?: "",
                            phoneNumber = phoneNumber ?: "",
                            relationship = relationship ?: 0,
                            email = email ?: "",
                            address = address ?: ""
                        )
                    } ?: MemberProfile("", "", "", "", 0, "", ""),
                    images = model?.images?.map { MemberImage(it.imageType ?: "", it.url ?: "") }
                        ?: emptyList(),
                    events = model?.events?.run {
                        // Seeding with startTime lets a page continue the previous page's day
                        // without repeating its header. For example, events on days A, A, B with
                        // an A seed give [e1, e2, header B, e3]. With a different seed they give
                        // [header A, e1, e2, header B, e3].
                        var oldDate = startTime.formatTime(true)
                        val list = arrayListOf<Moment>()
                        forEach {
                            val newOldDate = it.startTime.formatTime(true)
                            // A date header is inserted whenever the day changes
                            if (oldDate != newOldDate) {
                                oldDate = newOldDate
                                // The header id is the raw start time as text, and its label is
                                // that time formatted as dd/MM/yyyy in local time. A null start
                                // time gives the id "null", an empty label and 0.
                                list.add(
                                    Moment.StickyDate(
                                        dateId = it.startTime.toString(),
                                        dateString = it.startTime?.let { time ->
                                            DateUtils.formatEpochSecondsLocal("dd/MM/yyyy", time)
                                        } ?: "",
                                        startTime = it.startTime ?: 0L
                                    )
                                )
                            }
                            list.add(it.toMoment(false))
                        }
                        list
                    } ?: emptyList(),
                    searchAfter = model?.searchAfter ?: 0L
                )
                // The count is the number of events in the response, not the size of the built
                // list, so day headers are not counted. Three events over two days give five list
                // items and a count of 3.
                presenter.view.showState(
                    MemberInfoState.OnGetMemberInfo(
                        presenter.memberInfo,
                        presenter.memberInfo.searchAfter,
                        (result.resultApi.dataOfFirst as MemberInfoDto?)?.events?.size ?: 0
                    )
                )
            }

            else -> {
                // The failure is reported before the indicator is cleared. OnError and every other
                // non-success state take this path.
                presenter.view.showState(MemberInfoState.OnGetMemberInfoFailed)
                if (isLoadMore) {
                    presenter.view.showState(MemberInfoState.OnRemoveLoadMore)
                } else {
                    presenter.view.showState(MemberInfoState.OnLoading(false))
                }
            }
        }
    }
}
