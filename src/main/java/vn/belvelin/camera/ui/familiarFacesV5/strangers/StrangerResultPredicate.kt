/*
 * Adapts presenter-bound API callbacks into an RxJava Predicate: filterApiResult checks each
 * emitted Retrofit Result, and the Boolean it returns is the predicate's answer.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class StrangerResultPredicate(private val presenter: StrangerDetectionPresenter, private val branch: Int) : Predicate<Any> {
    override fun test(it: Any): Boolean {
        // Every item must be a Retrofit Result, and anything else throws ClassCastException here.
        it as Result<*>
        // branch 0 filters the remove-all-strangers result, any other the allow-add-new-profile result
        return when(branch){
            0 -> {
                it.filterApiResult(RemoveAllStrangersCallback(presenter))
            }
            else -> {
                it.filterApiResult(AllowAddNewProfileCallback(presenter))
            }
        }
    }
}
