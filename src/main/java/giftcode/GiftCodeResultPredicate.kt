/*
 * Rx predicate that passes each Retrofit Result through filterApiResult with a presenter-backed
 * callback chosen by type.
 */
package giftcode

import io.reactivex.functions.Predicate
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.inbox.detail.giftCode.CameraActivateFilterCallBack
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodeFilterCallBack
import vn.belvelin.camera.ui.inbox.detail.giftCode.DetailGiftCodePresenterV2

class GiftCodeResultPredicate(val presenter: DetailGiftCodePresenterV2, val type: Int) : Predicate<Result<*>> {
    override fun test(t: Result<*>): Boolean {
        // Type 0 uses DetailGiftCodeFilterCallBack; every other value, negative ones included,
        // uses CameraActivateFilterCallBack.
        return when (type) {
            0 -> t.filterApiResult(DetailGiftCodeFilterCallBack(presenter))
            else -> t.filterApiResult(CameraActivateFilterCallBack(presenter))
        }
    }
}
