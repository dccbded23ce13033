/*
 * Maps an integer method or expiry code onto a variant of the login, signup, forgot-password,
 * profile or exceeded-device parcelable type. Auth extensions take id and phoneNumber from the
 * receiver, while the top-level builders read saved state from AppPref and UserFss. Every unlisted
 * code yields that type's Unknown variant, so callers must handle it.
 */
package vn.belvelin.camera.domain.entities.auth

import vn.belvelin.camera.UserFss
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.entities.auth.AuthExceedDeviceParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthForgotParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthLoginParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthProfileParcelable
import vn.belvelin.camera.presentation.entities.auth.AuthSignupParcelable

/**
 * Method 0 carries only the phone number, 1 adds id and encrypted password, and 2 adds the access
 * token; createLoginParcelable(2, accessToken = null) yields OnOtpSSO(phoneNumber, id, "").
 */
fun Auth.createLoginParcelable(method: Int, passwordEncrypted: String = "", accessToken: String? = "") = when (method) {
    0 -> AuthLoginParcelable.OnYourPassword(phoneNumber)
    1 -> AuthLoginParcelable.OnOtp(phoneNumber, id, passwordEncrypted)
    2 -> AuthLoginParcelable.OnOtpSSO(phoneNumber, id, accessToken ?: "")
    else -> AuthLoginParcelable.Unknown
}

/**
 * Same codes as login without the SSO case, so method 2 here gives Unknown.
 */
fun Auth.createSignupParcelable(method: Int, passwordEncrypted: String) = when (method) {
    0 -> AuthSignupParcelable.OnYourPassword(phoneNumber)
    1 -> AuthSignupParcelable.OnOtp(phoneNumber, id, passwordEncrypted)
    else -> AuthSignupParcelable.Unknown
}

fun Auth.createForgotParcelable(method: Int): AuthForgotParcelable {
    // The OTP variant takes (id, phoneNumber), the reverse order of login's OnOtp arguments.
    val phoneNumber = phoneNumber
    val id = id
    return when (method) {
        0 -> AuthForgotParcelable.OnOTP(id, phoneNumber)
        1 -> AuthForgotParcelable.OnNewYourPassword(
            id, phoneNumber
        )
        else -> AuthForgotParcelable.Unknown
    }
}

/**
 * Not an Auth extension: code 3 reads the stored password from AppPref at call time rather than
 * from an argument.
 */
fun createProfileParcelable(
    method: Int, firstName: String = "", oldPasswordEncrypted: String = ""
) = when (method) {
    0 -> AuthProfileParcelable.OnEditName(firstName)
    1 -> AuthProfileParcelable.OnYourPassword
    2 -> AuthProfileParcelable.OnNewYourPassword(
        oldPasswordEncrypted
    )
    3 -> AuthProfileParcelable.OnYourPasswordAfterChanged(
        AppPref.getSavedPassword()
    )
    else -> AuthProfileParcelable.Unknown
}

fun createExceedDeviceParcelable(
    authToken: Auth?, expireType: Int, devices: List<String>
): AuthExceedDeviceParcelable {
    return when (expireType) {
        0 -> {
            // Without an SSO access token the device list is requested by phone number and password
            if (UserFss.authSso.accessToken.isNullOrEmpty()) AuthExceedDeviceParcelable.OnDeviceListPhoneNumber(
                UserFss.authSso.phoneNumber ?: "", UserFss.authSso.passwordEncrypted ?: ""
            )
            else AuthExceedDeviceParcelable.OnDeviceListSSO(
                UserFss.authSso.accessToken ?: ""
            )
        }
        // A null authToken gives empty id and phone number instead of failing.
        1 -> AuthExceedDeviceParcelable.OnOtp(
            authToken?.id ?: "",
            authToken?.phoneNumber ?: "",
            UserFss.authSso.passwordEncrypted ?: "",
            devices
        )
        // Differs from code 1 only in sending the SSO access token from UserFss instead of the
        // encrypted password.
        2 -> AuthExceedDeviceParcelable.OnOtpSSO(
            authToken?.id ?: "",
            authToken?.phoneNumber ?: "",
            UserFss.authSso.accessToken ?: "",
            devices
        )
        else -> AuthExceedDeviceParcelable.Unknown
    }
}
