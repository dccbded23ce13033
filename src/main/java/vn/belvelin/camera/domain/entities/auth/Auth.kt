/*
 * Holds one user's identity, profile and login flags from authentication; the extension functions
 * in AuthKt read its id and phoneNumber to build flow parcelables.
 */
package vn.belvelin.camera.domain.entities.auth

data class Auth(
    val id: String,
    val phoneNumber: String,
    val status: Boolean,
    val token: String,
    val avatar: String,
    val isExist: Boolean,
    val firstName: String,
    val lastName: String,
    val dob: String,
    val isActive: Boolean,
    val nativeLanguage: String,
    val sex: String,
    val lastLogin: String,
    val email: String,
    val isForce: Boolean,
    val isOtp: Boolean
)
