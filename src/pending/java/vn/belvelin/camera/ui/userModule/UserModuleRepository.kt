package vn.belvelin.camera.ui.userModule

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.body.auth.AuthenticationSignInBody
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.data.remote.service.UnauthenticatedServiceAPI

class UserModuleRepository(
    val unauthenticatedApi: UnauthenticatedServiceAPI,
    val authenticatedApi: AuthenticatedServiceAPI,
) {
    fun signIn(phoneNumber: String, passwordEncrypted: String): Single<Result<RepositoryDto<AuthenticationUserDto>>> {
        // The request is returned without being subscribed, so nothing is sent until the caller
        // subscribes.
        val single = unauthenticatedApi.signIn(AuthenticationSignInBody(phoneNumber, passwordEncrypted))
        // The stored credentials are set when the request is built, before the sign-in completes,
        // and any old access token is dropped.
        UserFss.authSso.apply {
            this.accessToken = null
            this.phoneNumber = phoneNumber
            this.passwordEncrypted = passwordEncrypted
        }
        return single
    }

    /**
     * A single serial is wrapped in a one-element list, and the request goes to the API prefix
     * returned by Utils.getApiPrefix().
     */
    fun submitSerials(serial: String): Single<*> {
        return authenticatedApi.checkCameraStatus(
            SerialsBody(
                mutableListOf(
                    serial
                )
            ), Utils.getApiPrefix()
        )
    }
}
