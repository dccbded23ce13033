package vn.belvelin.camera.data.remote.repository

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

/**
 * Holds both service variants; no methods use them yet.
 */
class CalendarFilterRepository (
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
) {


}
