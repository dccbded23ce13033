/*
 * Sends moment status updates through one of two services, chosen by the user's permission.
 */
package vn.belvelin.camera.data.remote.repository

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class MomentsRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
) {

    /**
     * Users with full permission go through familyService and all others through
     * enterpriseService, each given serial, status and momentType.
     */
    fun fetchMoments(status: Long, serial: String, momentType: String) =
        if (FUserFactory.getInstance().isFullPermission) familyService.updateMomentStatus(
            serial, status, momentType
        )
        else enterpriseService.updateMomentStatus(serial, status, momentType)

}
