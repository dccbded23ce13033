/*
 * Wraps an optional CompositeDisposable so subscriptions can be registered and later cleared or
 * disposed together; every call does nothing when the composite is null, and null entries are
 * skipped.
 */
package vn.belvelin.camera.domain

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AppDisposableProvider(private val disposables: CompositeDisposable?): DisposableProvider {

    override fun add(disposable: Disposable?) {
        if(disposable!= null) {
            disposables?.add(disposable)
        }
    }

    override fun addAll(list: List<Disposable>?) {
        list?.forEach {
            add(it)
        }
    }

    /**
     * Clear empties the composite but leaves it usable, while dispose ends it for good.
     */
    override fun clear() {
        if(disposables != null && !disposables.isDisposed) {
            disposables.clear()
        }
    }

    override fun dispose() {
        disposables?.dispose()
    }
}
