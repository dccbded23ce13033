/*
 * Lets an Observable subscriber override only the callbacks it needs. onSubscribe is left
 * abstract, so every subclass must take its Disposable.
 */
package vn.belvelin.camera.domain.disposable.observer

import io.reactivex.Observer

/**
 * An Observer whose owner takes the Disposable in onSubscribe and disposes it with the rest of its
 * work; the other callbacks do nothing unless overridden.
 */
abstract class DisposingObserver<T : Any> : Observer<T> {
    override fun onNext(t: T) {}

    override fun onError(e: Throwable) {}

    /**
     * Called once after the last onNext, and never after onError.
     */
    override fun onComplete() {}
}
