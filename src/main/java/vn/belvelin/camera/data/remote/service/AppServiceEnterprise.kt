/*
 * Declares the Retrofit contract for the enterprise camera backend, where each method maps to one
 * POST endpoint under the relative prefix sme/. Retrofit builds each request from the parameter
 * annotations. Because no path starts with a slash, every path resolves against the path of the
 * base URL the Retrofit instance was built with. Form methods send their arguments as URL-encoded
 * fields, multipart methods send image parts, and the remaining methods serialize a request object
 * as the body through the configured converter. Every call returns a cold Single wrapping Result,
 * so nothing is sent until subscription, and each subscription sends the request again. HTTP error
 * statuses arrive inside the Result's response and I/O failures arrive as a Result error, never as
 * a Single error, so callers must inspect the Result before unwrapping the RepositoryDto or
 * IPCRepositoryDto envelope.
 */
package vn.belvelin.camera.data.remote.service

import io.reactivex.Single

import java.util.LinkedHashMap

import okhttp3.MultipartBody

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import vn.belvelin.camera.data.model.server.CameraInfoAddRequest
import vn.belvelin.camera.data.model.server.PlaceIdCreateResponse
import vn.belvelin.camera.data.model.server.SettingCameraUpdateName
import vn.belvelin.camera.data.model.server.camera.CameraNameSuggestResponse
import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse
import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse
import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse
import vn.belvelin.camera.data.model.server.request.CameraAddRequest
import vn.belvelin.camera.data.model.server.sme.EPlaceCheckSharer
import vn.belvelin.camera.data.model.server.userProfile.LicenseDto
import vn.belvelin.camera.data.model.server.userProfile.UserInfoDto
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraSharerCheck
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.MomentBody
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.entities.body.GiftCodeActiveBody
import vn.belvelin.camera.data.remote.entities.body.familiarFaces.ProfileInfoBody
import vn.belvelin.camera.data.remote.entities.body.moments.MomentCalendarBody
import vn.belvelin.camera.data.remote.entities.body.moments.MomentDetailBody
import vn.belvelin.camera.data.remote.entities.body.settings.GuardZonesBody
import vn.belvelin.camera.data.remote.entities.dto.AppNotificationDTO
import vn.belvelin.camera.data.remote.entities.dto.AudioRecodingDto
import vn.belvelin.camera.data.remote.entities.dto.CameraNetworkDetailDTO
import vn.belvelin.camera.data.remote.entities.dto.DetectionDTO
import vn.belvelin.camera.data.remote.entities.dto.EnterpriseInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.FilterCalendarDTO
import vn.belvelin.camera.data.remote.entities.dto.FullRecordDto
import vn.belvelin.camera.data.remote.entities.dto.ModeListDTO
import vn.belvelin.camera.data.remote.entities.dto.ModeSetupWifiDTO
import vn.belvelin.camera.data.remote.entities.dto.PlaceDTO
import vn.belvelin.camera.data.remote.entities.dto.PlaceListDTO
import vn.belvelin.camera.data.remote.entities.dto.ReviewOrderEntInfoDTO
import vn.belvelin.camera.data.remote.entities.dto.RotateImageDto
import vn.belvelin.camera.data.remote.entities.dto.SettingCameraDTO
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraDto
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.managements.ManagementGroupDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarCountDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.FamiliarFacesDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.ImageVerifyDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.memberInfo.MemberInfoDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.newProfile.FamiliarFacesAddNewProfileDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.strangers.StrangerDetectionDto
import vn.belvelin.camera.data.remote.entities.dto.moments.MomentDto
import vn.belvelin.camera.data.remote.entities.dto.moments.MomentsDto
import vn.belvelin.camera.data.remote.entities.dto.moments.PlaceMomentDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.CameraActiveDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.CodeInfoDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewCodeActiveDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.ReviewOrderDto
import vn.belvelin.camera.data.remote.entities.dto.reviewOrder.cloud.ServicePackageDto
import vn.belvelin.camera.data.remote.entities.dto.settings.GuardZonesDto
import vn.belvelin.camera.data.remote.entities.dto.user.LettersDto
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto

