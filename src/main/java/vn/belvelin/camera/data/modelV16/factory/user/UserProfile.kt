package vn.belvelin.camera.data.modelV16.factory.user

/**
 * A profile of the signed-in user as the session keeps it: mode 1 is the user's own (full
 * permission) profile, the others are company profiles.
 */
data class UserProfile(
    var typeProfile: Int = 1,
    val idProfile: String = "",
    val phoneNumber: String = "",
    var idPlace: String = "",
    var isActive: Boolean = false,
    var typePermission: Int = -1
)
