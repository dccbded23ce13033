/*
 * Sends move-camera network requests to one of two Retrofit services. The choice is made on each
 * call: users with full permission go to the family service, and everyone else goes to the
 * enterprise service. Each call returns the service's Single unchanged, wrapped in the adapter's
 * Result.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.PlaceDTO
import vn.belvelin.camera.data.remote.entities.dto.PlaceListDTO
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class MoveCameraRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {

    /**
     * FUserFactory is read on every call, so a permission change between calls switches the
     * service. Result holds either the response or the error, so failures come through it instead
     * of the Single failing.
     */
    fun loadPlaces(currentCompanyId: String): Single<Result<RepositoryDto<PlaceDTO>>> {
        return when (FUserFactory.getInstance().isFullPermission()) {
            true -> familyService.getLicenseMovePlaceList(currentCompanyId)
            else -> enterpriseService.getLicenseMovePlaceList(currentCompanyId)
        }
    }

    /**
     * The serial, modeId and currentCompanyId are passed through in that order to whichever
     * service is chosen, with the same permission check as loadPlaces.
     */
    fun moveCamera(serial: String, modeId: String, currentCompanyId: String): Single<Result<RepositoryDto<PlaceListDTO>>> {
        return when (FUserFactory.getInstance().isFullPermission()) {
            true -> familyService.getMovePlaceList(serial, modeId, currentCompanyId)
            else -> enterpriseService.getMovePlaceList(serial, modeId, currentCompanyId)
        }
    }
}
