package vn.belvelin.camera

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
        PrefHelper.getValue(AccessLockModel::class.java, "KEY_DATA_ACCESS_LOCK") as AccessLockModel? ?: AccessLockModel()
    }

    var authSso: AuthSso = AuthSso()

    val userSettings = UserSettings()

    val currentArea = Area()

    val instanceCameras: HashMap<String, CameraFss> = HashMap()
    val cameras: HashMap<String, CameraFss> get() = instanceCameras
    val cameraMap: HashMap<String, CameraFss> get() = instanceCameras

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

    class UserSettings {
        var authSso: Boolean = false
        var isEnabled: Boolean = false
        var fsPlus: Boolean = false
        fun isFsPlus(): Boolean = fsPlus
    }
}
