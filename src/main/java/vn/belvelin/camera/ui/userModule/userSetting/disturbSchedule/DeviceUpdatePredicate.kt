/*
 * Handles the reply to a do-not-disturb schedule save, as the filter step of the request chain
 * built in DisturbSchedulePresenter. It holds the values that were sent and the cached Schedule
 * object. On success it copies those values into that Schedule. On failure it resets the save
 * button. In both cases it hides the loading state and renders the outcome through the presenter's
 * view.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturbSchedule

import ftel.cmr.camera.R
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class DeviceUpdatePredicate(
    private val presenter: DisturbSchedulePresenter,
    private val button: ButtonProgressBarView,
    private val schedule: Schedule,
    private val startTime: String,
    private val endTime: String,
    private val repeatDay: List<Int>
) : Predicate<Result<RepositoryDto<DoNotDisturbInfoDto>>> {

    /**
     * Returns whatever filterApiResult returns, so the only effects of this predicate are the ones
     * inside the callback.
     */
    override fun test(result: Result<RepositoryDto<DoNotDisturbInfoDto>>): Boolean {
        return filterApiResult(result, object : OnFilterCallBack<DoNotDisturbInfoDto> {
            override fun onFilterResult(state: ApiFilterResultState) {
                // Loading is hidden before the branch, so it is cleared on success and on every
                // failure state alike.
                presenter.view.renderState(DisturbScheduleContract.State.OnLoading(false))
                when(state){
                     is ApiFilterResultState.OnSuccess -> {
                         // Writing into the shared cached schedule makes the saved values the new
                         // baseline that updateSaveButton compares against.
                         schedule.isEnable = true
                         schedule.startTime = startTime
                         schedule.endTime = endTime
                         schedule.repeatDayList = repeatDay
                         presenter.view.renderState(DisturbScheduleContract.State.OnChangeDisturbSuccessfully)
                     }
                     else -> {
                         // Puts the button back to an enabled, non-loading Save state so the user
                         // can retry after the error is shown.
                         button.apply {
                             buttonProgressBarEnable = true
                             progressLoading = false
                             setButtonText(R.string.str_save)
                             updateState()
                         }
                         presenter.view.renderState(DisturbScheduleContract.State.OnError(state))
                     }
                }
            }

        })
    }
}
