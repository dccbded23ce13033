/*
 * Holds the enterprise and family API services that the presenter chooses between for each
 * request.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class RotateImageRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
)
