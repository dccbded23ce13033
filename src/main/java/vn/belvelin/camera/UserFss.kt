/*
 * A process-wide singleton that screens read and write directly. Nothing in it is synchronized, so
 * its vars and its map are plain shared state. accessLockModel and userSettings load from
 * PrefHelper the first time they are read, and then remain the same objects for the rest of the
 * process. saveUserSettings changes that loaded instance and writes it back, so any holder of it
 * sees the change. Cameras are kept only in memory, and all four camera accessors reach the one
 * map.
 */
package vn.belvelin.camera

import com.google.gson.annotations.SerializedName
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.presentation.core.hasSession
import vn.belvelin.camera.presentation.entities.AccessLockModel
import vn.belvelin.camera.utils.PrefHelper

/**
 * Session state of the signed-in user kept in memory: the sign-in credentials, the app lock, the
 * current area and the cameras met so far (keyed by serial).
 */
object UserFss {

    /**
     * Read once from the preferences where saveAccessLockModel keeps it.
     */
    val accessLockModel: AccessLockModel by lazy {
        // When no stored value is found, or it is null, a default AccessLockModel is used; nothing
        // is written back here.
        PrefHelper.getValue(AccessLockModel::class.java, "KEY_DATA_ACCESS_LOCK") as AccessLockModel? ?: AccessLockModel()
    }

    /**
     * Replaced as a whole object and never loaded from preferences; it starts with every field
     * null.
     */
    var authSso: AuthSso = AuthSso()

    /**
     * The signed-in user's settings as the server sent them with the user (see saveUserSettings), kept in the
     * preferences so they hold after a restart.
     */
    val userSettings: UserSettings by lazy {
        PrefHelper.getValue(UserSettings::class.java, "KEY_USER_SETTINGS") as UserSettings? ?: UserSettings()
    }

    /** Takes the settings that came with the signed-in user (none: all off) and keeps them. */
    fun saveUserSettings(settings: UserSettings?) {
        // Copies into the existing instance, because the lazy val cannot be reassigned. A null
        // argument turns all three flags off: saveUserSettings(null) leaves authSso, isEnabled and
        // fsPlus all false.
        userSettings.authSso = settings?.authSso ?: false
        userSettings.isEnabled = settings?.isEnabled ?: false
        userSettings.fsPlus = settings?.fsPlus ?: false
        // Runs after all three fields are set, so the stored copy matches what is in memory.
        PrefHelper.putValue(userSettings, "KEY_USER_SETTINGS")
    }

    val currentArea = Area()

    /**
     * Keyed by camera serial; a second put for the same serial replaces the first entry.
     */
    val instanceCameras: HashMap<String, CameraFss> = HashMap()
    val cameras: HashMap<String, CameraFss> get() = instanceCameras
    val cameraMap: HashMap<String, CameraFss> get() = instanceCameras

    /**
     * Returns null for a serial that was never put in the map.
     */
    fun getCamera(serial: String): CameraFss? = instanceCameras[serial]

    fun findCameraBySerial(serial: String): CameraFss? = instanceCameras[serial]

    /**
     * A signed-in user with an app-lock passcode must unlock the app first.
     */
    fun isLocked(): Boolean = hasSession() && accessLockModel.isEnabled()

    /**
     * Credentials of the sign-in in progress or done: the phone and encrypted password of a
     * password sign-in, or the tokens of an SSO sign-in.
     */
    class AuthSso {
        var token: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var phoneNumber: String? = null
        var passwordEncrypted: String? = null
    }

    /** Features of the account: face detection for SSO users, familiar faces, the FS+ area. */
    class UserSettings {
        /**
         * Gson reads and writes the SerializedName keys as the JSON field names, so renaming the
         * Kotlin property does not change them.
         */
        @SerializedName("auth_sso")
        var authSso: Boolean = false
        @SerializedName("is_enabled")
        var isEnabled: Boolean = false
        @SerializedName("fs_plus")
        var fsPlus: Boolean = false
        /**
         * Returns the same value as fsPlus.
         */
        fun isFsPlus(): Boolean = fsPlus
    }
}
