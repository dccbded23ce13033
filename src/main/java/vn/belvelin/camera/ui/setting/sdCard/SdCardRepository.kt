/*
 * Bundles the enterprise and family API services that the presenter chooses between.
 */
package vn.belvelin.camera.ui.setting.sdCard

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class SdCardRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily,
)
