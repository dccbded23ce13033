/*
 * Watches replies from the authentication endpoints without changing them. It lets the request
 * through, parses the reply body as an OTP-validation result, and acts on the URL path and the
 * status. Failures with status 1401 or 1403 on a fixed set of sign-in, sign-up, reset and password
 * paths are pushed to AuthorizeEvent. Successful validation replies store the token, phone number
 * and user settings, and start background requests.
 */
package vn.belvelin.camera.data.remote.interceptor

import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.entities.emptyProfileRoom
import vn.belvelin.camera.data.dbRoom.entities.toUserProfile
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.dto.auth.RepositoryAuthValidOtpDto
import vn.belvelin.camera.data.remote.entities.dto.auth.toAuth
import vn.belvelin.camera.data.remote.eventObsever.AuthorizeEvent
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.SharedPref

@Singleton
class UnauthenticatedInterceptor  : Interceptor {
    /**
     * Set from outside after construction; while it is null, the safe calls below skip both
     * background requests.
     */
    var authenticatedService: AuthenticatedServiceAPI? = null


    override fun intercept(chain: Interceptor.Chain): Response {
        val interceptor = chain as RealInterceptorChain
        val request = interceptor.request()
        // The request is sent first, and everything below only reads its reply; no new response is
        // built.
        val response = interceptor.proceed(request)
        // The path is taken after the base path "/api/v2/", so the startsWith checks below see
        // the endpoint path itself.
        val urlPath = request.url.encodedPath.substringAfter("/api/v2/")

        // Every reply is parsed as RepositoryAuthValidOtpDto, whatever its endpoint, and the path
        // checks only decide what follows; a path without "/api/v2/" is kept whole by
        // substringAfter, so its leading slash fails every check.
        Utils.readResponseBody(response, { body ->
            val repositoryAuthValidOtpDto = GsonBuilder().create().fromJson(body, RepositoryAuthValidOtpDto::class.java)
            // An empty data list gives null here, and toAuth is then called on that null.
            val authDTO = repositoryAuthValidOtpDto.getData().firstOrNull()
            val auth = authDTO.toAuth()

            // handle when login exceed devices.
            if ((!repositoryAuthValidOtpDto.getResult()) && repositoryAuthValidOtpDto.getCodeStatus() == 1401) {
                // Status 1401 raises the exceed-device state only on these five paths; on any
                // other path it passes without an event.
                if (urlPath.startsWith("sso/authorize/") || urlPath.startsWith("auth/sign-in-v2/") || urlPath.startsWith("otp/reset-devices/create/")
                    || urlPath.startsWith("sso/otp/reset-devices/create/") || urlPath.startsWith("user/password/forgot/")) {

                    AuthorizeEvent.onNext(AuthorizeEvent.State.OnExceedDevice(repositoryAuthValidOtpDto.getMessage()))
                }
            } // handle when login exceed otp.
            else if ((!repositoryAuthValidOtpDto.getResult()) && repositoryAuthValidOtpDto.getCodeStatus() == 1403) {
                // These are the same paths as for 1401 plus sign-up, so an OTP limit on sign-up is
                // reported but a device limit there is not.
                if (urlPath.startsWith("sso/authorize/") || urlPath.startsWith("auth/sign-in-v2/") || urlPath.startsWith("otp/reset-devices/create/")
                    || urlPath.startsWith("sso/otp/reset-devices/create/") || urlPath.startsWith("user/password/forgot/")||  urlPath.startsWith("auth/sign-up-v2/")) {

                    AuthorizeEvent.onNext(AuthorizeEvent.State.OnExceedOtp(repositoryAuthValidOtpDto.getMessage()))
                }
            }

            // Session data is handled only on these validation and authorize paths, and only when
            // auth.isOtp is false.
            if ((urlPath.startsWith("auth/validate-v3/") || urlPath.startsWith("sso/validate-otp/") || urlPath.startsWith("sso/authorize/")
                || urlPath.startsWith("user/password/change-v2/") || urlPath.startsWith("otp/reset-devices/validate/")
                || urlPath.startsWith("sso/otp/reset-devices/validate/")) && (!auth.isOtp)) {
                val phoneNumberUser = auth.phoneNumber

                // A phone number missing from the saved list counts as new: the grid mode is reset
                // to 0, the current language is stored, and an empty profile goes into Room and
                // FUserFactory.
                if (repositoryAuthValidOtpDto.getResult() && !AppPref.getSavedPhoneNumber().contains(phoneNumberUser)) {

                    SharedPref.getInstance().putInt(0, "grid mode view")

                    val localeKey = LocaleManager.getInstance().language
                    SharedPref.getInstance().putString("language key", localeKey)

                    // Fill FUserFactory through EmptyProfileRoom
                    val profileRoom = emptyProfileRoom
                    DbProvider.getInstance().profileDao.insertProfiles(profileRoom)
                    FUserFactory.getInstance().addProfile(profileRoom.toUserProfile())
                }

                if(repositoryAuthValidOtpDto.getResult()) {
                    var token = auth.token
                    SharedPref.getInstance().putString("token user", token)

                    // save to sharedPref
                    AppPref.setUserFss(UserFss.authSso)
                    UserFss.saveUserSettings(authDTO?.userSettings)
                    SharedPref.getInstance().putString("phone number user", phoneNumberUser)

                    // Both calls run on the io scheduler with no handlers, so their results and
                    // errors are never seen here.
                    authenticatedService?.listCompanies(FUserFactory.getInstance().userId, "sme/")
                        ?.subscribeOn(Schedulers.io())?.subscribe()

                    // Get Do Not Disturb from server
                    authenticatedService?.getDoNotDisturbStatus(Utils.getApiPrefix())
                        ?.subscribeOn(Schedulers.io())?.subscribe()
                }
            }
        })
        return response
    }

    companion object {
    }
}
