/*
 * Declares POST endpoints for sign-up, sign-in, OTP validation, password recovery, device resets
 * and SSO flows. None of them takes a sub_path, so each relative path resolves directly against
 * the Retrofit base URL. Most send form fields, where null arguments are dropped from the body;
 * signIn and authorizeSso instead serialize a single object as the body. Results come wrapped in
 * an RxJava2 Result. Most calls decode AuthenticationUserDto, while listDeviceResets and
 * listSsoDevices decode DevicesDto.
 */
package vn.belvelin.camera.data.remote.service

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.body.auth.AuthenticationSignInBody
import vn.belvelin.camera.data.remote.entities.body.auth.AuthorizeSSOBody
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.DevicesDto

interface UnauthenticatedServiceAPI {

    @FormUrlEncoded
    @POST("auth/sign-up-v2/")
    fun signUp(
        @Field("country_code") code: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("password") password: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * The body parameter is non-null in Kotlin, so the call always carries a serialized body.
     */
    @POST("auth/sign-in-v2/")
    fun signIn(@Body body: AuthenticationSignInBody): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    @FormUrlEncoded
    @POST("auth/validate/phone-number/")
    fun validatePhoneNumber(
        @Field("country_code") code: String?,
        @Field("phone_number") phoneNumber: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * The OTP id and code are paired with device details (token, imei, name and app version) in a
     * single form.
     */
    @FormUrlEncoded
    @POST("auth/validate-v3/")
    fun validateSignIn(
        @Field("id") otpId: String?,
        @Field("otp") otp: String?,
        @Field("device_token") deviceToken: String?,
        @Field("imei") imei: String?,
        @Field("device_name") deviceName: String?,
        @Field("app_version") appVersion: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * Username and password are sent as form fields. createDeviceReset posts the same two fields
     * to a different path.
     */
    @FormUrlEncoded
    @POST("otp/reset-devices/list/")
    fun listDeviceResets(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Single<Result<RepositoryDto<DevicesDto>>>

    @FormUrlEncoded
    @POST("otp/reset-devices/create/")
    fun createDeviceReset(
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    @FormUrlEncoded
    @POST("user/password/forgot/")
    fun forgotPassword(
        @Field("phone_number") phone: String?,
        @Field("country_code") code: String?
    ):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * Unlike updatePassword, no old password is sent; only the new one plus device_token and imei.
     */
    @FormUrlEncoded
    @POST("user/password/change-v2/")
    fun changePassword(
        @Field("new_password") newPassword: String?,
        @Field("device_token") deviceToken: String?,
        @Field("imei") imei: String?
    ):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * device_list is a single String field, so the caller must flatten any set of devices into one
     * string. expires_in is also sent as text.
     */
    @FormUrlEncoded
    @POST("otp/reset-devices/validate/")
    fun validateDeviceReset(
        @Field("id") otpId: String?,
        @Field("otp") otp: String?,
        @Field("device_list") deviceList: String?,
        @Field("imei") imei: String?,
        @Field("device_name") deviceName: String?,
        @Field("app_version") appVersion: String?,
        @Field("device_token") deviceToken: String?,
        @Field("country_code") countryCode: String?,
        @Field("platform") platform: String?,
        @Field("expires_in") expiresIn: String?
    ):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    @POST("sso/authorize/")
    fun authorizeSso(@Body authorizeSSOBody: AuthorizeSSOBody): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * It sends the same fields as validateDeviceReset except device_list.
     */
    @FormUrlEncoded
    @POST("sso/validate-otp/")
    fun validateSsoOtp(
        @Field("id") otpId: String?,
        @Field("otp") otp: String?,
        @Field("imei") imei: String?,
        @Field("device_name") deviceName: String?,
        @Field("app_version") appVersion: String?,
        @Field("device_token") deviceToken: String?,
        @Field("country_code") countryCode: String?,
        @Field("platform") platform: String?,
        @Field("expires_in") expiresIn: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * Only phone_number is sent, without the country_code that forgotPassword includes.
     */
    @FormUrlEncoded
    @POST("sso/check-user/")
    fun checkSsoUser(@Field("phone_number") phoneNumber: String?):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * The user is identified by a single code field rather than by username and password.
     */
    @FormUrlEncoded
    @POST("sso/otp/reset-devices/create/")
    fun createSsoDeviceReset(@Field("code") code: String?):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    @FormUrlEncoded
    @POST("sso/device/list/")
    fun listSsoDevices(@Field("code") code: String?):
            Single<Result<RepositoryDto<DevicesDto>>>

    /**
     * It posts the same ten fields as validateDeviceReset, but under the sso path.
     */
    @FormUrlEncoded
    @POST("sso/otp/reset-devices/validate/")
    fun validateSsoDeviceReset(
        @Field("id") otpId: String?,
        @Field("otp") otp: String?,
        @Field("device_list") deviceList: String?,
        @Field("imei") imei: String?,
        @Field("device_name") deviceName: String?,
        @Field("app_version") appVersion: String?,
        @Field("device_token") deviceToken: String?,
        @Field("country_code") countryCode: String?,
        @Field("platform") platform: String?,
        @Field("expires_in") expiresIn: String?
    ): Single<Result<RepositoryDto<AuthenticationUserDto>>>
}
