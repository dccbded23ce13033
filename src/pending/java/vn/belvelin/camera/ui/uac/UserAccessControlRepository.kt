package vn.belvelin.camera.ui.uac

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

/**
 * Only holds the enterprise and family services; it declares no methods.
 */
class UserAccessControlRepository constructor(
	private val enterpriseService: AppServiceEnterprise,
	private val familyService: AppServiceFamily,
) {
}
