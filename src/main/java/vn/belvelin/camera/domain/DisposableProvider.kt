/*
 * Contract for collecting Rx disposables and releasing them together, accepting nullable inputs.
 */
package vn.belvelin.camera.domain

import io.reactivex.disposables.Disposable

interface DisposableProvider {
    fun add(disposable: Disposable?)
    fun addAll(list: List<Disposable>?)
    fun clear()

    fun dispose()
}
