/*
 * Builds an RxJava Predicate that checks a Retrofit Result through filterApiResult, using an
 * UpdateProfileCallback that carries the presenter and the four values fixed at construction.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class UpdateProfileResultPredicate(
    private val presenter: StrangerDetectionPresenter,
    private val personId: String,
    private val strangerId: String,
    private val objName:String,
    private val urlImage:String
) : Predicate<Any> {
    override fun test(it: Any): Boolean {
        // A non-Result item throws ClassCastException here, and each test builds a fresh callback.
        it as Result<*>
        return it.filterApiResult(
            UpdateProfileCallback(
                presenter,
                personId,
                strangerId,
                objName, urlImage
            )
        )
    }
}