interface AppServiceEnterprise {


    /**
     *  Checks the status of the given cameras
     */
    @POST("sme/camera/check-status-v2/")
    fun getCameraStatusV2(
        @Body serials: SerialsBody?
    ): Single<Result<IPCRepositoryDto<CameraStatusDto>>?>

    /**
     * Takes the same SerialsBody as getCameraStatusV2 but posts to the unversioned path, and its
     * response is parsed into the RepositoryDto envelope with a non-null Result type.
     */
    @POST("sme/camera/check-status/")
    fun getCameraStatus(@Body serials: SerialsBody?): Single<Result<RepositoryDto<CameraStatusDto>>>

    /**
     * The Boolean is form-encoded through toString, so true is sent as is_enable=true;
     * changeFaceDetect targets the same endpoint and differs only in expecting the
     * IPCRepositoryDto envelope.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/face-detect/change/")
    fun setFaceDetect(
        @Field("serial") serial: String?, @Field("is_enable") value: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * The StreamingBody is serialized whole by the converter, and the reply carries a single
     * CameraDto inside the RepositoryDto envelope.
     */
    @POST("sme/camera/streaming-info-v6/")
    fun getStreamingInfo(@Body body: StreamingBody?): Single<Result<RepositoryDto<CameraDto>>>

    /**
     * The MultipartBody is sent as the entire request body, so its own boundary and content type
     * are used and the caller must name every part the way the server reads them.
     */
    @POST("sme/familiar/add/")
    fun addFamiliar(@Body profile: MultipartBody?): Single<Result<RepositoryDto<Any>>>

    /**
     * Retrofit leaves null field values out of the form, so a null searchAfter or personId is not
     * sent at all, while size is a primitive and always appears, for example person_id=p1&size=20.
     */
    @FormUrlEncoded
    @POST("sme/familiar/details/")
    fun getFamiliarMemberDetails(
        @Field("person_id") personId: String?,
        @Field("size") size: Int,
        @Field("search_after") searchAfter: Long?
    ): Single<Result<RepositoryDto<MemberInfoDto>>>

    /**
     * The ProfileInfoBody is converted as a whole object, unlike removeFamiliar, which sends only
     * the person id as a form field.
     */
    @POST("sme/familiar/update/")
    fun updateFamiliar(@Body profileInfoBody: ProfileInfoBody?): Single<Result<RepositoryDto<Any>>>

    /**
     * removeFamiliarWithUndo is declared identically, so both send is_undo exactly as the caller
     * passes it; the method name does not change the request.
     */
    @FormUrlEncoded
    @POST("sme/familiar/remove/")
    fun removeFamiliar(@Field("person_id") personId: String?, @Field("is_undo") isUndo: Boolean): Single<Result<RepositoryDto<Any>>>

    @FormUrlEncoded
    @POST("sme/familiar/remove/")
    fun removeFamiliarWithUndo(@Field("person_id") personId: String?, @Field("is_undo") isUndo: Boolean): Single<Result<RepositoryDto<Any>>>

    /**
     * Motion uses the key is_motion, human detection uses value and face detection uses is_enable,
     * so each setting endpoint needs its own field name even though all three take a serial and a
     * Boolean.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/motion/change/")
    fun changeMotionDetect(
        @Field("serial") serial: String?,
        @Field("is_motion") value: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    /**
     * updateHumanDetect posts the same fields to the same path; this variant parses the reply into
     * IPCRepositoryDto and the other into RepositoryDto.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/human-detect/change/")
    fun changeHumanDetect(
        @Field("serial") serial: String?,
        @Field("value") value: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    /**
     * Same endpoint and fields as setFaceDetect, with the reply read into the IPCRepositoryDto
     * envelope.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/face-detect/change/")
    fun changeFaceDetect(
        @Field("serial") serial: String?,
        @Field("is_enable") value: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/human-detect/change/")
    fun updateHumanDetect(
        @Field("serial") serial: String?, @Field("value") value: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Each MultipartBody.Part carries its own name and headers, so parameter order only sets the
     * order of parts, and a null part is dropped from the body instead of being sent empty.
     */
    @Multipart
    @POST("sme/familiar/image/verify/")
    fun verifyFamiliarImage(
        @Part imageType: MultipartBody.Part?,
        @Part image: MultipartBody.Part?
    ): Single<Result<RepositoryDto<ImageVerifyDto>>>

