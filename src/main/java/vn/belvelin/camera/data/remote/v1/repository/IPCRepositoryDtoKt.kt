/*
 * Turns Retrofit RxJava results that wrap IPCRepositoryDto into ApiFilterResultState values, then
 * dispatches those states to a view or to callbacks. toFilterResultState sorts by HTTP outcome
 * first, and toApiFilterResultState then sorts a successful body by its result flag and status
 * code, using toFailure for every failure payload. handleFilterResult routes the state to the
 * error callback, the success callback or the IView hooks, and then hides the view's loading
 * indicator.
 */
@file:JvmName("IPCRepositoryDtoKt")

package vn.belvelin.camera.data.remote.v1.repository

import ftel.cmr.camera.R
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.common.Failure
import vn.belvelin.camera.domain.entities.common.ResultApi
import vn.belvelin.camera.domain.entities.common.Status
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.presentation.core.v2.IView

/**
 * A null DTO gives a Failure built with no arguments; otherwise the status (-1 when absent), the
 * title ("" when absent) and the message ("" when null) are copied.
 */
fun <T> IPCRepositoryDto<T>?.toFailure(): Failure = if (this == null) {
    Failure()
} else {
    Failure(getCodeStatus(), getTitle(), message ?: "")
}

/**
 * A null Result, or one with no response (as after a network error), becomes OnUnKnown with the
 * default Failure. HTTP 401 becomes OnUnAuthorized. Any other unsuccessful code also becomes
 * OnUnKnown, built from body(), which Retrofit leaves null for such replies.
 */
fun <T> Result<IPCRepositoryDto<T>>?.toFilterResultState(): ApiFilterResultState {
    val response = this?.response()
    val dto = response?.body()
    return if (response != null && response.isSuccessful) {
        dto.toApiFilterResultState()
    } else {
        if (response?.code() == 401) {
            ApiFilterResultState.OnUnAuthorized()
        } else ApiFilterResultState.OnUnKnown(dto.toFailure())
    }
}

/**
 * Maps the body of a successful reply: success only when a body is present and result is exactly
 * true, otherwise a failure state chosen by the server's status code.
 */
fun <T> IPCRepositoryDto<T>?.toApiFilterResultState(): ApiFilterResultState {
    return if (this == null) {
        // The body is null here, so this always yields the default Failure.
        ApiFilterResultState.OnUnKnown(toFailure<T>())
    } else {
        if (this.result == true) {
            val list = this.getData()
            // Example: result true with data [a, b] gives the list [a, b] and first item a; empty
            // or missing data gives an empty list and a null first item.
            ApiFilterResultState.OnSuccess(
                ResultApi<T>(
                    list,
                    if (list.isEmpty()) null else list[0],
                    Status(this.getCodeStatus(), this.message ?: "")
                )
            )
        } else {
            // Reached when result is false or null; each listed code picks its own state, and any
            // other code becomes OnError.
            when (this.getCodeStatus()) {
                1440 -> {
                    //hết hạn camera/license
                    ApiFilterResultState.OnLicenseExpired(toFailure())
                }

                1445 -> {
                    // Mapping this reply clears idProfile on the current profile, and it does so
                    // each time such a reply is converted.
                    val userLogin = FUserFactory.getInstance().getCurrentProfile()
                    userLogin.idProfile = ""
                    ApiFilterResultState.OnLostPermissionCompany(toFailure())
                }

                1447 -> {
                    val userLogin = FUserFactory.getInstance().getCurrentProfile()
                    userLogin.idPlace = ""
                    ApiFilterResultState.OnLostPermissionPlaceOrCamera(toFailure())
                }

                1449 -> {
                    ApiFilterResultState.OnCameraCannotApplyCode(toFailure())
                }

                else -> {
                    ApiFilterResultState.OnError(toFailure())
                }
            }
        }
    }
}

fun handleFilterResult(
    state: ApiFilterResultState,
    view: CoreView?,
    onFilterSuccessCallBack: BasePresenterV2.OnFilterSuccessCallBack<*>?,
    onFilterErrorCallBack: BasePresenterV2.OnFilterErrorCallBack?
) {
    when (state) {
        is ApiFilterResultState.OnError -> {
            //lỗi các loại -- hiển thị popup hoặc các widget tùy view.
            val error = state.error
            // When an error callback is given, the view shows no message; a callback that is also
            // an OnErrorCallBackApi receives both onFailure and onError.
            if (onFilterErrorCallBack == null) {
                if (view is IView) {
                    view.showMessage(error.message)
                }
            } else {
                onFilterErrorCallBack.onFailure(error)

                if (onFilterErrorCallBack is OnErrorCallBackApi) {
                    onFilterErrorCallBack.onError(error.codeStatus, error.message)
                }
            }
        }

        is ApiFilterResultState.OnSuccess -> {
            // A success with no callback is dropped.
            onFilterSuccessCallBack?.onSuccess(state.resultApi)
        }

        is ApiFilterResultState.OnLostPermissionCompany -> {
            if (view is IView) {
                view.onLostPermissionCompany(state)
            }
        }

        is ApiFilterResultState.OnLostPermissionPlaceOrCamera -> {
            if (view is IView) {
                view.onLostPermissionPlaceOrCamera(state)
            }
        }

        is ApiFilterResultState.OnLicenseExpired -> {
            if (view is IView) {
                view.onLicenseExpired(state)
            }
        }

        is ApiFilterResultState.OnCameraCannotApplyCode -> {
            // handled by the caller
        }

        is ApiFilterResultState.OnUnAuthorized -> {
            if (view is IView) {
                view.onSessionExpired()
            }
        }

        is ApiFilterResultState.OnUnKnown -> {
            val error = state.error
            val context = AppController.appContext
            // The text comes from the Failure's messageResId resource, not from the server, and it
            // replaces the message in the Failure handed to the callback.
            val errorMessage = context.getString(error.messageResId)
            if (onFilterErrorCallBack == null) {
                if (view is IView) {
                    view.showTwoMessages(
                        AppController.appContext
                            .getString(R.string.str_title_error_server), errorMessage
                    )
                }
            } else {
                onFilterErrorCallBack.onFailure(
                    Failure(
                        error.codeStatus,
                        error.title,
                        errorMessage
                    )
                )
                if (onFilterErrorCallBack is OnErrorCallBackApi) {
                    onFilterErrorCallBack.onError(error.codeStatus, errorMessage)
                }
            }
        }
    }

    state.result
    // Runs after every state, including OnCameraCannotApplyCode, so any IView drops its loading
    // indicator once a result is handled.
    if (view is IView) {
        view.hideLoading()
    }
}
