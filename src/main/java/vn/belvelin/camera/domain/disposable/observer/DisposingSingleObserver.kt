/*
 * Lets a Single subscriber override only the callbacks it needs. onSubscribe is left abstract, so
 * every subclass must take its Disposable.
 */
package vn.belvelin.camera.domain.disposable.observer

import io.reactivex.SingleObserver

/**
 * A SingleObserver whose owner takes the Disposable in onSubscribe and disposes it with the rest
 * of its work; the other callbacks do nothing unless overridden.
 */
abstract class DisposingSingleObserver<T : Any> : SingleObserver<T> {
    override fun onSuccess(t: T) {}

    /**
     * A Single ends in exactly one of onSuccess or onError.
     */
    override fun onError(e: Throwable) {}
}
