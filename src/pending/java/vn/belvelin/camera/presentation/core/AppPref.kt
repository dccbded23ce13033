package vn.belvelin.camera.presentation.core

import net.openid.appauth.AuthState
import vn.belvelin.camera.utils.PrefHelper
import vn.belvelin.camera.utils.SharedPref

object AppPref {

    // region save auth state
    fun getAuthState(): AuthState? {
        // Any failure while reading or parsing the stored JSON returns null instead of throwing.
        return try {
            PrefHelper.getPreferences().getString(Key.KEY_AUTH_STATE, "").let {
                AuthState.jsonDeserialize(it ?: "")
            }
        } catch (e: Exception) {
            null
        }
    }

    fun saveAuthState(state: AuthState?) {
        // A null state is written as an empty string; the key is not removed.
        val stateJSON = state?.jsonSerializeString() ?: ""
        PrefHelper.getPreferences().edit().putString(Key.KEY_AUTH_STATE, stateJSON).apply()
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
    // endregion

    class Key {
        companion object {
            const val KEY_AUTH_STATE = "KEY_AUTH_STATE"
        }
    }
}
