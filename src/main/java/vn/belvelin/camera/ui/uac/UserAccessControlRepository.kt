package vn.belvelin.camera.ui.uac

import vn.belvelin.camera.data.remote.entities.body.uac.CameraInformationBody
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

/**
 * Holds the enterprise and family services and wraps the user access control requests the UAC
 * presenters make; every request is keyed by the company license.
 */
class UserAccessControlRepository constructor(
	private val enterpriseService: AppServiceEnterprise,
	private val familyService: AppServiceFamily,
) {
	/**
	 * The access list of the company that owns this license.
	 */
	fun companyGetLicense(license: String) = familyService.getUserAccessList(license)

	/**
	 * The license of the given company, which the access list is then fetched with.
	 */
	fun isFkUser(companyId: String) = enterpriseService.getCompanyLicense(companyId, null)

	fun userAccessControlGroupV2(license: String, phoneNumber: String) =
		familyService.getUserAccessControl(license, phoneNumber)

	fun userPlaceUnShare(license: String, placeId: String, sharerPhone: String, countryCode: String) =
		familyService.unsharePlace(license, placeId, sharerPhone, countryCode)

	fun placeLeave(license: String, placeId: String) = familyService.leavePlace(license, placeId)

	fun userCameraUnShare(license: String, body: CameraInformationBody) = familyService.getUnsharedCameras(license, body)

	fun userCameraRemove(license: String, serial: String) = familyService.removeSmeCamera(license, serial)
}
