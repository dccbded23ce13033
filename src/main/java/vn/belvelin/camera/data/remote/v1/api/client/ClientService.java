/*
 * Declares the Retrofit endpoints for places, familiar faces and strangers, camera sharing,
 * support, camera settings and devices. Each one is a POST to a path relative to the Retrofit base
 * URL. Methods marked @FormUrlEncoded send their @Field arguments as a form body, and the rest
 * send one @Body object through the configured converter. Every method except
 * updateDeviceNotification wraps IPCRepositoryDto in retrofit's Result, so a failed call or a
 * non-2xx status arrives as a Result value rather than as an error signal. No request is made
 * until the returned Rx type is subscribed, and each subscription sends its own request.
 */
package vn.belvelin.camera.data.remote.v1.api.client;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import vn.belvelin.camera.data.model.server.CameraPlayBack;
import vn.belvelin.camera.data.model.server.CameraShares;
import vn.belvelin.camera.data.model.server.CameraStatusList;
import vn.belvelin.camera.data.model.server.CameraStatusResponse;
import vn.belvelin.camera.data.model.server.FMLCameraSharesList;
import vn.belvelin.camera.data.model.server.PlaceIdCreateResponse;
import vn.belvelin.camera.data.model.server.SettingCameraAlert;
import vn.belvelin.camera.data.model.server.SettingCameraGuardZonesStatus;
import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.data.model.server.SettingCameraWifiList;
import vn.belvelin.camera.data.model.server.SettingChangeWiFi;
import vn.belvelin.camera.data.model.server.SettingDiagnostic;
import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.model.server.UserShareSuggestionList;
import vn.belvelin.camera.data.model.server.cameraSetting.DetectionResponse;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceData;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentDataList;
import vn.belvelin.camera.data.model.server.familiarFace.StrangerListModel;
import vn.belvelin.camera.data.model.server.sme.EPlaceAdminInfoList;
import vn.belvelin.camera.data.model.server.sme.EPlaceCheckSharer;
import vn.belvelin.camera.data.model.server.support.SupportFaqContentList;
import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.data.model.server.support.SupportTopicInfo;
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.data.modelV16.global.cameraInformation.CameraInfoGroupDataResponse;
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam;
import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraSharerCheck;
import vn.belvelin.camera.data.modelV16.global.shareCamera.response.SharerResponse;
import vn.belvelin.camera.data.modelV16.global.shareCamera.response.UserShareSuggestionListResponse;
import vn.belvelin.camera.data.remote.entities.SerialsBody;
import vn.belvelin.camera.data.remote.entities.dto.InboxDetailDto;
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;

public interface ClientService {
    @FormUrlEncoded
    @POST("place/sharer/check/")
    Single<Result<IPCRepositoryDto<EPlaceCheckSharer>>> checkPlaceSharer(@Field("country_code") String countryCode, @Field("sharer_phone") String sharerPhone, @Field("place_id") String placeId);

    /**
     * The two long values are sent as decimal text, so 42 becomes time_stamp=42. Nothing here
     * converts their unit. data is typed Object, so no model class describes this reply's payload.
     */
    @FormUrlEncoded
    @POST("familiar/stranger2acquaintance/")
    Single<Result<IPCRepositoryDto<Object>>> convertStrangerToAcquaintance(@Field("place_id") String placeId,
                                                                           @Field("name") String name,
                                                                           @Field("person_id") String personId,
                                                                           @Field("recognition_time") long recognitionTime,
                                                                           @Field("serial") String serial,
                                                                           @Field("time_stamp") long timeStamp);

    /**
     * Differs from convertStrangerToAcquaintance by naming an existing acquaintance_id instead of
     * a new name, and by sending no recognition_time.
     */
    @FormUrlEncoded
    @POST("familiar/stranger2acquaintance/by-acquaintance/")
    Single<Result<IPCRepositoryDto<Object>>> convertStrangerToAcquaintanceByAcquaintance(@Field("place_id") String placeId,
                                                                                         @Field("acquaintance_id") String acquaintanceId,
                                                                                         @Field("person_id") String personId,
                                                                                         @Field("serial") String serial,
                                                                                         @Field("time_stamp") long timeStamp);

