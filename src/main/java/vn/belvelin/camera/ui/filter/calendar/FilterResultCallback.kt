/*
 * Turns the merged server-and-moment result of one month into cached calendar data. On success it
 * maps each DTO day to FilterCalendarData and pairs the list with the moments. The result is
 * stored in the presenter's hashMapFilter under cacheKey and then rendered by the presenter. Any
 * other state is passed to the view as an error.
 */
package vn.belvelin.camera.ui.filter.calendar

import vn.belvelin.camera.data.remote.entities.dto.FilterCalendarDTO
import vn.belvelin.camera.domain.entities.FilterCalendarData
import vn.belvelin.camera.domain.entities.MergeCalendarFilter
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class FilterResultCallback(
    private val presenter: CalendarFilterPresenterImpl,
    private val cacheKey: String,
    private val timestamp: Long
) : OnFilterCallBack<FilterCalendarDTO?> {

    override fun onFilterResult(filterResultState: ApiFilterResultState) {
        // Loading is cleared first, on success and error alike.
        presenter.view.renderState(CalendarFilterContract.State.OnLoading(false))
        
        when (filterResultState) {
            is ApiFilterResultState.OnSuccess -> {
                val calendarMonthFilter =
                    (filterResultState.resultApi.result as FilterCalendarDTO?)
                val filters = calendarMonthFilter?.calendarData
                val filterResponse = mutableListOf<FilterCalendarData>()
                // Missing DTO fields default to an empty date, false and 0; a null DTO or day list
                // gives an empty list.
                filters?.map {
                    filterResponse.add(
                        FilterCalendarData(
                            it.date ?: "",
                            it.hasRecord ?: false,
                            it.motionDetect ?: 0,
                            it.humanDetect ?: 0,
                            it.faceDetect ?: 0
                        )
                    )
                }

                val moments = calendarMonthFilter?.moments ?: mutableListOf()
                val mergeCalendarFilter = MergeCalendarFilter(filterResponse, moments)
                // The month is cached before it is rendered, so requestCalendar can later serve it
                // without another request.
                presenter.hashMapFilter[cacheKey] = mergeCalendarFilter
                presenter.updateCalendarState(mergeCalendarFilter, timestamp)
            }
            else -> {
                presenter.view.renderState(CalendarFilterContract.State.OnError(filterResultState))
            }
        }
    }
}
