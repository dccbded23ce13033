/*
 * Holds the enterprise and family services, which the presenter picks between by user permission.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class AutoDetectionRepositoryV2(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {
}