    @FormUrlEncoded
    @POST("familiar/stranger/list-by-place/")
    Single<Result<IPCRepositoryDto<StrangerListModel>>> getStrangerListByPlace(@Field("place_id_list") List<String> placeIdList, @Field("num_records") int numRecords, @Field("page_number") int pageNumber, @Field("get_ignore") boolean getIgnore);

    /**
     * Paged by num_records and page_number like the by-place list, but filtered by one serial. The
     * optional person_id_list is repeated once per element in the same way.
     */
    @FormUrlEncoded
    @POST("familiar/stranger/list-by-serial/")
    Single<Result<IPCRepositoryDto<StrangerListModel>>> getStrangerListBySerial(@Field("serial") String serial, @Field("person_id_list") List<String> personIdList, @Field("num_records") int numRecords, @Field("page_number") int pageNumber);

    /**
     * start_time is passed through as a string exactly as the caller formatted it; this interface
     * does no date handling.
     */
    @FormUrlEncoded
    @POST("familiar/stranger/ignore/")
    Single<Result<IPCRepositoryDto<Object>>> ignoreStranger(@Field("place_id") String placeId,
                                                            @Field("person_id") String personId,
                                                            @Field("start_time") String startTime);

    /**
     * Uses the same repeated-field encoding for place_id_list as getStrangerListByPlace.
     */
    @FormUrlEncoded
    @POST("familiar/acquaintance/list/")
    Single<Result<IPCRepositoryDto<AcquaintanceData>>> getAcquaintanceList(@Field("place_id_list") List<String> placeIdList);

    /**
     * Paged by a scroll_key string with limit_obj items per call instead of a page number.
     * is_reverse goes out as true or false, and media_type is forwarded unchanged.
     */
    @FormUrlEncoded
    @POST("familiar/acquaintance/detail/")
    Single<Result<IPCRepositoryDto<AcquaintanceMomentDataList>>> getAcquaintanceDetail(@Field("acquaintance_id") String acquaintanceId,
                                                                                       @Field("scroll_key") String scrollKey,
                                                                                       @Field("limit_obj") int limitObj,
                                                                                       @Field("is_reverse") boolean isReverse,
                                                                                       @Field("media_type") String mediaType);

    @FormUrlEncoded
    @POST("familiar/acquaintance/remove/mark/")
    Single<Result<IPCRepositoryDto<Object>>> removeAcquaintanceMark(@Field("acquaintance_id") String acquaintanceId);

    /**
     * The map is serialized by the converter as the whole body. Because LinkedHashMap keeps
     * insertion order, keys appear in the order the caller put them.
     */
    @POST("camera/share/")
    Single<Result<IPCRepositoryDto<Object>>> shareCamera(@Body LinkedHashMap<String, String> shareCameraBody);

    /**
     * Same path as shareCamera, but here the body's field names come from how the converter
     * serializes CameraShareParam, not from map keys.
     */
    @POST("camera/share/")
    Single<Result<IPCRepositoryDto<Object>>> shareCameraByParam(@Body CameraShareParam cameraShareParam);

    @FormUrlEncoded
    @POST("support/create/")
    Single<Result<IPCRepositoryDto<Object>>> createSupportTicket(@Field("topic_id") String topicId, @Field("message") String message);

    /**
     * Takes no arguments, so it is not form-encoded and Retrofit sends the POST with an empty
     * body.
     */
    @POST("support/topic/list/")
    Single<Result<IPCRepositoryDto<SupportTopicInfo>>> getSupportTopicList();

    @POST("support/faq/topic/list/")
    Single<Result<IPCRepositoryDto<SupportFaqTopicList>>> getSupportFaqTopicList();

