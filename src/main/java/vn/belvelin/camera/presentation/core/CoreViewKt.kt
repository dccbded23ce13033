@file:JvmName("CoreViewKt")

package vn.belvelin.camera.presentation.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import vn.belvelin.camera.AppController
import vn.belvelin.camera.presentation.cryptor.FssJnCryptor

// region user cential
fun getAuthToken(): String {
    // A legacy token takes precedence. The SSO path runs only when no legacy token is stored but
    // an auth state is.
    return if (isSsoSession()) {
        // get access token
        var token = ""
        val authState = AppPref.getAuthState()
        // Blocks the calling thread until AppAuth invokes the callback. A null access token
        // returns an empty string.
        runBlocking(Dispatchers.IO) {
            // Wait until the access token has been refreshed
            suspendCoroutine {
                authState?.performActionWithFreshTokens(
                    AuthorizationService(
                        AppController.getAppContext(),
                        AppAuthConfiguration.DEFAULT
                    )
                ) { accessToken, _, _ ->
                    token = accessToken ?: ""
                    it.resume(Unit)
                }
            }
        }
        token
    } else {
        // get access token
        val token = AppPref.getAuthToken()
        // The legacy token is stored encrypted and is decrypted with the cryptor's defaults on
        // every call.
        FssJnCryptor.decryptWithDefaults(token)
    }
}

/**
 * True when either a legacy token or an AppAuth state is stored.
 */
fun hasSession(): Boolean {
    return AppPref.getAuthToken().isNotEmpty() || AppPref.getAuthState() != null
}

fun isSsoSession(): Boolean {
    return AppPref.getAuthToken().isEmpty() && AppPref.getAuthState() != null
}

// The same two checks under the names the screens use.
fun isLogin(): Boolean = hasSession()
fun isLoggedIn(): Boolean = hasSession()
fun isCoreViewEnabled(): Boolean = hasSession()
fun isSsoLogin(): Boolean = isSsoSession()
fun isAuthEnabled(): Boolean = isSsoSession()

/**
 * Password of the cryptor that protects the camera credentials the server sends and receives.
 */
fun getCryptoKey(): String = "CRYPTOR_PASSWORD_PLACEHOLDER"
fun coreKey(): String = getCryptoKey()
// endregion
