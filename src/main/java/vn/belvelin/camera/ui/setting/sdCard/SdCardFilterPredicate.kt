/*
 * Turns each Retrofit Result from the SD card screen's API calls into view renders, as a side
 * effect of an RxJava filter test. The presenter builds one instance per request: type 0 for the
 * camera status call, 1 for the full record status call. The test hands the result to
 * filterApiResult with a callback that renders through the presenter's view. The Boolean that
 * filterApiResult returns is what the filter sees.
 */
package vn.belvelin.camera.ui.setting.sdCard

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.FullRecordDto
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.isStatusOnline
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.FullRecordInfo

// type 0 handles the camera status response, any other value the full record status response
class SdCardFilterPredicate(
    private val presenter: SdCardPresenter,
    private val type: Int,
) : Predicate<Result<*>> {

    override fun test(t: Result<*>): Boolean {
        return when (type) {
            0 -> t.filterApiResult(object : OnFilterCallBack<CameraStatusDto> {
                override fun onFilterResult(state: ApiFilterResultState) {
                    // Success renders the online flag taken from the state; every other state is
                    // forwarded whole as OnError.
                    if (state is ApiFilterResultState.OnSuccess)
                        presenter.view.render(
                            SdCardState.OnUpdateStatusCamera(
                                state.isStatusOnline()
                            )
                        )
                    else
                        presenter.view.render(SdCardState.OnError(state))
                }
            })

            else -> t.filterApiResult(object : OnFilterCallBack<FullRecordDto> {
                override fun onFilterResult(state: ApiFilterResultState) {
                    if (state is ApiFilterResultState.OnSuccess) {
                        // A missing first data item, a missing fullRecordStatus or a null enable
                        // all give false, so the toggle is shown off instead of throwing.
                        val enable = (state.resultApi.dataOfFirst as FullRecordDto?)?.fullRecordStatus?.enable
                            ?: false
                        presenter.view.render(
                            SdCardState.OnGetStatusFullRecordSuccess(
                                FullRecordInfo(enable)
                            )
                        )
                    } else
                        presenter.view.render(SdCardState.OnError(state))
                    // Loading is cleared after both success and error in this branch, while the
                    // type 0 branch renders no loading state.
                    presenter.view.render(SdCardState.OnLoading(false))
                }
            })
        }
    }
}
