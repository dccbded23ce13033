/*
 * Turns Retrofit responses into ApiFilterResultState values and reports each state to a callback.
 * It then returns the state's result flag, so callers can use it as a filter. The Rx form works on
 * Result wrappers and the suspend form on bare Responses, and the other top-level functions and
 * ApiFilter all route to filterApiResult. The two id checks compare a given id with the one stored
 * for the current user.
 */
package vn.belvelin.camera.presentation.core.v3

import io.reactivex.functions.Predicate
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.v1.repository.toApiFilterResultState
import vn.belvelin.camera.data.remote.v1.repository.toFailure
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.data.remote.v1.repository.toFilterResultState
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

/**
 * A successful response maps the body's own state, and HTTP 401 becomes OnUnAuthorized. Any other
 * code, or a missing response, becomes OnUnKnown with the body's failure. The callback hears the
 * state before its result is returned.
 */
fun Result<*>?.filterApiResult(back: OnFilterCallBack<*>?): Boolean {
    val response = this?.response()
    val rep = response?.body() as RepositoryDto<*>?
    val filterStatus = if (response?.isSuccessful == true) {
        rep.toApiFilterResultState()
    } else if (response?.code() == 401) {
        ApiFilterResultState.OnUnAuthorized()
    } else {
        ApiFilterResultState.OnUnKnown(rep.toFailure())
    }
    back?.onFilterResult(filterStatus)
    return filterStatus.result
}


// The same filter under the other names and call forms the presenters use.
@JvmName("filterApiResultOf")
fun <T> filterApiResult(result: Result<T>?, next: OnFilterCallBack<*>?): Boolean = result.filterApiResult(next)

fun Result<*>?.filterResult(back: OnFilterCallBack<*>?): Boolean = filterApiResult(back)

@JvmName("filterResultOf")
fun filterResult(result: Result<*>?, back: OnFilterCallBack<*>?): Boolean = result.filterApiResult(back)

object ApiFilter {
    fun filter(result: Result<*>?, back: OnFilterCallBack<*>?): Boolean = result.filterApiResult(back)
}

/**
 * Rx filter that passes a result on only when filterApiResult reports it as a success.
 */
class OnFilter(private val back: OnFilterCallBack<*>?) : Predicate<Result<*>> {
    override fun test(result: Result<*>): Boolean = result.filterApiResult(back)
}

/**
 * The cast to IPCRepositoryDto lets the IPC state mapping apply. Here the callback is required and
 * always hears the state.
 */
fun Result<*>.filterIpcResult(back: OnFilterCallBack<*>): Boolean {
    @Suppress("UNCHECKED_CAST")
    val filterStatus = (this as Result<IPCRepositoryDto<Any?>>).toFilterResultState()
    back.onFilterResult(filterStatus)
    return filterStatus.result
}


/**
 * Applies the same mapping as filterApiResult for coroutine callers, and awaits the suspending
 * callback before returning the result.
 */
suspend fun Response<*>?.filterApiViewModel(v: OnFilterCallBackV2<*>?): Boolean {
    val rep = this?.body() as RepositoryDto<*>?
    val response = this
    val filterStatus = if (response?.isSuccessful == true) {
        rep.toApiFilterResultState()
    } else if (response?.code() == 401) {
        ApiFilterResultState.OnUnAuthorized()
    } else {
        ApiFilterResultState.OnUnKnown(rep.toFailure())
    }
    v?.onFilterResultSuspend(filterStatus)
    return filterStatus.result
}


@JvmName("onFilterApiViewModelOf")
suspend fun onFilterApiViewModel(response: Response<*>?, v: OnFilterCallBackV2<*>?): Boolean = response.filterApiViewModel(v)


/**
 * Returns true when either id is empty or the two differ: stored "a" with "b" gives true, while
 * stored "a" with "a" gives false.
 */
fun isPlaceIdChanged(placeId: String?): Boolean {
    val placeIdTemp = FUserFactory.getInstance().currentPlaceId
    return if (placeIdTemp.isEmpty() || placeId.isNullOrEmpty()) {
        true
    } else if (placeId != placeIdTemp) {
        true
    } else {
        false
    }
}
/**
 * Empty ids count as changed only without full permission. With full permission the ids are still
 * compared, so stored "" against null gives true, while "" against "" gives false.
 */
fun isPfIdChanged(pfIdChanged: String?): Boolean {
    val placeIdTemp = FUserFactory.getInstance().currentPfId
    return if ((placeIdTemp.isEmpty() || pfIdChanged.isNullOrEmpty()) && !FUserFactory.getInstance().isFullPermission) {
        true
    } else if (pfIdChanged != placeIdTemp) {
        true
    } else {
        false
    }
}
