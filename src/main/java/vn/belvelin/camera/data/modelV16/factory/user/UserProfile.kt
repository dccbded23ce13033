package vn.belvelin.camera.data.modelV16.factory.user

/**
 * A profile of the signed-in user as the session keeps it: mode 1 is the user's own (full
 * permission) profile, the others are company profiles. permissionType -1 is the user's own
 * profile's permission.
 */
data class UserProfile(
    var typeProfile: Int = 1,
    var idProfile: String = "",
    val phoneNumber: String = "",
    var idPlace: String = "",
    var isActive: Boolean = false,
    @JvmField var permissionType: Int = -1
) {
    // The profile row's name for the same id (ProfileRoom.idUserProfile).
    val idUserProfile: String
        get() = idProfile
}
