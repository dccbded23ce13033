/*
 * Records which switch path was taken and its target ids, and exposes every subscription started
 * for it as disposables for the caller to dispose.
 */
package vn.belvelin.camera.presentation.switchProfilePlace

import io.reactivex.disposables.Disposable

sealed class SwitchBy(val disposables: List<Disposable>) {

    data class NoThing(val profileIdNew: String, val placeIdNew: String, val dp: Disposable) :
        SwitchBy(arrayListOf(dp))

    data class Family(val placeIdNew: String, val dp: Disposable) : SwitchBy(arrayListOf(dp))

    data class Mode(
        val profileIdNew: String,
        val placeIdNew: String,
        val dps: List<Disposable>
    ) : SwitchBy(dps)
}
