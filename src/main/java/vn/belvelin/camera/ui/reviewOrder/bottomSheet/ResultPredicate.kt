/*
 * Routes each raw Retrofit Result from the review-order requests to a filter callback. Type 0 uses
 * GiftCodeActiveFilterCallback, and every other type uses ReviewOrderFilterCallback.
 */
package vn.belvelin.camera.ui.reviewOrder.bottomSheet

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewOrderDto
import vn.belvelin.camera.presentation.core.v3.filterApiResult

class ResultPredicate(private val presenter: ReviewOrderBottomSheetPresenter, private val type: Int) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        when (type) {
            TYPE_REQUEST_GIFT_CODE_ACTIVE -> {
                // The cast assumes the stream emits Retrofit Result objects, and the Boolean from
                // filterApiResult decides whether filter passes the item on.
                return (t as Result<*>).filterApiResult(GiftCodeActiveFilterCallback(presenter))
            }
            else -> {
                return (t as Result<*>).filterApiResult(ReviewOrderFilterCallback(presenter))
            }
        }
    }
    companion object {
        const val TYPE_REQUEST_GIFT_CODE_ACTIVE = 0
        const val TYPE_REQUEST_GIFT_CODE = 1
    }
}
