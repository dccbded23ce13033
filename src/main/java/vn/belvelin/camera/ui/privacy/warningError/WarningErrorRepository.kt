/*
 * Holds the family and enterprise services the presenter chooses between by user permission.
 */
package vn.belvelin.camera.ui.privacy.warningError

import javax.inject.Inject
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class WarningErrorRepository @Inject constructor(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
)
