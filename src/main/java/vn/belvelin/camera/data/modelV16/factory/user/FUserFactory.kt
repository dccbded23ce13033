package vn.belvelin.camera.data.modelV16.factory.user

import vn.belvelin.camera.data.model.local.soundConfig.SoundConfig
import vn.belvelin.camera.data.modelV16.factory.internal.Place
import vn.belvelin.camera.domain.entities.AutoPlayVideo
import vn.belvelin.camera.domain.entities.user.DoNotDisturb
import vn.belvelin.camera.domain.entities.user.Schedule

/**
 * Profiles are keyed by idProfile. The current profile is the first active one in HashMap
 * iteration order, so several active profiles give an unspecified choice.
 */
open class FUserFactory {

    val profiles: HashMap<String, UserProfile> = HashMap()
    val doNotDisturb: DoNotDisturb = DoNotDisturb("", false, schedule = Schedule())
    var place: Place? = null
        get() = synchronized(lock) { field }
    var fallbackName = ""
    var soundConfig : SoundConfig = SoundConfig(hasSound = false, hasPermissionUpdate = true)
    //Video
    var autoPlayVideo = AutoPlayVideo(true, 1, false, false)

    private val lock = Any()

    init {
        place =
            Place(
                "5bd6c3f6-9f45-11eb-94c6-0242ac110003",
                "Acme Networks",
                "Acme Vision"
            ) //default
    }

    fun getUserName(): String {
        synchronized(lock) { return getCurrentProfile().idPlace }
    }

    fun getDisplayName(): String {
        // A full-permission user gets fallbackName even when it is empty. Anyone else gets it only
        // when it is non-empty, otherwise the user id.
        return if (isFullPermission() || fallbackName != "")
            fallbackName
        else
            getUserId()
    }

    fun getUserId(): String {
        synchronized(lock) { return getCurrentProfile().idProfile }
    }

    /**
     * With no active profile, this returns a new unstored UserProfile, so setters called on it
     * change nothing in profiles.
     */
    fun getCurrentProfile(): UserProfile {
        synchronized(lock) {
            profiles.forEach {
                if (it.value.isActive) {
                    return it.value
                }
            }
        }
        return UserProfile()
    }

    fun addProfiles(list: List<UserProfile>) {
        synchronized(lock) {
            for (profile in list) {
                addProfile(profile)
            }
        }
    }

    fun addProfile(profile: UserProfile) {
        synchronized(lock) {
            // A repeated idProfile replaces the earlier entry.
            profiles[profile.idProfile] = profile
        }
    }

    fun setUserName(idPlace: String) {
        synchronized(lock) {
            getCurrentProfile().idPlace = idPlace
        }
    }

    fun setProfileType(profileType: Int) {
        synchronized(lock) {
            getCurrentProfile().typePermission = profileType
        }
    }

    fun isFullPermission(): Boolean {
        synchronized(lock) {
            return getCurrentProfile().typeProfile == 1
        }
    }

    // The property forms the Kotlin callers read.
    val isFullPermission: Boolean
        @JvmName("fullPermission") get() = isFullPermission()
    val idProfile: String
        get() = getUserId()

    fun grantFullPermission() {
        synchronized(lock) {
            getCurrentProfile().typeProfile = 1
        }
    }

    companion object {
        /**
         * Created once on first access; lazy synchronizes that first creation.
         */
        @get:JvmName("lazyInstance")
        val instance: FUserFactory by lazy {
            FUserFactory()
        }

        @JvmStatic
        fun getInstance(): FUserFactory = instance
    }
}
