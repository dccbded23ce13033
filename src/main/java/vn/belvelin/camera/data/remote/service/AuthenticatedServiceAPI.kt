/*
 * Declares Retrofit endpoints for an account that already has a session: password and profile
 * changes, sign-out, company and place switching, camera lists and streaming, moments,
 * do-not-disturb settings, notifications and stranger counts. Every method is a POST whose URL
 * starts with a caller-supplied sub_path, inserted without encoding, followed by a fixed relative
 * segment. Each call returns a Single of an RxJava2 adapter Result. HTTP error codes and network
 * failures therefore arrive as a value inside Result rather than as an error of the Single, so
 * callers must check it before reading the RepositoryDto payload. Nothing is sent until the Single
 * is subscribed.
 */
package vn.belvelin.camera.data.remote.service

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

import vn.belvelin.camera.data.model.server.SettingAppSmartNotification
import vn.belvelin.camera.data.model.server.userProfile.LicenseDto
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.MomentBody
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.entities.body.auth.ImeiVersionBody
import vn.belvelin.camera.data.remote.entities.body.main.AppUserCameraBody
import vn.belvelin.camera.data.remote.entities.body.settings.DisturbScheduleBody
import vn.belvelin.camera.data.remote.entities.dto.PlaybackInfoDto
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthImeVersionDto
import vn.belvelin.camera.data.remote.entities.dto.auth.AuthenticationUserDto
import vn.belvelin.camera.data.remote.entities.dto.auth.DevicesDto
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.StrangerCountDto
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto
import vn.belvelin.camera.data.remote.entities.dto.moments.MomentsDto
import vn.belvelin.camera.data.remote.entities.dto.moments.MotionInfoDto
import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.data.remote.entities.dto.user.UserNotificationsDto
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto

/**
 * Methods that take several scalar values are marked FormUrlEncoded and send them as form fields.
 * Methods that take one object use Body, and the converter set on the Retrofit instance serializes
 * that object.
 */
interface AuthenticatedServiceAPI {