    /**
     * page_number is a long here, unlike the int page numbers of the stranger lists.
     */
    @FormUrlEncoded
    @POST("support/faq/content/list/")
    Single<Result<IPCRepositoryDto<SupportFaqContentList>>> getSupportFaqContentList(@Field("topic_id") String topicId, @Field("page_number") long pageNumber);

    /**
     * keywords is URL-encoded by Retrofit as part of the form, so the caller does not escape
     * spaces or non-ASCII characters.
     */
    @FormUrlEncoded
    @POST("support/faq/content/search/")
    Single<Result<IPCRepositoryDto<SupportFaqContentList>>> searchSupportFaqContent(@Field("keywords") String keywords, @Field("page_number") long pageNumber);

    @FormUrlEncoded
    @POST("user/sharers/list/")
    Single<Result<IPCRepositoryDto<SharerResponse>>> getCameraSharerList(@Field("serial") String serial);

    /**
     * Shares its path and serial field with getUserShareSuggestionList but decodes the reply as
     * UserShareSuggestionListResponse. If that endpoint's reply changes, both models must still
     * fit it.
     */
    @FormUrlEncoded
    @POST("user/sharer-suggestion/list/")
    Single<Result<IPCRepositoryDto<UserShareSuggestionListResponse>>> getSharerSuggestionList(@Field("serial") String serial);

    /**
     * The body uses the same CameraShareParam type as shareCameraByParam and unshareCamera.
     */
    @POST("camera/suggestion/share/")
    Single<Result<IPCRepositoryDto<Object>>> suggestCameraShare(@Body CameraShareParam params);

    /**
     * Second binding of user/sharer-suggestion/list/, decoding the same request's reply as
     * UserShareSuggestionList instead.
     */
    @FormUrlEncoded
    @POST("user/sharer-suggestion/list/")
    Single<Result<IPCRepositoryDto<UserShareSuggestionList>>> getUserShareSuggestionList(@Field("serial") String serial);

    /**
     * Form version of camera/unshared/. unshareCamera posts to the same path with a
     * CameraShareParam body instead of the serial and phone_number fields.
     */
    @FormUrlEncoded
    @POST("camera/unshared/")
    Single<Result<IPCRepositoryDto<Object>>> unshareCameraByPhone(@Field("serial") String serial, @Field("phone_number") String phoneNumber);

    @POST("camera/unshared/")
    Single<Result<IPCRepositoryDto<Object>>> unshareCamera(@Body CameraShareParam params);

    @FormUrlEncoded
    @POST("camera/privacy-review/unshared/")
    Single<Result<IPCRepositoryDto<Object>>> reviewUnsharedCamera(@Field("serial") String serial, @Field("phone_number") String phoneNumber);

    @FormUrlEncoded
    @POST("camera/sharers/")
    Single<Result<IPCRepositoryDto<CameraShares>>> getCameraSharers(@Field("serial") String serial);

    /**
     * Takes country_code second, the reverse of checkPlaceSharer. Form values are keyed by name,
     * so the order matters only to Java callers.
     */
    @FormUrlEncoded
    @POST("camera/sharer/check")
    Single<Result<IPCRepositoryDto<CameraSharerCheck>>> checkCameraSharer(@Field("sharer_phone") String sharerPhone, @Field("country_code") String countryCode);

    /**
     * Continues a list by last_company_id rather than by page number. getSmeCompanyList sends the
     * same field to sme/company/list/ and decodes the same UserProfileModeDto.
     */
    @FormUrlEncoded
    @POST("company/list/")
    Single<Result<IPCRepositoryDto<UserProfileModeDto>>> getCompanyList(@Field("last_company_id") String lastCompanyId);

