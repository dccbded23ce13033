/*
 * Forwards user, company, place, camera and settings requests to two Retrofit service interfaces
 * and returns what those calls return. Sign-in, phone validation and SSO calls use
 * unauthenticatedApi; the rest use authenticatedApi and, except updateDisturbSchedule, pass the
 * prefix from Utils.getApiPrefix(), read anew on each call. signIn also writes to the shared
 * UserFss.authSso object.
 */
package vn.belvelin.camera.ui.userModule

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.entities.body.auth.AuthorizeSSOBody
import vn.belvelin.camera.data.remote.entities.body.settings.DisturbScheduleBody
import vn.belvelin.camera.data.remote.entities.body.auth.AuthenticationSignInBody
import vn.belvelin.camera.data.remote.entities.body.main.AppUserCameraBody
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI

class UserModuleRepository(
    val unauthenticatedApi: UnauthenticatedServiceAPI,
    val authenticatedApi: AuthenticatedServiceAPI,
) {
    fun signIn(phoneNumber: String, passwordEncrypted: String): Single<Result<RepositoryDto<AuthenticationUserDto>>> {
        val single = unauthenticatedApi.signIn(AuthenticationSignInBody(phoneNumber, passwordEncrypted))
        // These fields are set when signIn is called, before the returned Single is subscribed and
        // the request runs; any earlier access token is cleared and the credentials just used are
        // kept.
        UserFss.authSso.apply {
            this.accessToken = null
            this.phoneNumber = phoneNumber
            this.passwordEncrypted = passwordEncrypted
        }
        return single
    }

    fun submitSerials(serial: String): Single<*> {
        // The one serial is wrapped in a one-element list, and the result is typed Single<*>, so
        // callers must cast what it emits.
        return authenticatedApi.checkCameraStatus(
            SerialsBody(
                mutableListOf(
                    serial
                )
            ), Utils.getApiPrefix()
        )
    }

    /**
     * Both arguments may be null and are passed on as they are.
     */
    fun authValidatePhoneNumber(code: String?, phoneNumber: String?) = unauthenticatedApi.validatePhoneNumber(code, phoneNumber)

    fun ssoCheckUser(phoneNumber: String?) = unauthenticatedApi.checkSsoUser(phoneNumber)

    fun ssoAuthorize(body: AuthorizeSSOBody) = unauthenticatedApi.authorizeSso(body)

    fun updateUserProfile(name: String) = authenticatedApi.updateProfile(name, Utils.getApiPrefix())

    /**
     * Joins the company with the typed name; no company id is known yet at this point.
     */
    fun switchToCompany(company: String) = authenticatedApi.switchCompany("", company, Utils.getApiPrefix())

    /**
     * Unlike the other authenticated calls, the caller chooses the prefix here.
     */
    fun updateDisturbSchedule(body: DisturbScheduleBody, prefix: String) = authenticatedApi.updateDisturbSchedule(body, prefix)

    /**
     * The version names the streaming-info endpoint (getStreamingInfo is its v6); the body carries
     * only the mode and the serials.
     */
    fun streaming(version: Int, mode: String, serials: List<String>) =
        authenticatedApi.getStreamingInfo(StreamingBody(mode = mode, serialList = serials), Utils.getApiPrefix())

    fun executiveBanner(isDismiss: Boolean, type: Int) = authenticatedApi.updateBanner(isDismiss, type, Utils.getApiPrefix())

    fun switchPlace(placeId: String?) = authenticatedApi.switchPlace(placeId, Utils.getApiPrefix())

    /**
     * presentPlaceId is forwarded as given, null included.
     */
    fun fetchPlace(presentPlaceId: String?) = authenticatedApi.listPlaces(presentPlaceId, Utils.getApiPrefix())

    // The cameras of one place for the home screen.
    fun placeCameraHome(placeId: String?) = authenticatedApi.getHomeCameras(AppUserCameraBody(placeId), Utils.getApiPrefix())
}
