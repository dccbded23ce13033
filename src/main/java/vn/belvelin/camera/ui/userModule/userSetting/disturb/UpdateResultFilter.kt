/*
 * Builds the RxJava predicate that handles an update response, choosing the branch by the runtime
 * type of extra. A Schedule selects the schedule branch, and a DoNotDisturb selects the
 * main-switch branch. Each branch casts the emission to its Result type and runs filterApiResult.
 * When the callback reports a state, it first clears loading. On success it writes value into the
 * extra's flag and renders success. Otherwise it writes !value, then renders the error followed by
 * a failure carrying key and !value.
 */
package vn.belvelin.camera.ui.userModule.userSetting.disturb

import android.os.Parcelable
import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.SettingAppSmartNotification
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.domain.entities.user.Schedule
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult

internal fun UpdateResultFilter(
    presenter: DisturbPresenter,
    extra: Parcelable,
    value: Boolean,
    key: String,
): Predicate<Any> {
    return when (extra) {
        is Schedule -> {
            Predicate<Any> { it ->
                val result = it as Result<DoNotDisturbInfoDto>
                filterApiResult(result, object : OnFilterCallBack<DoNotDisturbInfoDto>{
                    override fun onFilterResult(state: ApiFilterResultState) {
                        presenter.view.renderState(DisturbContract.State.OnLoading(false))
                        val prevSchedule = extra
                        if (state is ApiFilterResultState.OnSuccess) {
                            // Updates the stored schedule in place, so later reads through
                            // FUserFactory see the new flag.
                            prevSchedule.isEnable = value
                            presenter.view.renderState(DisturbContract.State.OnChangeDisturbSuccessfully)
                        } else {
                            // The flag is set opposite to the request, e.g. value true leaves
                            // isEnable false.
                            prevSchedule.isEnable = !value
                            presenter.view.renderState(DisturbContract.State.OnError(state))
                            // The failure carries !value so the view can put the toggle for key
                            // back to its previous position.
                            presenter.view.renderState(
                                DisturbContract.State.OnChangeDisturbFailure(
                                    key,
                                    !value
                                )
                            )
                        }
                    }
                })
            }
        }
        is DoNotDisturb -> {
            Predicate<Any> { it ->
                val result = it as Result<SettingAppSmartNotification>
                filterApiResult(result, object : OnFilterCallBack<SettingAppSmartNotification>{
                    override fun onFilterResult(state: ApiFilterResultState) {
                        presenter.view.renderState(DisturbContract.State.OnLoading(false))
                        val prevDoNotDisturb = extra
                        if (state is ApiFilterResultState.OnSuccess) {
                            // Updates the stored DoNotDisturb in place, so later reads through
                            // FUserFactory see the new flag.
                            prevDoNotDisturb.enable = value
                            presenter.view.renderState(DisturbContract.State.OnChangeDisturbSuccessfully)
                        } else {
                            prevDoNotDisturb.enable = !value
                            presenter.view.renderState(DisturbContract.State.OnError(state))
                            presenter.view.renderState(
                                DisturbContract.State.OnChangeDisturbFailure(
                                    key,
                                    !value
                                )
                            )
                        }
                    }
                })
            }
        }
        else -> {
            // Thrown while the filter is being built, which happens before subscribe, so no
            // request result is involved.
            throw RuntimeException()
        }
    }
}
