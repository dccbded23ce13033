/*
 * Lets a Completable subscriber override only the callbacks it needs. onSubscribe is left
 * abstract, so every subclass must take its Disposable.
 */
package vn.belvelin.camera.domain.disposable.observer

import io.reactivex.CompletableObserver

/**
 * A CompletableObserver whose owner takes the Disposable in onSubscribe and disposes it with the
 * rest of its work; the other callbacks do nothing unless overridden.
 */
abstract class DisposingCompletableObserver : CompletableObserver {
    override fun onComplete() {}

    /**
     * An error is dropped unless this is overridden.
     */
    override fun onError(e: Throwable) {}
}
