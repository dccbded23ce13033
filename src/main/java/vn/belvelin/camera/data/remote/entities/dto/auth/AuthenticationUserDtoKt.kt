@file:JvmName("AuthenticationUserDtoKt")

package vn.belvelin.camera.data.remote.entities.dto.auth

import vn.belvelin.camera.domain.entities.auth.Auth
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState

/**
 * Callable on null: a missing user yields an Auth with empty strings and false flags, never a
 * null. Arguments are positional, so their order must match the Auth constructor.
 */
fun AuthenticationUserDto?.toAuth() = Auth(
    this?.id.orEmpty(),
    this?.phoneNumber.orEmpty(),
    this?.status ?: false,
    this?.token.orEmpty(),
    this?.avatar.orEmpty(),
    this?.isExist ?: false,
    this?.firstName.orEmpty(),
    this?.lastName.orEmpty(),
    this?.dob.orEmpty(),
    this?.isActive ?: false,
    this?.nativeLanguage.orEmpty(),
    this?.sex.orEmpty(),
    this?.lastLogin.orEmpty(),
    this?.email.orEmpty(),
    this?.isForce ?: false,
    this?.isOtp ?: false
)

fun ApiFilterResultState.OnSuccess.toAuthFromSuccess(): Auth {
    // The cast assumes the first item of the result holds an AuthenticationUserDto or null; any
    // other type throws ClassCastException.
    return (this.resultApi.dataOfFirst as AuthenticationUserDto?).toAuth()
}
