package vn.belvelin.camera.data.remote.repository

import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.FilterCalendarDTO
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

/**
 * Holds both service variants; the calendar screen picks one and zips its reply with the month's
 * local moments through mapTo.
 */
class CalendarFilterRepository (
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
) {

    /**
     * The month's calendar reply as a filter state; on success the local moments of that month
     * are carried in the calendar DTO.
     */
    fun mapTo(
        calendarResult: Result<RepositoryDto<FilterCalendarDTO>>,
        moments: List<MomentRoom>
    ): ApiFilterResultState {
        var state: ApiFilterResultState? = null
        calendarResult.filterApiResult(object : OnFilterCallBack<FilterCalendarDTO?> {
            override fun onFilterResult(result: ApiFilterResultState) {
                state = result
            }
        })
        val filterState = state!!
        if (filterState is ApiFilterResultState.OnSuccess) {
            (filterState.resultApi.result as FilterCalendarDTO?)?.moments = moments.toMutableList()
        }
        return filterState
    }
}
