/*
 * Rx transformer that passes a Single through unchanged; handleIfNetworkError re-emits each error
 * as is.
 */
package vn.belvelin.camera.data.remote.errorhandle

import io.reactivex.Single
import io.reactivex.SingleTransformer

class ErrorNetworkHandler<T> : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>) = upstream.onErrorResumeNext { handleIfNetworkError(it) }

    private fun handleIfNetworkError(throwable: Throwable): Single<T> = Single.error(throwable)
}
