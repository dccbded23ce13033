package vn.belvelin.camera.data.remote.service

import io.reactivex.Single

import java.util.LinkedHashMap

import okhttp3.MultipartBody

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import vn.belvelin.camera.data.model.server.CameraInfoAddRequest
import vn.belvelin.camera.data.model.server.PlaceCameraResponse
import vn.belvelin.camera.data.model.server.PlaceIdCreateResponse
import vn.belvelin.camera.data.model.server.SettingCameraUpdateName
import vn.belvelin.camera.data.model.server.camera.CameraNameSuggestResponse
import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse
import vn.belvelin.camera.data.model.server.cameraSetting.NightVisionResponse
import vn.belvelin.camera.data.model.server.request.CameraAddRequest
import vn.belvelin.camera.data.model.server.sme.EPlaceCheckSharer
import vn.belvelin.camera.data.model.server.userProfile.UserAccessControlDto
import vn.belvelin.camera.data.model.server.userProfile.UserInfoDto
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.MomentBody
import vn.belvelin.camera.data.remote.entities.SerialsBody
import vn.belvelin.camera.data.remote.entities.StreamingBody
import vn.belvelin.camera.data.remote.entities.body.GiftCodeActiveBody
import vn.belvelin.camera.data.remote.entities.body.familiarFaces.ProfileInfoBody
import vn.belvelin.camera.data.remote.entities.body.moments.MomentCalendarBody
import vn.belvelin.camera.data.remote.entities.body.moments.MomentDetailBody
import vn.belvelin.camera.data.remote.entities.body.settings.GuardZonesBody
import vn.belvelin.camera.data.remote.entities.body.uac.CameraInformationBody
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
import vn.belvelin.camera.presentation.entities.user.GroupAccessProfileDto

interface AppServiceFamily {
    /**
     * Get full record details
     * */
    @FormUrlEncoded
    @POST("camera/setting/full-record/status/")
    fun getFullRecordStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<FullRecordDto>>>