    /**
     * The part is non-null here, so the image must always be present, unlike in
     * verifyFamiliarImage.
     */
    @Multipart
    @POST("sme/familiar/add-check/")
    fun checkFamiliarAdd(
        @Part image: MultipartBody.Part
    ): Single<Result<RepositoryDto<FamiliarCountDto>>>

    /**
     * With no parameters Retrofit still sends a POST, with an empty body, so the server identifies
     * the caller from headers added elsewhere.
     */
    @POST("sme/familiar/count/")
    fun getFamiliarCount(): Single<Result<RepositoryDto<FamiliarCountDto>>>

    @POST("sme/familiar/list/")
    fun getFamiliarList(): Single<Result<RepositoryDto<FamiliarFacesDto>>>

    /**
     * Reads the current audio recording flag for one camera; updateAudioRecording writes the field
     * status as true or false.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/audio-recording/status/")
    fun getAudioRecordingStatus(
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<AudioRecodingDto>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/audio-recording/update/")
    fun updateAudioRecording(
        @Field("serial") serial: String?, @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Sends the phone and the country code as separate fields, so the phone number is expected
     * without its country prefix only if the caller strips it; the method itself passes both
     * strings through unchanged.
     */
    @FormUrlEncoded
    @POST("sme/camera/sharer/check")
    fun checkSharer(
        @Field("sharer_phone") phone: String?, @Field("country_code") countryCode: String?
    ): Single<Result<RepositoryDto<CameraSharerCheck>>>

    /**
     * shareCameraParam posts to the same path; this form sends an arbitrary string map, whose
     * entries all become top-level keys in the converted body.
     */
    @POST("sme/camera/share/")
    fun shareCamera(@Body body: LinkedHashMap<String, String>?): Single<Result<RepositoryDto<Any>>>

    @POST("sme/camera/share/")
    fun shareCameraParam(@Body cameraShareParam: CameraShareParam?): Single<Result<RepositoryDto<Any>>>

    /**
     * Posts to status-v3 and reads the reply into DetectionDTO in RepositoryDto, whereas
     * getAutoDetectStatusV2 uses status-v2 with DetectionResponse in IPCRepositoryDto, so the two
     * replies are parsed into different types.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/auto-detect/status-v3/")
    fun getAutoDetectStatus(
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<DetectionDTO>>>

    /**
     * Full-record, rotate and audio settings all pair a status read taking only the serial with an
     * update that adds a Boolean status field.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/full-record/status/")
    fun getFullRecordStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<FullRecordDto>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/full-record/update/")
    fun updateFullRecord(
        @Field("serial") serial: String?, @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/rotate/status/")
    fun getRotateStatus(
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<RotateImageDto>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/rotate/update/")
    fun updateRotateImage(
        @Field("serial") serial: String?, @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * The zone status is requested as a form field, but the update sends a GuardZonesBody object,
     * so reads and writes use different encodings.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/motion/zone/status/")
    fun getMotionZoneStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<GuardZonesDto>>>

    @POST("sme/camera/setting/motion/zone/update/")
    fun updateMotionZone(@Body body: GuardZonesBody?): Single<Result<RepositoryDto<Any>>>

    /**
     * Both Ints are always sent; for example page 2 with maxRecord 20 is encoded as
     * page_number=2&max_record=20.
     */
    @FormUrlEncoded
    @POST("sme/gift-code/get-list-v4/")
    fun getGiftCodeList(
        @Field("page_number") page: Int,
        @Field("max_record") maxRecord: Int
    ): Single<Result<RepositoryDto<ReviewCodeActiveDto>>>

