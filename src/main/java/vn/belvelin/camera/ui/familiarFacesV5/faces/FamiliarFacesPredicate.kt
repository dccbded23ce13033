/*
 * Turns filterApiResult into an RxJava Predicate over Retrofit Result values. kind 0 filters with
 * AllowAddNewProfileFilterCallback and any other value with FamiliarFacesFilterCallback, both
 * bound to the presenter.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class FamiliarFacesPredicate(
    private val presenter: FamiliarFacesPresenter,
    private val kind: Int
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        // The cast is unchecked, so an element that is not a Result makes test throw
        // ClassCastException instead of returning false.
        return when (kind) {
            0 -> (t as Result<*>).filterApiResult(
                AllowAddNewProfileFilterCallback(presenter)
            )
            else -> (t as Result<*>).filterApiResult(
                FamiliarFacesFilterCallback(presenter)
            )
        }
    }
}
