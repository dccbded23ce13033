/*
 * Holds the enterprise and family remote services as public properties and has no other members.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class StrangerDetectionRepository(val enterpriseService: AppServiceEnterprise, val familyService: AppServiceFamily)
