/*
 * Groups the enterprise and family services so that each request can pick one of them by user
 * permission.
 */
package vn.belvelin.camera.ui.contacts

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class AllContactsRepository(
    val enterprise: AppServiceEnterprise,
    val family: AppServiceFamily,
)
