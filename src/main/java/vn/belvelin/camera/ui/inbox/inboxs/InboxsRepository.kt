/*
 * Holds the enterprise and family services that the presenter picks between when fetching letters.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class InboxsRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
)
