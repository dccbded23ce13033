/*
 * Sends one alert's on/off change to the server, using the family service when the current user
 * has full permission and the enterprise service otherwise. Both services are public so the
 * presenter can make the same choice when it reads the status.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class AppNotificationRepositoryV2(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {
    fun updateAlert(key: String, value: Boolean): Single<Result<RepositoryDto<AppNotificationDTO>>> {
        return if (FUserFactory.getInstance().isFullPermission()){
            familyService.updateNotificationAlert(key, value)
        } else {
            enterpriseService.updateNotificationAlert(key, value)
        }
    }

}
