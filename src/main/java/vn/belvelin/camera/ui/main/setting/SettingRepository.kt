/*
 * Performs logout for the settings screen and exposes three services that the presenter calls
 * directly. fetchProfiles picks SSO logout when isAuthEnabled() is true, else plain signOut. Both
 * send the access token, the device Android id and the API prefix.
 */
package vn.belvelin.camera.ui.main.setting

import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.isAuthEnabled

class SettingRepository(
    val familyService: AppServiceFamily,
    val enterpriseService: AppServiceEnterprise,
    val authService: AuthenticatedServiceAPI,
) {
    fun fetchProfiles(): Single<Result<RepositoryDto<Any>>> {
        val authEnabled = isAuthEnabled()
        // When no auth state is stored, AppPref.getAuthState()?.accessToken is null, and that null
        // is passed to ssoLogout as is.
        return if (authEnabled) {
            authService.ssoLogout(
                AppPref.getAuthState()?.accessToken,
                AppPref.getAccessToken(),
                UiHelper.getAndroidId(AppController.currentContext()),
                Utils.getApiPrefix()
            )
        } else {
            authService.signOut(
                AppPref.getAccessToken(),
                UiHelper.getAndroidId(AppController.currentContext()),
                Utils.getApiPrefix()
            )
        }
    }
}