    /**
     * Set active audio recording
     * */
    @FormUrlEncoded
    @POST("camera/setting/audio-recording/update/")
    fun updateAudioRecording(
        @Field("serial") serial: String?,
        @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * This posts to the same path and fields as setFaceDetect, but parses the reply into
     * IPCRepositoryDto. Pick this one or setFaceDetect by the envelope the caller reads; otherwise
     * the two requests are identical. The Boolean is sent as the form value of is_enable, so it is
     * always present, unlike the nullable serial.
     */
    @FormUrlEncoded
    @POST("camera/setting/face-detect/change/")
    fun setFaceDetectIpc(
        @Field("serial") serial: String?,
        @Field("is_enable") value: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    /**
     * This takes no parameters, so the request body is empty. The result depends only on the
     * session the client attaches to the request.
     */
    @POST("camera/activate/list/")
    fun getActivateList(): Single<Result<RepositoryDto<CameraActiveDto>>>

    /**
     * Get the status details of guard zone
     * */
    @FormUrlEncoded
    @POST("camera/setting/motion/zone/status/")
    fun getMotionZoneStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<GuardZonesDto>>>

    /**
     * Update status of moment
     * */
    @FormUrlEncoded
    @POST("camera/moment/status/update/")
    fun updateMomentStatus(
        @Field("serial") serial: String?,
        @Field("moment_time") momentTime: Long?,
        @Field("moment_type") momentType: String?
    ): Single<Result<IPCRepositoryDto<Any>>>

    /*
    * update Familiar profiles
    * */
    @POST("familiar/update-image/")
    fun updateFamiliarImage(@Body profile: MultipartBody?): Single<Result<RepositoryDto<Any>>>


    /**
     * Get information of current account
     * */
    @POST("user/profile/personal/")
    fun getPersonalProfile(): Single<Result<RepositoryDto<UserInfoDto>>>

    /**
     * Get information about camera Wi-Fi mode
     * */
    @FormUrlEncoded
    @POST("camera/wifi-mode/details/")
    fun getWifiModeDetails(@Field("serial") serial: String?): Single<Result<IPCRepositoryDto<ModeSetupWifiDTO>>>

    /**
     * Get inbox information
     * */
    @FormUrlEncoded
    @POST("inbox/letter/list/")
    fun getLetterList(
        @Field("filter") filter: String?,
        @Field("page_number") pageNumber: Int,
        @Field("get_license_code") getLicenseCode: Boolean
    ): Single<Result<RepositoryDto<LettersDto>>>

    /**
     * Get a list of timelines
     * */
    @FormUrlEncoded
    @POST("place/moment/list-v2/")
    fun getPlaceMomentList(@Field("place_id") placeId: String?): Single<Result<RepositoryDto<PlaceMomentDto>>>

    /**
     * View the camera's Wi-Fi information
     * */
    @FormUrlEncoded
    @POST("camera/wifi-network/details/")
    fun getWifiNetworkDetails(@Field("serial") serial: String?): Single<Result<IPCRepositoryDto<CameraNetworkDetailDTO>>>


    //region APP Notification Setting
    @FormUrlEncoded
    @POST("device/notification/alert/update/")
    fun updateNotificationAlert(@Field("key") key: String?, @Field("value") value: Boolean): Single<Result<RepositoryDto<AppNotificationDTO>>>
    //endregion APP Notification Setting


    @POST("camera/moment/list-v4/")
    fun getMomentList(@Body body: MomentBody?): Single<Result<RepositoryDto<MomentsDto?>?>?>

    /**
     * Set up motion detection of camera
     * */
    @FormUrlEncoded
    @POST("camera/setting/motion/change/")
    fun setMotionDetectionIpc(
        @Field("serial") serial: String?,
        @Field("is_motion") isMotion: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    /**
     * Move camera
     * */
    @FormUrlEncoded
    @POST("camera/move/")
    fun moveCamera(
        @Field("serial") serial: String?,
        @Field("place_id") placeId: String?,
        @Field("company_id") companyId: String?
    ): Single<Result<RepositoryDto<Any>>>


    /**
     * Set up motion detection of camera
     * */
    @FormUrlEncoded
    @POST("camera/setting/motion/change/")
    fun setMotionDetection(
        @Field("serial") serial: String?,
        @Field("is_motion") isMotion: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /***
     * Add user profile information
     * **/
    @POST("familiar/manual-add/")
    fun addManualFamiliar(@Body profile: MultipartBody?): Single<Result<RepositoryDto<FamiliarFacesAddNewProfileDto>>>

    /**
     * Delete identified users in front of the camera and save them to the list of unknown people
     *
     * @param  serial Device serial number
     * @return  Status of action
     */
    @FormUrlEncoded
    @POST("familiar/stranger/remove/")
    fun removeStranger(
        @Field("serial") serial: String?,
        @Field("area_id") areaId: String?
    ): Single<Result<RepositoryDto<Any>>>


    /**
     * Get a list of unknown people
     *
     * @param serial Serial of camera
     * @param areaId ID of area
     * @return List of unknown people
     */
    @FormUrlEncoded
    @POST("familiar/stranger/list/")
    fun getStrangerList(
        @Field("serial") serial: String?,
        @Field("area_id") areaId: String?,
        @Field("size") size: Int,
        @Field("search_after") searchAfter: Long?
    ): Single<Result<RepositoryDto<StrangerDetectionDto>>>

    /**
     * Get a list of camera groups depending on the type of device
     *
     * @param placeId ID of place
     * @return List of camera groups
     */
    @FormUrlEncoded
    @POST("camera/management-v3/")
    fun getManagementGroups(
        @Field("place_id") placeId: String?
    ): Single<Result<RepositoryDto<ManagementGroupDto>>>

    /***
     * Verify a familiar face image
     * **/
    @Multipart
    @POST("familiar/image/verify/")
    fun verifyFamiliarImage(
        @Part imageType: MultipartBody.Part?,
        @Part image: MultipartBody.Part?
    ): Single<Result<RepositoryDto<ImageVerifyDto>>>

    /**
     * Get device live streaming information
     *
     * @param body Serial number of camera
     * @return Streaming information of camera
     */
    @POST("camera/streaming-info-v6/")
    fun getStreamingInfo(@Body body: StreamingBody?): Single<Result<RepositoryDto<CameraDto>>>

    /**
     * Activate the activation code to add the camera to the list or renew the enterprise service.
     * @param body serial: serial code
     * @param body gift_code: activation code
     * */
    @POST("gift-code/activate-v4/")
    fun activateGiftCode(@Body body: GiftCodeActiveBody?): Single<Result<RepositoryDto<Any>>>

    /**
     * Configure device smart person identification
     * */
    @FormUrlEncoded
    @POST("camera/setting/human-detect/change/")
    fun setHumanDetectIpc(
        @Field("serial") serial: String?,
        @Field("value") value: Boolean
    ): Single<Result<IPCRepositoryDto<Any>>>

    /*
    * Get member profile's information
    * */
    @FormUrlEncoded
    @POST("familiar/details/")
    fun getMemberInfo(
        @Field("person_id") personId: String?,
        @Field("size") size: Int,
        @Field("search_after") searchAfter: Long?
    ): Single<Result<RepositoryDto<MemberInfoDto>>>

    /**
     * Only the envelope inside Result is nullable here. The Single itself is not, which differs
     * from checkCameraStatusV2. Keep the callers' null checks in line with whichever of the two
     * they call.
     */
    @POST("camera/check-status/")
    fun checkCameraStatus(@Body serials: SerialsBody?): Single<Result<RepositoryDto<CameraStatusDto>?>>

    /**
     * This is a body-less POST. The company list it returns is tied to the current session,
     * because nothing identifying is passed here.
     */
    @POST("license-code/company-list/")
    fun getEnterpriseCompanyList(): Single<Result<RepositoryDto<EnterpriseInfoDTO>>>


    /**
     * Share place with another account.
     * */
    @FormUrlEncoded
    @POST("place/share/")
    fun sharePlace(
        @Field("place_id") placeId: String?,
        @Field("sharer_phone") sharedPhone: String?,
        @Field("country_code") countryCode: String?,
        @Field("sharer_name") sharerName: String?
    ): Single<Result<RepositoryDto<Any>>>


    /**
     * This is the v2 auto-detect status, read with the IPC envelope into DetectionResponse.
     * getAutoDetectStatus calls status-v3 and returns DetectionDTO instead. The two are not
     * interchangeable, because their response types differ.
     */
    @FormUrlEncoded
    @POST("camera/setting/auto-detect/status-v2/")
    fun getAutoDetectStatusIpc(@Field("serial") serial: String?): Single<Result<IPCRepositoryDto<DetectionResponse>>>

    /**
     * Check whether the account has share place or not
     * */
    @FormUrlEncoded
    @POST("place/sharer/check/")
    fun checkPlaceSharer(
        @Field("country_code") countryCode: String?,
        @Field("sharer_phone") sharedPhone: String?,
        @Field("place_id") placeId: String?
    ): Single<Result<RepositoryDto<EPlaceCheckSharer>>>

    /**
     * Remove the profile information of an user on the familiar face list
     * If `is_undo` is false: user's profile will be removed forever
     * Else `is_undo` is true:  user's profile will be moved to the processed list
     * */
    @FormUrlEncoded
    @POST("familiar/remove/")
    fun removeFamiliar(
        @Field("person_id") personId: String?,
        @Field("is_undo") isUndo: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /***
     * Share camera with another account
     * **/
    @POST("camera/share/")
    fun shareCamera(@Body body: LinkedHashMap<String, String>): Single<Result<RepositoryDto<Any>>>


    /**
     * The new name is sent to camera/update/ under the key camera_name, and the reply is parsed
     * with the IPC envelope into SettingCameraUpdateName. A null cameraName leaves the key out of
     * the form rather than clearing the name.
     */
    @FormUrlEncoded
    @POST("camera/update/")
    fun updateCameraName(
        @Field("serial") serial: String?,
        @Field("camera_name") cameraName: String?
    ): Single<Result<IPCRepositoryDto<SettingCameraUpdateName>>>


    /**
     * Get the list of added familiar faces
     * */
    @POST("familiar/list/")
    fun getFamiliarList(): Single<Result<RepositoryDto<FamiliarFacesDto>>>

    /**
     * Get the list of companies where the account is using the camera
     * */
    @FormUrlEncoded
    @POST("camera/move/company-list/")
    fun getMoveCompanyList(
        @Field("company_id") companyId: String?,
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<ModeListDTO>>>

    /**
     * Get moment details
     * */
    @POST("camera/moment/detail-v3/")
    fun getMomentDetail(@Body body: MomentDetailBody?): Single<Result<RepositoryDto<MomentDto?>?>?>

    /***
     * Add user profile information
     * */
    @POST("familiar/add/")
    fun addFamiliar(@Body profile: MultipartBody?): Single<Result<RepositoryDto<Any>>>


    /**
     * Both serial and gift_code are form fields. Either one, when null, is dropped from the body,
     * and the server then sees the key as missing rather than empty. The reply holds
     * ReviewOrderDto in the plain envelope, unlike the v4 activate call, which takes a JSON body.
     */
    @FormUrlEncoded
    @POST("gift-code/review-order-v4/")
    fun getGiftCodeReviewOrder(
        @Field("serial") serial: String?,
        @Field("gift_code") giftCode: String?
    ): Single<Result<RepositoryDto<ReviewOrderDto>>>

    /**
     * Get a list of locations
     * */
    @FormUrlEncoded
    @POST("camera/license-move/place-list/")
    fun getLicenseMovePlaceList(@Field("company_id") companyId: String?): Single<Result<RepositoryDto<PlaceDTO>>>

    /**
     * Get information payload
     * */
    @FormUrlEncoded
    @POST("gift-code/details-v4/")
    fun getGiftCodeDetails(@Field("gift_code") giftCode: String?): Single<Result<RepositoryDto<CodeInfoDto>>>


    /**
     * Get a list of locations
     * */
    @FormUrlEncoded
    @POST("camera/move/place-list/")
    fun getMovePlaceList(
        @Field("serial") serial: String?,
        @Field("target_company_id") targetCompanyId: String?,
        @Field("company_id") companyId: String?
    ): Single<Result<RepositoryDto<PlaceListDTO>>>


    /**
     * This takes no arguments and uses the IPC envelope. Like the other argument-less POSTs, it
     * sends an empty body, and the account the result belongs to comes from whatever the HTTP
     * client attaches, not from this call.
     */
    @POST("place/list-v3/")
    fun getPlaceList(): Single<Result<IPCRepositoryDto<PlaceCameraResponse>>>

    @POST("camera/check-status-v2/")
    fun checkCameraStatusV2(@Body serials: SerialsBody?): Single<Result<IPCRepositoryDto<CameraStatusDto>?>?>

    /**
     * Set up image rotation for camera
     * */
    @FormUrlEncoded
    @POST("camera/setting/rotate/update/")
    fun setRotateImage(
        @Field("serial") serial: String?,
        @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    @POST("camera/add-v3/")
    fun addCamera(@Body request: CameraAddRequest?): Single<Result<IPCRepositoryDto<CameraInfoAddRequest>>>


    /**
     * Get list of service packages
     * */
    @POST("service/package/list-v2/")
    fun getServicePackages(): Single<Result<RepositoryDto<ServicePackageDto>>>

    /**
     * Remove device from account
     * */
    @FormUrlEncoded
    @POST("camera/remove/")
    fun removeCamera(@Field("serial") serial: String?): Single<Result<RepositoryDto<Any>>>


    /**
     * This reads the notification alert settings, using the same AppNotificationDTO type that
     * updateNotificationAlert returns. Callers can use either reply to refresh their local state.
     */
    @POST("device/notification/alert/status/")
    fun getNotificationAlertStatus(): Single<Result<RepositoryDto<AppNotificationDTO>>>


    //FAMILIAR
    @Multipart
    @POST("familiar/add-check/")
    fun checkFamiliarAdd(@Part image: MultipartBody.Part): Single<Result<RepositoryDto<FamiliarCountDto>>>

    /**
     * This has no request body, and the reply payload is typed Any. Only the envelope and the
     * Result status tell success from failure, so nothing typed can be read from the body.
     */
    @POST("familiar/check/")
    fun checkFamiliar(): Single<Result<RepositoryDto<Any>>>


    /**
     * page_number and max_record are Ints, so they are always sent. A value of 0 is sent as "0"
     * and is not left out. Paging across calls is the caller's job, since nothing here keeps the
     * page.
     */
    @FormUrlEncoded
    @POST("gift-code/get-list-v4/")
    fun getGiftCodeList(
        @Field("page_number") page: Int,
        @Field("max_record") maxRecord: Int
    ): Single<Result<RepositoryDto<ReviewCodeActiveDto>>>


    /*
    * Get the list of cameras that have not yet settled in organization
    * */
    @POST("sme/user/camera/unshared/")
    fun getUnsharedCameras(
        @Header("license") license: String?,
        @Body body: CameraInformationBody?
    ): Single<Result<RepositoryDto<Any?>>>


    /**
     * Get a status of person identification, pet identification and vehicle identification
     * */
    @FormUrlEncoded
    @POST("camera/setting/auto-detect/status-v3/")
    fun getAutoDetectStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<DetectionDTO>>>

    /**
     * Get night vision status
     * */
    @FormUrlEncoded
    @POST("camera/setting/night-vision/status/")
    fun getNightVisionStatus(@Field("serial") serial: String?): Single<Result<IPCRepositoryDto<NightVisionResponse>>>

    /**
     * Change night vision mode
     * */
    @FormUrlEncoded
    @POST("camera/setting/night-vision/update/")
    fun updateNightVision(
        @Field("serial") serial: String?,
        @Field("mode") mode: Int
    ): Single<Result<IPCRepositoryDto<Any?>>>

    /**
     * Get the status of audio recording
     * */
    @FormUrlEncoded
    @POST("camera/setting/audio-recording/status/")
    fun getAudioRecordingStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<AudioRecodingDto>>>


    /**
     * Get list of places shared with the account
     * **/
    @POST("sme/user/access-list/")
    fun getUserAccessList(@Header("license") license: String?): Single<Result<RepositoryDto<UserAccessControlDto>>>

    /**
     * The form key is "city" while the parameter is named province. The wire name comes from the
     * annotation, so renaming the parameter is harmless, but editing the annotation string changes
     * the request. Null name, address or city values are left out of the form entirely.
     */
    @FormUrlEncoded
    @POST("place/create/")
    fun createPlace(@Field("name") name: String?, @Field("address") address: String?,
                    @Field("city") province: String?) : Single<Result<IPCRepositoryDto<PlaceIdCreateResponse>>>


    /**
     * Get the quantity of familiar profiles
     * */
    @POST("familiar/count/")
    fun getFamiliarCount(): Single<Result<RepositoryDto<FamiliarCountDto>>>


    /**
     * Remove the profile information of an user on the familiar face list
     * If `is_undo` is false: user's profile will be removed forever
     * Else `is_undo` is true:  user's profile will be moved to the processed list
     * */
    @FormUrlEncoded
    @POST("familiar/remove/")
    fun removeFamiliarEntry(
        @Field("person_id") personId: String?,
        @Field("is_undo") isUndo: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * This is the same path and fields as setFaceDetectIpc, but the reply is read as
     * RepositoryDto. Changing the endpoint string in one of the pair does not change the other.
     */
    @FormUrlEncoded
    @POST("camera/setting/face-detect/change/")
    fun setFaceDetect(
        @Field("serial") serial: String?,
        @Field("is_enable") value: Boolean
    ): Single<Result<RepositoryDto<Any>>>

    /***
     * Update user profile information
     * */
    @POST("familiar/update/")
    fun updateFamiliarProfile(@Body profileInfoBody: ProfileInfoBody?): Single<Result<RepositoryDto<Any>>>


    /**
     * Get the list of suggested text for camera naming
     * */
    @FormUrlEncoded
    @POST("camera/name-suggestion/list/")
    fun getCameraNameSuggestions(@Field("name_type") nameType: String?): Single<Result<IPCRepositoryDto<CameraNameSuggestResponse>>>

    /**
     * Set full-time recording for camera
     * */
    @FormUrlEncoded
    @POST("camera/setting/full-record/update/")
    fun updateFullRecord(
        @Field("serial") serial: String?,
        @Field("status") status: Boolean
    ): Single<Result<RepositoryDto<Any?>>>

    /**
     * Get user's profile information of SME by phone number
     * **/
    @FormUrlEncoded
    @POST("sme/user/access-control/")
    fun getUserAccessControl(
        @Header("license") license: String?,
        @Field("phone_number") phoneNumber: String?
    ): Single<Result<RepositoryDto<GroupAccessProfileDto>>>

    /**
     * Update coordinate area
     * */
    @POST("camera/setting/motion/zone/update/")
    fun updateMotionZones(@Body body: GuardZonesBody?): Single<Result<RepositoryDto<Any>>>


    /**
     * Remove place from access list
     * **/
    @FormUrlEncoded
    @POST("sme/user/place/unshare/")
    fun unsharePlace(
        @Header("license") license: String?,
        @Field("place_id") placeId: String?,
        @Field("sharer_phone") sharerPhone: String?,
        @Field("country_code") countryCode: String?
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Get payload information
     * */
    @FormUrlEncoded
    @POST("license-code/review-order/")
    fun getLicenseReviewOrder(
        @Field("license") license: String?,
        @Field("company_id") companyId: String?,
        @Field("option") option: Int
    ): Single<Result<RepositoryDto<ReviewOrderEntInfoDTO>>>

    /**
     * Exit places shared by other SME accounts
     * */
    @FormUrlEncoded
    @POST("sme/place/leave/")
    fun leavePlace(
        @Header("license") license: String?,
        @Field("place_id") placeId: String?
    ): Single<Result<RepositoryDto<Any>>>

    /**
     * Configure device smart person identification
     * */
    @FormUrlEncoded
    @POST("camera/setting/human-detect/change/")
    fun setHumanDetect(
        @Field("serial") serial: String?,
        @Field("value") value: Boolean
    ): Single<Result<RepositoryDto<Any?>>>


    /**
     * Remove camera from SME list of organization
     * **/
    @FormUrlEncoded
    @POST("sme/user/camera/remove/")
    fun removeSmeCamera(
        @Header("license") license: String?,
        @Field("serial") serial: String?
    ): Single<Result<RepositoryDto<Any?>>>


    /**
     * Get camera details
     * */
    @FormUrlEncoded
    @POST("camera/setting/detail-group-v3/")
    fun getCameraSettingDetails(@Field("serial") serial: String?): Single<Result<RepositoryDto<SettingCameraDTO>>>

    /**
     * Get the status of image rotation for camera
     * */
    @FormUrlEncoded
    @POST("camera/setting/rotate/status/")
    fun getRotateImageStatus(@Field("serial") serial: String?): Single<Result<RepositoryDto<RotateImageDto>>>

    /**
     * Get the moment calendar
     * */
    @POST("camera/moment/calendar-v2/")
    fun getMomentCalendar(@Body body: MomentCalendarBody): Single<Result<RepositoryDto<FilterCalendarDTO>>>

}
