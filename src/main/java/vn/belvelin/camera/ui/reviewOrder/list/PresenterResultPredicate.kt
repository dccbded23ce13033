/*
 * Adapts a presenter into an RxJava Predicate that filters raw API responses. test casts each
 * emitted item to a Retrofit Result and passes it to filterApiResult with a callback bound to the
 * presenter. The Boolean from that call decides whether the item is kept.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActivePresenter.CameraActivateListCallback
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActivePresenter.ReviewOrderCallback
import vn.belvelin.camera.ui.reviewOrder.list.GiftCodeActivePresenter.ReviewOrderEntCallback

// kind selects which presenter callback handles the API result
class PresenterResultPredicate(
    private val presenter: GiftCodeActivePresenter,
    private val kind: Int
) : Predicate<Any> {

    /**
     * The cast throws ClassCastException if the stream emits anything that is not a Result.
     */
    override fun test(result: Any): Boolean {
        return when (kind) {
            0 -> (result as Result<*>).filterApiResult(
                CameraActivateListCallback(
                    presenter
                )
            )
            // Any kind other than 0 or 1, negatives included, falls through to ReviewOrderCallback
            // in the else branch.
            1 -> (result as Result<*>).filterApiResult(
                ReviewOrderEntCallback(
                    presenter
                )
            )
            else -> (result as Result<*>).filterApiResult(ReviewOrderCallback(presenter))
        }
    }
}