    /**
     * subPath goes directly in front of the fixed segment, so it must carry its own trailing
     * slash; for example "api/" yields "api/user/password/update-v2/". Retrofit leaves out any
     * field whose value is null, so a null password drops that key rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("{sub_path}user/password/update-v2/")
    fun updatePassword(
        @Field("new_password") newPassword: String?,
        @Field("old_password") oldPassword: String?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Only the current password is sent. The payload is typed Any, so callers can rely only on the
     * envelope and the HTTP status.
     */
    @FormUrlEncoded
    @POST("{sub_path}user/password/validate-v2/")
    fun validatePassword(
        @Field("password") currentPassword: String?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * The language is posted together with the device token, and a null for either one omits that
     * key.
     */
    @FormUrlEncoded
    @POST("{sub_path}user/language/update/")
    fun updateLanguage(
        @Field("language") language: String?,
        @Field("device_token") deviceToken: String?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * first_name is non-null here, so it is always present in the form body.
     */
    @FormUrlEncoded
    @POST("{sub_path}user/profile/update/")
    fun updateProfile(
        @Field("first_name") name: String,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * device_token is required, but a null imei is left out of the form.
     */
    @FormUrlEncoded
    @POST("{sub_path}auth/sign-out/")
    fun signOut(
        @Field("device_token") deviceToken: String,
        @Field("imei") imei: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<Any>>>

    /**
     * This POST has no body parameters, so only sub_path varies between calls.
     */
    @POST("{sub_path}user/profile/details/")
    fun getProfile(@Path("sub_path", encoded = true) subPath: String):
            Single<Result<RepositoryDto<AuthenticationUserDto>>>

    /**
     * The ImeiVersionBody object is serialized as the request body rather than split into form
     * fields.
     */
    @POST("{sub_path}imei/version/check/")
    fun checkImeiVersion(
        @Body authenticationVersion: ImeiVersionBody?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<AuthImeVersionDto>>>

    /**
     * present_place_id is optional, and when it is null it is not sent at all.
     */
    @FormUrlEncoded
    @POST("{sub_path}place/list-v3/")
    fun listPlaces(
        @Field("present_place_id") presentPlaceId: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<PlaceInfoDto>>>

    @POST("{sub_path}place/camera/home/single-v2/")
    fun getHomeCameras(
        @Body request: AppUserCameraBody?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<CameraDto>>>

    /**
     * Because of encoded = true, last_company_id is written into the form as given, so a value
     * with reserved characters must already be encoded by the caller.
     */
    @FormUrlEncoded
    @POST("{sub_path}company/list/")
    fun listCompanies(
        @Field("last_company_id", encoded = true) id: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<UserProfileModeDto>>>

    @POST("{sub_path}device/list/")
    fun listDevices(@Path("sub_path", encoded = true) subPath: String):
            Single<Result<RepositoryDto<DevicesDto>>>

    /**
     * The response is typed as a LicenseDto rather than a bare acknowledgement.
     */
    @FormUrlEncoded
    @POST("{sub_path}company/switch-v2/")
    fun switchCompany(
        @Field("company_id") companyId: String?,
        @Field("name") ownerName: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<LicenseDto>>>

    @FormUrlEncoded
    @POST("{sub_path}sme/place/switch/")
    fun switchPlace(
        @Field("place_id") id: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<Any>>>

    @POST("{sub_path}device/notification/disturb/status/")
    fun getDoNotDisturbStatus(@Path("sub_path", encoded = true) subPath: String):
            Single<Result<RepositoryDto<DoNotDisturbInfoDto>>>

    /**
     * The Boolean is converted with toString and sent as the text true or false. A null value
     * omits is_enable.
     */
    @FormUrlEncoded
    @POST("{sub_path}device/notification/disturb/update/")
    fun updateDoNotDisturb(
        @Field("is_enable") doNotDisturb: Boolean?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<SettingAppSmartNotification>>>

    @POST("{sub_path}device/notification/disturb-schedule/update/")
    fun updateDisturbSchedule(
        @Body body: DisturbScheduleBody?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<DoNotDisturbInfoDto>>>

    /**
     * Both the Boolean and the Int are sent as their string forms, and either one is dropped when
     * it is null.
     */
    @FormUrlEncoded
    @POST("{sub_path}banner/executive/")
    fun updateBanner(
        @Field("is_dismiss") isDismiss: Boolean?,
        @Field("type_banner") type: Int?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * id_token, device_token and imei are each omitted when null.
     */
    @FormUrlEncoded
    @POST("{sub_path}sso/logout/")
    fun ssoLogout(
        @Field("id_token") idToken: String?,
        @Field("device_token") deviceToken: String?,
        @Field("imei") imei: String?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<Any>>>

    @POST("{sub_path}camera/moment/list-v4/")
    fun listMoments(
        @Body body: MomentBody?, @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<MomentsDto>>>

    /**
     * It takes the same StreamingBody type as getMotionInfo but decodes a CameraDto.
     */
    @POST("{sub_path}camera/streaming-info-v6/")
    fun getStreamingInfo(
        @Body body: StreamingBody?, @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<CameraDto>>>

    @FormUrlEncoded
    @POST("{sub_path}playback/info/")
    fun getPlaybackInfo(
        @Field("serial") serial: String?, @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<PlaybackInfoDto>>>

    /**
     * The payload is wrapped in IPCRepositoryDto instead of RepositoryDto, so its response is
     * parsed through that envelope. moment_time is sent as the decimal string of the Long.
     */
    @FormUrlEncoded
    @POST("{sub_path}camera/moment/status/update/")
    fun updateMomentStatus(
        @Field("serial") serial: String?,
        @Field("moment_time") timestamp: Long?,
        @Field("moment_type") type: String?,
        @Path("sub_path", encoded = true) subPath: String
    ):Single<Result<IPCRepositoryDto<Any>>>

    /**
     * Paging uses page_number and max_record, both sent as decimal strings.
     */
    @FormUrlEncoded
    @POST("{sub_path}inbox/notification/list/")
    fun listNotifications(
        @Field("page_number") page: Int?,
        @Field("max_record") record: Int?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<UserNotificationsDto>>>

    /**
     * The SerialsBody is posted as the request body, and a CameraStatusDto comes back.
     */
    @POST("{sub_path}camera/check-status/")
    fun checkCameraStatus(
        @Body serials: SerialsBody?, @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<CameraStatusDto>>>

    @POST("{sub_path}motion/info/")
    fun getMotionInfo(
        @Body body: StreamingBody?, @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<MotionInfoDto>>>

    //Strangers
    @FormUrlEncoded
    @POST("{sub_path}familiar/stranger/count/")
    fun countStrangers(
        @Field("serial") serial: String?,
        @Field("area_id") areaId: String?,
        @Path("sub_path", encoded = true) subPath: String
    ): Single<Result<RepositoryDto<StrangerCountDto>>>

    /**
     * Retrofit expands the List into one list_person entry per element, in list order. An empty
     * list adds no entries, and null omits the key.
     */
    @FormUrlEncoded
    @POST("{sub_path}familiar/stranger/unqualify-remove/")
    fun removeUnqualifiedStrangers(
        @Field("serial") serial: String?,
        @Field("list_person") listPerson: List<String>?,
        @Path("sub_path", encoded = true) subPath: String
    ):
            Single<Result<RepositoryDto<Any>>>
}
