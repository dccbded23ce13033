/*
 * Fetches review-order details for a camera serial and gift code. It picks the remote service from
 * the current user's permission level and returns that service's Single unchanged, without
 * subscribing or mapping it.
 */
package vn.belvelin.camera.ui.reviewOrder.list

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewOrderDto
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class ServiceCodeRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {

    fun requestGiftCode(serial: String, giftCode: String): Single<Result<RepositoryDto<ReviewOrderDto>>> {
        // The permission check runs on every call, so the service is chosen per request and not
        // fixed when the repository is built.
        return if (FUserFactory.getInstance().isFullPermission()) {
            familyService.getGiftCodeReviewOrder(serial, giftCode)
        } else {
            enterpriseService.getReviewOrder(serial, giftCode)
        }
    }

}
