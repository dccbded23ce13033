/*
 * Holds both remote services, and the presenter picks one per call from the user's permission.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class MemberInfoRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
)
