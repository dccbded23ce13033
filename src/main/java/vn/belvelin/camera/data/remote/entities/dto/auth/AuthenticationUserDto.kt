/*
 * Carries a user record that Gson parses from snake_case JSON keys. Every field is nullable, and
 * toAuth in AuthenticationUserDtoKt turns nulls into empty strings or false.
 */
package vn.belvelin.camera.data.remote.entities.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * toAuth does not pass on deviceName, deviceId or userSettings, so code that needs them must read
 * this DTO. The null default for userSettings applies only when Kotlin code builds the object.
 */
data class AuthenticationUserDto (
    @SerializedName("id") val id: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("token") val token: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("is_exist") val isExist: Boolean?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("native_language") val nativeLanguage: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("last_login") val lastLogin: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("is_force") val isForce: Boolean?,
    @SerializedName("is_otp") val isOtp: Boolean?,
    @SerializedName("user_settings") val userSettings: vn.belvelin.camera.UserFss.UserSettings? = null
)