    @POST("sme/camera/activate/list/")
    fun getActivateCameraList(): Single<Result<RepositoryDto<CameraActiveDto>>>

    @FormUrlEncoded
    @POST("sme/camera/remove/")
    fun removeCamera(@Field("serial") serial: String?): Single<Result<RepositoryDto<Any>>>

    /**
     * The form fields are written in parameter order, country_code, sharer_phone, place_id, which
     * differs from the order used by sharePlace below, though keys, not positions, identify them.
     */
    @FormUrlEncoded
    @POST("sme/place/sharer/check/")
    fun checkPlaceSharer(@Field("country_code") countryCode: String?,
                        @Field("sharer_phone") sharedPhone :String?,
                        @Field("place_id") placeId :String?): Single<Result<RepositoryDto<EPlaceCheckSharer>>>

    /**
     * sharer_name is optional on the client side; a null name is omitted from the form.
     */
    @FormUrlEncoded
    @POST("sme/place/share/")
    fun sharePlace(@Field("place_id") placeId: String?,
                   @Field("sharer_phone") sharedPhone :String?,
                   @Field("country_code") countryCode :String?,
                   @Field("sharer_name") sharerName : String?): Single<Result<RepositoryDto<Any>>>

    @POST("sme/familiar/check/")
    fun checkFamiliar(
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Unlike addFamiliar, this reply carries a FamiliarFacesAddNewProfileDto, so callers can read
     * back the created profile.
     */
    @POST("sme/familiar/manual-add/")
    fun addFamiliarManually(
        @Body profile: MultipartBody?
    ): Single<Result<RepositoryDto<FamiliarFacesAddNewProfileDto>>>

    @POST("sme/familiar/update-image/")
    fun updateFamiliarImage(
        @Body profile: MultipartBody?
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Paged the same way as getFamiliarMemberDetails: size is always sent, and a null searchAfter
     * or areaId is left out of the request.
     */
    @FormUrlEncoded
    @POST("sme/familiar/stranger/list/")
    fun getStrangerList(
        @Field("serial") serial: String?,
        @Field("area_id") areaId: String?,
        @Field("size") size: Int,
        @Field("search_after") searchAfter: Long?
    ): Single<Result<RepositoryDto<StrangerDetectionDto>>>

    @FormUrlEncoded
    @POST("sme/familiar/stranger/remove/")
    fun removeStranger(
        @Field("serial") serial: String?,
        @Field("area_id") areaId: String?
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * The suggestion list is filtered by nameType, and the response type is nullable inside the
     * Single, so subscribers must handle a null element.
     */
    @FormUrlEncoded
    @POST("sme/camera/name-suggestion/list/")
    fun getCameraNameSuggestions(
        @Field("name_type") nameType: String?
    ): Single<Result<IPCRepositoryDto<CameraNameSuggestResponse>>?>

    /**
     * Renaming also returns a SettingCameraUpdateName payload in IPCRepositoryDto rather than an
     * empty RepositoryDto.
     */
    @FormUrlEncoded
    @POST("sme/camera/update/")
    fun updateCameraName(
        @Field("serial") serial: String?,
        @Field("camera_name") cameraName: String?
    ): Single<Result<IPCRepositoryDto<SettingCameraUpdateName>>?>

    /**
     * option is a primitive Int and is always sent, for example option=1, while a null license or
     * companyId is omitted.
     */
    @FormUrlEncoded
    @POST("sme/license-code/review-order/")
    fun getLicenseReviewOrder(
        @Field("license") license: String?,
        @Field("company_id") companyId: String?,
        @Field("option") option: Int
    ): Single<Result<RepositoryDto<ReviewOrderEntInfoDTO>>>

    /**
     * Loads the grouped settings for one camera in a single call, separately from the per-setting
     * status endpoints.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/detail-group-v3/")
    fun getCameraSettingDetails(
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<SettingCameraDTO>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/auto-detect/status-v2/")
    fun getAutoDetectStatusV2(
        @Field("serial") serial: String?
    ): Single<Result<IPCRepositoryDto<DetectionResponse>>>

    @FormUrlEncoded
    @POST("sme/camera/setting/night-vision/status/")
    fun getNightVisionStatus(
        @Field("serial") serial: String?
    ): Single<Result<IPCRepositoryDto<NightVisionResponse>>>

    /**
     * The mode is sent as its decimal string, for example mode=2; this interface defines no
     * meaning for the values.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/night-vision/update/")
    fun updateNightVision(
        @Field("serial") serial: String?, @Field("mode") mode: Int
    ): Single<Result<IPCRepositoryDto<Any>>>

    @FormUrlEncoded
    @POST("sme/camera/wifi-mode/details/")
    fun getWifiModeDetails(
        @Field("serial") serial: String?
    ): Single<Result<IPCRepositoryDto<ModeSetupWifiDTO>>>

    @FormUrlEncoded
    @POST("sme/camera/wifi-network/details/")
    fun getWifiNetworkDetails(
        @Field("serial") serial: String?
    ): Single<Result<IPCRepositoryDto<CameraNetworkDetailDTO>>>

    /**
     * Two company identifiers are sent, the target and the current one, together with the camera
     * serial.
     */
    @FormUrlEncoded
    @POST("sme/camera/move/place-list/")
    fun getMovePlaceList(
        @Field("serial") serial: String?,
        @Field("target_company_id") targetCompanyId: String?,
        @Field("company_id") companyId: String?
    ): Single<Result<RepositoryDto<PlaceListDTO>>>

    /**
     * Returns a ModeListDTO for the company choice, keyed by company_id and serial.
     */
    @FormUrlEncoded
    @POST("sme/camera/move/company-list/")
    fun getMoveCompanyList(
        @Field("company_id") companyId: String?, @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<ModeListDTO>>>

    @POST("sme/license-code/company-list/")
    fun getCompanyList(): Single<Result<RepositoryDto<EnterpriseInfoDTO>>>

    /**
     * Sends serial, place_id and company_id together, so all three identify the destination of the
     * move in one request.
     */
    @FormUrlEncoded
    @POST("sme/camera/move/")
    fun moveCamera(
        @Field("serial") serial: String?,
        @Field("place_id") placeId: String?,
        @Field("company_id") companyId: String?
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * The ownerName argument is sent under the key name.
     */
    @FormUrlEncoded
    @POST("sme/company/get-license/")
    fun getCompanyLicense(
        @Field("company_id") companyId: String?,
        @Field("name") ownerName: String?
    ): Single<Result<RepositoryDto<LicenseDto>>>

    @FormUrlEncoded
    @POST("sme/camera/license-move/place-list/")
    fun getLicenseMovePlaceList(
        @Field("company_id") companyId: String?
    ): Single<Result<RepositoryDto<PlaceDTO>>>

    /**
     * Gift code details, the review order for a serial and code, and activation are separate
     * requests; activation takes a GiftCodeActiveBody object instead of form fields.
     */
    @FormUrlEncoded
    @POST("sme/gift-code/details-v4/")
    fun getGiftCodeDetails(
        @Field("gift_code") giftCode: String?
    ): Single<Result<RepositoryDto<CodeInfoDto>>>

    @FormUrlEncoded
    @POST("sme/gift-code/review-order-v4/")
    fun getReviewOrder(
        @Field("serial") serial: String?,
        @Field("gift_code") giftCode: String?
    ): Single<Result<RepositoryDto<ReviewOrderDto>>>

    @POST("sme/gift-code/activate-v4/")
    fun activateGiftCode(@Body body: GiftCodeActiveBody?): Single<Result<RepositoryDto<Any>>>

    @POST("sme/service/package/list-v2/")
    fun getServicePackageList(): Single<Result<RepositoryDto<ServicePackageDto>>>

    /**
     * Lists places using the IPCRepositoryDto envelope, while getLicenseMovePlaceList and
     * getMovePlaceList use RepositoryDto.
     */
    @POST("sme/place/list-v3/")
    fun getPlaceList(): Single<Result<IPCRepositoryDto<PlaceInfoResponse>>>

    /**
     * The CameraAddRequest is serialized as the body, and the reply element type is nullable
     * inside the Single.
     */
    @POST("sme/camera/add-v3/")
    fun addCamera(
        @Body request: CameraAddRequest?
    ): Single<Result<IPCRepositoryDto<CameraInfoAddRequest>>?>

    /**
     * The province argument is sent under the key city; a null address or province is omitted from
     * the form.
     */
    @FormUrlEncoded
    @POST("sme/place/create/")
    fun createPlace(
        @Field("name") name: String?,
        @Field("address") address: String?,
        @Field("city") province: String?
    ): Single<Result<IPCRepositoryDto<PlaceIdCreateResponse>>?>

    /**
     * Returns the management groups for one place_id.
     */
    @FormUrlEncoded
    @POST("sme/camera/management-v3/")
    fun getCameraManagement(
        @Field("place_id") placeId: String?
    ): Single<Result<RepositoryDto<ManagementGroupDto>>>

    /**
     * moment list
     */

    @POST("sme/camera/moment/list-v4/")
    fun getMomentList(@Body body: MomentBody?): Single<Result<RepositoryDto<MomentsDto>>>

    /**
     * The body parameter is non-null here, unlike the MomentBody of getMomentList.
     */
    @POST("sme/camera/moment/calendar-v2/")
    fun getMomentCalendar(@Body body: MomentCalendarBody): Single<Result<RepositoryDto<FilterCalendarDTO>>>

    /**
     * momentTime is a nullable Long; when present it is sent as its decimal digits, and when null
     * the field is left out.
     */
    @FormUrlEncoded
    @POST("sme/camera/moment/status/update/")
    fun updateMomentStatus(@Field("serial") serial: String?,
                           @Field("moment_time") momentTime: Long?,
                           @Field("moment_type") momentType: String?): Single<Result<IPCRepositoryDto<Any>>?>

    @FormUrlEncoded
    @POST("sme/place/moment/list-v2/")
    fun getPlaceMomentList(@Field("place_id") placeId: String?): Single<Result<RepositoryDto<PlaceMomentDto>>>

    @POST("sme/camera/moment/detail-v3/")
    fun getMomentDetail(@Body body: MomentDetailBody?): Single<Result<RepositoryDto<MomentDto>>>

    /**
     * The update replies with the full AppNotificationDTO, the same type returned by the status
     * read below, so callers can refresh from the reply.
     */
    @FormUrlEncoded
    @POST("sme/device/notification/alert/update/")
    fun updateNotificationAlert(
        @Field("key") key: String?,
        @Field("value") value: Boolean
    ): Single<Result<RepositoryDto<AppNotificationDTO>>>

    @POST("sme/device/notification/alert/status/")
    fun getNotificationAlertStatus(): Single<Result<RepositoryDto<AppNotificationDTO>>>

    /**
     * Same path and is_motion field as changeMotionDetect; only the reply envelope differs,
     * RepositoryDto here.
     */
    @FormUrlEncoded
    @POST("sme/camera/setting/motion/change/")
    fun changeMotionDetectAlt(
        @Field("serial") serial: String?, @Field("is_motion") value: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /** Get Letter List */
    @FormUrlEncoded
    @POST("sme/inbox/letter/list/")
    fun getLetterList(@Field("filter") filter: String?,
                      @Field("page_number") pageNumber : Int,
                      @Field("get_license_code") getLicenseCode : Boolean
    ): Single<Result<RepositoryDto<LettersDto>>>

    /** Get Personal Profile*/
    @POST("sme/user/profile/personal/")
    fun getPersonalProfile(): Single<Result<RepositoryDto<UserInfoDto>>>
}