    /**
     * The privacy review's managing modes: the profile list of company/list/, asked for by user id.
     */
    @FormUrlEncoded
    @POST("company/list/")
    Single<Result<IPCRepositoryDto<UserProfileModeDto>>> getManagingModes(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("sme/company/list/")
    Single<Result<IPCRepositoryDto<UserProfileModeDto>>> getSmeCompanyList(@Field("last_company_id") String lastCompanyId);

    @FormUrlEncoded
    @POST("device/remove/")
    Single<Result<IPCRepositoryDto<Object>>> removeDevice(@Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("camera/info-group/")
    Single<Result<IPCRepositoryDto<CameraInfoGroupDataResponse>>> getCameraInfoGroup(@Field("serial") String serial);

    @FormUrlEncoded
    @POST("auth/sign-in-qr/")
    Single<Result<IPCRepositoryDto<Object>>> signInWithQr(@Field("key") String key);

    /**
     * Six form fields. The window is start_time to stop_time, interpreted with timezone_name, and
     * page_number and max_record page the records returned.
     */
    @FormUrlEncoded
    @POST("camera/playback-v3/")
    Single<Result<IPCRepositoryDto<CameraPlayBack>>> getCameraPlayback(@Field("serial") String serial, @Field("start_time") String startTime, @Field("stop_time") String stopTime, @Field("timezone_name") String timezoneName, @Field("page_number") int pageNumber, @Field("max_record") int maxRecord);

    @FormUrlEncoded
    @POST("camera/setting/wifi-list/")
    Single<Result<IPCRepositoryDto<SettingCameraWifiList>>> getCameraWifiList(@Field("serial") String serial);

    /**
     * Posts the nested WifiConfigStatus object as the body, so its serialized fields make up the
     * entire request.
     */
    @POST("camera/setting/wifi-status/update/")
    Single<Result<IPCRepositoryDto<Object>>> updateWifiStatus(@Body WifiConfigResult.WifiConfigStatus status);

    /**
     * Returns an Observable instead of a Single. Retrofit's Observable emits one Result and then
     * completes, so it behaves like a one-shot call.
     */
    @FormUrlEncoded
    @POST("camera/setting/alert/status/")
    Observable<Result<IPCRepositoryDto<SettingCameraAlert>>> getAlertStatus(@Field("serial") String serial);

    /**
     * is_sms and is_mpn go out as true or false text fields alongside serial.
     */
    @FormUrlEncoded
    @POST("camera/setting/alert/change/")
    Observable<Result<IPCRepositoryDto<SettingCameraAlert>>> changeAlertSetting(@Field("serial") String serial, @Field("is_sms") boolean isSMS, @Field("is_mpn") boolean isMPN);

    @FormUrlEncoded
    @POST("camera/setting/motion/zone/status/")
    Single<Result<IPCRepositoryDto<SettingCameraGuardZonesStatus>>> getMotionZoneStatus(@Field("serial") String serial);

    /**
     * The body is the nested SettingCameraGuardZonesInfo, not the SettingCameraGuardZonesStatus
     * wrapper that getMotionZoneStatus returns.
     */
    @POST("camera/setting/motion/zone/update/")
    Single<Result<IPCRepositoryDto<Object>>> updateMotionZone(@Body SettingCameraGuardZonesStatus.SettingCameraGuardZonesInfo settingCameraGuardZone);

    @FormUrlEncoded
    @POST("camera/setting/diagnostic/check/")
    Single<Result<IPCRepositoryDto<SettingDiagnostic>>> getDiagnosticCheck(@Field("serial") String serial);

    /**
     * The Java names differ from the wire names: isEnableName is sent as name_enable and
     * isEnableTime as time_enable.
     */
    @FormUrlEncoded
    @POST("camera/setting/watermark/change/")
    Single<Result<IPCRepositoryDto<SettingCameraVideoWatermark>>> changeWatermarkSetting(@Field("serial") String serial,
                                                                                         @Field("name_enable") boolean isEnableName,
                                                                                         @Field("time_enable") boolean isEnableTime);
    @FormUrlEncoded
    @POST("camera/setting/watermark/status/")
    Single<Result<IPCRepositoryDto<SettingCameraVideoWatermark>>> getWatermarkStatus(@Field("serial") String serial);

    /**
     * Observable like getAlertStatus. The SettingChangeWiFi body is serialized whole by the
     * converter.
     */
    @POST("camera/setting/wifi/change/")
    Observable<Result<IPCRepositoryDto<Object>>> changeWifiSetting(@Body SettingChangeWiFi request);

    @FormUrlEncoded
    @POST("inbox/letter/details/")
    Single<Result<IPCRepositoryDto<InboxDetailDto>>> getInboxLetterDetail(@Field("letter_id") String letterId);

    /**
     * The page field is named paging_number here, not page_number, with max_record as the size.
     */
    @FormUrlEncoded
    @POST("privacy/sharer/list/")
    Single<Result<IPCRepositoryDto<FMLCameraSharesList>>> getPrivacySharerList(@Field("paging_number") int pagingNumber, @Field("max_record") int maxRecord);

    @FormUrlEncoded
    @POST("camera/setting/auto-detect/status-v2/")
    Single<Result<IPCRepositoryDto<DetectionResponse>>> getAutoDetectStatus(@Field("serial") String serial);


    /**
     * The only Completable here: no body or Result reaches the caller. A non-2xx status ends in
     * onError with Retrofit's HttpException, and a network failure also signals onError rather
     * than a value.
     */
    @FormUrlEncoded
    @POST("device/notification/update/")
    Completable updateDeviceNotification(@Field("device_token") String deviceToken, @Field("is_enable") boolean isEnable);

    /**
     * No arguments, so an empty POST body is sent.
     */
    @POST("device/list/")
    Single<Result<IPCRepositoryDto<UserDeviceList>>> getDeviceList();

    /**
     * Parameter order (city, place_id, name, address) differs from createPlace's (name, address,
     * city). Fields are keyed by name, so only Java call sites depend on this order.
     */
    @FormUrlEncoded
    @POST("place/update/info/")
    Observable<Result<IPCRepositoryDto<Object>>> updatePlaceInfo(@Field("city") String city,
                                                                 @Field("place_id") String placeId,
                                                                 @Field("name") String name,
                                                                 @Field("address") String address);

    @FormUrlEncoded
    @POST("place/create/")
    Single<Result<IPCRepositoryDto<PlaceIdCreateResponse>>> createPlace(@Field("name") String name,
                                                                        @Field("address") String address,
                                                                        @Field("city") String city);

    @FormUrlEncoded
    @POST("place/detail/")
    Single<Result<IPCRepositoryDto<EPlaceAdminInfoList>>> getPlaceDetail(@Field("place_id") String placeId);

    /**
     * No form fields; data decodes as PlaceInfoDto, the same model switchPlace returns.
     */
    @POST("place/list-v3/")
    Single<Result<IPCRepositoryDto<PlaceInfoDto>>> getPlaceList();

    /**
     * sharer_name is sent along with the phone pair. A null name is left out of the form entirely.
     */
    @FormUrlEncoded
    @POST("place/share/")
    Single<Result<IPCRepositoryDto<Object>>> sharePlace(@Field("place_id") String placeId,
                                                        @Field("sharer_phone") String sharerPhone,
                                                        @Field("country_code") String countryCode,
                                                        @Field("sharer_name") String sharerName);

    @FormUrlEncoded
    @POST("place/switch/")
    Single<Result<IPCRepositoryDto<PlaceInfoDto>>> switchPlace(@Field("place_id") String placeId);

    /**
     * Sends the same place_id and phone pair as sharePlace, but no sharer_name.
     */
    @FormUrlEncoded
    @POST("place/unshare/")
    Single<Result<IPCRepositoryDto<Object>>> unsharePlace(@Field("place_id") String placeId,
                                                          @Field("sharer_phone") String sharerPhone,
                                                          @Field("country_code") String countryCode);

    /**
     * Same path as systemDeviceStateV2. The two methods differ in body and response
     * wrapper.
     */
    @POST("camera/check-status/")
    Single<Result<IPCRepositoryDto<CameraStatusResponse>>> checkCameraStatus(@Body CameraStatusList cameraStatusList);

    @POST("camera/check-status/")
    Single<Result<IPCRepositoryDto<CameraStatusDto>>> systemDeviceStateV2(@Body SerialsBody cameraStatusList);
}
