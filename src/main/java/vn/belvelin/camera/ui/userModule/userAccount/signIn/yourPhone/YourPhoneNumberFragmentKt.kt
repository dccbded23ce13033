@file:JvmName("YourPhoneNumberFragmentKt")

package vn.belvelin.camera.ui.userModule.userAccount.signIn.yourPhone

import android.content.Intent
import android.net.Uri
import app.callbacks2.CallbackPredicate
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import vn.belvelin.camera.data.remote.Utils

// Loads the SSO service configuration and hands the results to the given callbacks
fun startSsoLogin(
    phoneNumber: String,
    onConfiguration: (AuthorizationServiceConfiguration) -> Unit,
    onAppAuthConfiguration: (AppAuthConfiguration) -> AuthorizationService,
    onAuthIntent: (Intent) -> Unit,
    onError: () -> Unit,
) {
    // Fetching the configuration is asynchronous; the callbacks run once it is loaded (onError when
    // it fails), so nothing is launched from this call directly.
    AuthorizationServiceConfiguration.fetchFromIssuer(
        Uri.parse(Utils.serverUrl("https://accounts.example/")), CallbackPredicate(phoneNumber, onConfiguration, onAppAuthConfiguration, onAuthIntent, onError)
    )
}
