/*
 * Holds both backend services; the presenter picks one per call based on the user's permission.
 */
package vn.belvelin.camera.ui.setting.guardZones

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class GuardZonesRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
)
