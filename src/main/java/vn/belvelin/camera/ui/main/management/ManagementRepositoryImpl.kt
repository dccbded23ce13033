/*
 * Holds the two remote services the presenter chooses between when loading groups.
 */
package vn.belvelin.camera.ui.main.management

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class ManagementRepositoryImpl(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
)
