package vn.belvelin.camera.presentation.core

import net.openid.appauth.AuthState
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.SharedPref

object AppPref {

    // region save auth state
    fun getAuthState(): AuthState? {
        // Any failure while reading or parsing the stored JSON returns null instead of throwing.
        return try {
            (PrefHelper.getValue(String::class.java, Key.KEY_AUTH_STATE) as String?).let {
                AuthState.jsonDeserialize(it ?: "")
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveAuthState(state: AuthState?) {
        // A null state is written as an empty string; the key is not removed.
        val stateJSON = state?.jsonSerializeString() ?: ""
        PrefHelper.putValue(stateJSON, Key.KEY_AUTH_STATE)
    }
    // endregion

    // region auth legacy
    fun getFirebaseToken(): String {
        // The legacy getters return an empty string when the key is absent. hasSession and
        // isSsoSession depend on that emptiness.
        return SharedPref.getInstance()[
            "token user fire base",
            ""
        ]
    }

    fun getPhoneNumber(): String {
        return SharedPref.getInstance()[
            "phone number user",
            ""
        ]
    }

    fun getAuthToken(): String {
        return SharedPref.getInstance()[
            "token user",
            ""
        ]
    }

    // The same stored values under the names the requests read them by: the push token is the
    // device token, the user name is the phone number, and the access token is the app token.
    val tokenAccountFcm: String get() = getFirebaseToken()
    fun getDeviceToken(): String = getFirebaseToken()
    fun getUserName(): String = getPhoneNumber()
    fun getUsername(): String = getPhoneNumber()
    fun getToken(): String = getAuthToken()
    fun getAccessToken(): String = getAuthToken()
    // endregion

    // region signed-in credentials
    /**
     * Keeps the credentials of the last sign-in (phone number and encrypted password).
     */
    fun setUserFss(authSso: UserFss.AuthSso) {
        PrefHelper.putValue(authSso, Key.KEY_USER_FSS)
    }

    private fun getSavedUserFss(): UserFss.AuthSso? =
        PrefHelper.getValue(UserFss.AuthSso::class.java, Key.KEY_USER_FSS) as UserFss.AuthSso?

    fun getSavedPhoneNumber(): String = getSavedUserFss()?.phoneNumber ?: ""

    fun getSavedPassword(): String = getSavedUserFss()?.passwordEncrypted ?: ""
    // endregion

    class Key {
        companion object {
            const val KEY_AUTH_STATE = "KEY_AUTH_STATE"
            const val KEY_USER_FSS = "KEY_USER_FSS"
        }
    }
}
