/*
 * Holds the enterprise and family API services and hands out either one; PackagePresenter chooses
 * between them by the user's permission.
 */
package vn.belvelin.camera.ui.cloudServices

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class PackageRepository(private val enterpriseService: AppServiceEnterprise,
                        private val familyService: AppServiceFamily) {

    fun getEnterpriseService(): AppServiceEnterprise {
        return enterpriseService
    }

    fun getFamilyService(): AppServiceFamily {
        return familyService
    }
}
