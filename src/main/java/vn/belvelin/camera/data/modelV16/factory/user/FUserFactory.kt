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
    // Callers read and replace the place inside synchronized(lock) (or placeLock, the same monitor).
    @JvmField
    var place: Place
    var fallbackName = ""
    @JvmField
    var soundConfig : SoundConfig = SoundConfig(hasSound = false, hasPermissionUpdate = true)
    //Video
    @JvmField
    var autoPlayVideo = AutoPlayVideo(true, 1, false, false)

    // company_id of the last request that carried one (CookiesInterceptor).
    var lastCompanyId = ""

    @JvmField
    val lock = Any()
    @JvmField
    val placeLock: Any = lock

    init {
        place =
            Place(
                "5bd6c3f6-9f45-11eb-94c6-0242ac110003",
                "Acme Networks",
                "Acme Vision"
            ) //default
    }

    fun getAutoPlayVideo(): AutoPlayVideo = autoPlayVideo

    fun doNotDisturb(): DoNotDisturb = doNotDisturb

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
            getCurrentProfile().permissionType = profileType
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
    var userName: String
        @JvmName("userNameValue") get() = getUserName()
        @JvmName("userNameAssign") set(value) = setUserName(value)
    val userId: String
        @JvmName("userIdValue") get() = getUserId()
    val displayName: String
        @JvmName("displayNameValue") get() = getDisplayName()
    val currentProfile: UserProfile
        @JvmName("currentProfileValue") get() = getCurrentProfile()
    val userActive: UserProfile
        get() = getCurrentProfile()
    val userIsGuest: Boolean
        get() = isGuest()
    val companyIdLastRequest: String
        get() = lastCompanyId
    val currentPlaceId: String
        get() = getUserName()
    val currentPfId: String
        get() = getUserId()

    /**
     * The current place is the active profile's place.
     */
    fun getPlaceId(): String = getUserName()

    fun getPlaceInfo(): Place = synchronized(lock) { place }

    /**
     * Owners are permission -1 (the user's own profile) and 2 (a company owner), as the camera
     * settings read it; any other permission is a guest of the place.
     */
    fun isGuest(): Boolean {
        synchronized(lock) {
            val permission = getCurrentProfile().permissionType
            return permission != -1 && permission != 2
        }
    }

    /**
     * Places of a profile other than the user's own one are places shared with the user.
     */
    fun isSharedPlace(): Boolean = !isFullPermission()

    /**
     * savePlaces leaves the active profile without a place id when the user has no places stored.
     */
    fun hasLocalPlace(): Boolean = getUserName().isNotEmpty()

    /**
     * Makes the profile with this id the only active one.
     */
    fun activeProfile(idProfile: String) {
        synchronized(lock) {
            profiles.values.forEach { it.isActive = it.idProfile == idProfile }
        }
    }

    /**
     * Gives the active profile the permission the server granted on switching to it.
     */
    fun activeProfile(permission: Int) {
        setProfileType(permission)
    }

    /**
     * Ends the session's profiles; the next sign-in or profile list fills them again.
     */
    fun reset() {
        synchronized(lock) {
            profiles.clear()
            fallbackName = ""
            lastCompanyId = ""
        }
    }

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

        @JvmStatic
        fun get(): FUserFactory = instance
    }
}
