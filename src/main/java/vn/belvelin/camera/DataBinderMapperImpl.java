/*
 * Turns a view, or a set of root views, plus a layout resource id into the matching data binding
 * object, and answers the mapper's reverse lookups. INTERNAL_LAYOUT_ID_LOOKUP first turns the
 * resource id into a dense index from 1 to 340; the single-view getDataBinder splits that index
 * into blocks of 50 and passes blocks 2 to 6 to static helpers. In every branch the root view's
 * tag must equal one exact string or the call throws. The array overload covers only layouts built
 * from a View array; the nested tables map variable ids to names and tags to resource ids.
 */
package vn.belvelin.camera;

import android.util.SparseIntArray;
import android.view.View;
import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import vn.belvelin.camera.databinding.ActivityCommonBindingImpl;
import vn.belvelin.camera.databinding.ActivityFamiliarFaceTakePhotoBindingImpl;
import vn.belvelin.camera.databinding.ActivityFamiliarMomentBindingImpl;
import vn.belvelin.camera.databinding.ActivityGridMultipleLiveStreamBindingImpl;
import vn.belvelin.camera.databinding.ActivityGridSingleLiveStreamBindingImpl;
import vn.belvelin.camera.databinding.ActivityMainBindingImpl;
import vn.belvelin.camera.databinding.ActivityUserProfileBindingImpl;
import vn.belvelin.camera.databinding.AppbarBannerLayoutBindingImpl;
import vn.belvelin.camera.databinding.AppbarLayoutBindingImpl;
import vn.belvelin.camera.databinding.BannerViewBindingImpl;
import vn.belvelin.camera.databinding.BottomNavigationPlayerViewBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetAccessLockEnterPasscodeBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetAlertBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetFilterMomentsBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetFiveFragmentBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetFourFragmentBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetOneFragmentBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetOnlyFilterMomentByBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetPlayerSpeedFragmentBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderCameraActiveBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntConfirmBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntEnterEnterpriseBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntResultBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetReviewOrderEntSelectEnterpriseBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetThreeFragmentBindingImpl;
import vn.belvelin.camera.databinding.BottomSheetTwoFragmentBindingImpl;
import vn.belvelin.camera.databinding.BsPickerTimeBindingImpl;
import vn.belvelin.camera.databinding.ButtonAppV3BindingImpl;
import vn.belvelin.camera.databinding.ButtonApplyViewBindingImpl;
import vn.belvelin.camera.databinding.ButtonProgressbarHorizontalViewBindingImpl;
import vn.belvelin.camera.databinding.ButtonProgressbarViewBindingImpl;
import vn.belvelin.camera.databinding.ConfigViewBindingImpl;
import vn.belvelin.camera.databinding.DialogChangeLanguageFragmentBindingImpl;
import vn.belvelin.camera.databinding.DialogFragmentNormalBindingImpl;
import vn.belvelin.camera.databinding.DialogShareMomentBindingImpl;
import vn.belvelin.camera.databinding.DialogWithEditTextBindingImpl;
import vn.belvelin.camera.databinding.ErrorMomentFragmentBindingImpl;
import vn.belvelin.camera.databinding.FragmentAccountBindingImpl;
import vn.belvelin.camera.databinding.FragmentAddAddressPlaceBindingImpl;
import vn.belvelin.camera.databinding.FragmentAddAdminBindingImpl;
import vn.belvelin.camera.databinding.FragmentAddYourPlaceNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentAdminNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentAlertSettingBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppInfoBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppLanguageBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemAccessBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemAutoAlertBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemFamiliarFaceBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemHumanBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemMotionBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemNewadsBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemOtherBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemPrivacyBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemStrangerBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationItemTransactionBindingImpl;
import vn.belvelin.camera.databinding.FragmentAppNotificationV2BindingImpl;
import vn.belvelin.camera.databinding.FragmentAudioRecordingBindingImpl;
import vn.belvelin.camera.databinding.FragmentAutoDetectionBindingImpl;
import vn.belvelin.camera.databinding.FragmentAutoPlaySettingsBindingImpl;
import vn.belvelin.camera.databinding.FragmentCalendarFilterBindingImpl;
import vn.belvelin.camera.databinding.FragmentCameraInformationBindingImpl;
import vn.belvelin.camera.databinding.FragmentChooseNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentChoosePlaceBindingImpl;
import vn.belvelin.camera.databinding.FragmentConfigAddPwWifiBindingImpl;
import vn.belvelin.camera.databinding.FragmentConfigWifiAddNameWifiBindingImpl;
import vn.belvelin.camera.databinding.FragmentConfigWifiModifyPwBindingImpl;
import vn.belvelin.camera.databinding.FragmentConnectingWifiBindingImpl;
import vn.belvelin.camera.databinding.FragmentContentFaqBindingImpl;
import vn.belvelin.camera.databinding.FragmentCreateAddressBindingImpl;
import vn.belvelin.camera.databinding.FragmentDevicesBindingImpl;
import vn.belvelin.camera.databinding.FragmentDiagnosticBindingImpl;
import vn.belvelin.camera.databinding.FragmentDisturbBindingImpl;
import vn.belvelin.camera.databinding.FragmentDisturbScheduleBindingImpl;
import vn.belvelin.camera.databinding.FragmentDownloadableQrCodeBindingImpl;
import vn.belvelin.camera.databinding.FragmentEContactListBindingImpl;
import vn.belvelin.camera.databinding.FragmentEPlaceDetailBindingImpl;
import vn.belvelin.camera.databinding.FragmentEPlaceManagementBindingImpl;
import vn.belvelin.camera.databinding.FragmentEnterprisePackageBindingImpl;
import vn.belvelin.camera.databinding.FragmentExistingProfileBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceCapturePortraitPhotoBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceExistingProfileBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputAddressBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputDateOfBirthBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputEmailBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemInputPhoneBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceItemRelationshipBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceProfileInformationBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceStrangerInfoBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFaceViewPhotoBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFacesBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFacesMemberInfoBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarFacesStrangerDetectionBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarImageMomentBindingImpl;
import vn.belvelin.camera.databinding.FragmentFamiliarVideoMomentBindingImpl;
import vn.belvelin.camera.databinding.FragmentFaqBindingImpl;
import vn.belvelin.camera.databinding.FragmentFaqDetailsBindingImpl;
import vn.belvelin.camera.databinding.FragmentFptCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentFptCameraIqBindingImpl;
import vn.belvelin.camera.databinding.FragmentGettingStartedBindingImpl;
import vn.belvelin.camera.databinding.FragmentGiftCodeBindingImpl;
import vn.belvelin.camera.databinding.FragmentGiftCodeDetailBindingImpl;
import vn.belvelin.camera.databinding.FragmentGridFunVideoBindingImpl;
import vn.belvelin.camera.databinding.FragmentGuardZonesBindingImpl;
import vn.belvelin.camera.databinding.FragmentGuardZonesV2BindingImpl;
import vn.belvelin.camera.databinding.FragmentInboxDetailBindingImpl;
import vn.belvelin.camera.databinding.FragmentInboxsBindingImpl;
import vn.belvelin.camera.databinding.FragmentInputShareCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentLicenseCodeDetailBindingImpl;
import vn.belvelin.camera.databinding.FragmentListDevicesBindingImpl;
import vn.belvelin.camera.databinding.FragmentListPackageBindingImpl;
import vn.belvelin.camera.databinding.FragmentListPrivacyModeBindingImpl;
import vn.belvelin.camera.databinding.FragmentListWifiAroundBindingImpl;
import vn.belvelin.camera.databinding.FragmentLiveBindingImpl;
import vn.belvelin.camera.databinding.FragmentLivePanTiltCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentLockAppBindingImpl;
import vn.belvelin.camera.databinding.FragmentMainHomeBindingImpl;
import vn.belvelin.camera.databinding.FragmentMainManagementBindingImpl;
import vn.belvelin.camera.databinding.FragmentMainMomentBindingImpl;
import vn.belvelin.camera.databinding.FragmentMainNotificationBindingImpl;
import vn.belvelin.camera.databinding.FragmentMainSettingBindingImpl;
import vn.belvelin.camera.databinding.FragmentMemberListBindingImpl;
import vn.belvelin.camera.databinding.FragmentMomentDetailBindingImpl;
import vn.belvelin.camera.databinding.FragmentMomentDetailBindingLandImpl;
import vn.belvelin.camera.databinding.FragmentMoveCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentMovementDetectBindingImpl;
import vn.belvelin.camera.databinding.FragmentNightVisionBindingImpl;
import vn.belvelin.camera.databinding.FragmentNotificationDetectionV2BindingImpl;
import vn.belvelin.camera.databinding.FragmentOptionsShareCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentPlaceChangeBindingImpl;
import vn.belvelin.camera.databinding.FragmentPlayFullRecordBindingImpl;
import vn.belvelin.camera.databinding.FragmentPrSharedMemberListBindingImpl;
import vn.belvelin.camera.databinding.FragmentPrivacyReviewManagingModeBindingImpl;
import vn.belvelin.camera.databinding.FragmentProfileBindingImpl;
import vn.belvelin.camera.databinding.FragmentQrScanBindingImpl;
import vn.belvelin.camera.databinding.FragmentRenameProfileBindingImpl;
import vn.belvelin.camera.databinding.FragmentResultBindingImpl;
import vn.belvelin.camera.databinding.FragmentResultV2BindingImpl;
import vn.belvelin.camera.databinding.FragmentRotateImageBindingImpl;
import vn.belvelin.camera.databinding.FragmentScanBindingImpl;
import vn.belvelin.camera.databinding.FragmentSdCardBindingImpl;
import vn.belvelin.camera.databinding.FragmentSearchFaqBindingImpl;
import vn.belvelin.camera.databinding.FragmentSearchPlaceBindingImpl;
import vn.belvelin.camera.databinding.FragmentSendMessageBindingImpl;
import vn.belvelin.camera.databinding.FragmentSettingOfCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentSharedMembersBindingImpl;
import vn.belvelin.camera.databinding.FragmentSharingCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentSharingCameraNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentSharingCameraPhoneBindingImpl;
import vn.belvelin.camera.databinding.FragmentSignUpPasswordBindingImpl;
import vn.belvelin.camera.databinding.FragmentSmeAddPlaceNameBindingImpl;
import vn.belvelin.camera.databinding.FragmentSplashScreenBindingImpl;
import vn.belvelin.camera.databinding.FragmentStrangerDetectionBindingImpl;
import vn.belvelin.camera.databinding.FragmentSupportBindingImpl;
import vn.belvelin.camera.databinding.FragmentTroubleshootBindingImpl;
import vn.belvelin.camera.databinding.FragmentUnlockAppBindingImpl;
import vn.belvelin.camera.databinding.FragmentUpdateNameCameraBindingImpl;
import vn.belvelin.camera.databinding.FragmentUpdateNameUserBindingImpl;
import vn.belvelin.camera.databinding.FragmentUpgradeServiceBindingImpl;
import vn.belvelin.camera.databinding.FragmentUserAccessBindingImpl;
import vn.belvelin.camera.databinding.FragmentUserAccessControlBindingImpl;
import vn.belvelin.camera.databinding.FragmentUserInformationBindingImpl;
import vn.belvelin.camera.databinding.FragmentVerifyOtpBindingImpl;
import vn.belvelin.camera.databinding.FragmentVideoWatermarkBindingImpl;
import vn.belvelin.camera.databinding.FragmentWarningErrorBindingImpl;
import vn.belvelin.camera.databinding.FragmentWebviewBindingImpl;
import vn.belvelin.camera.databinding.FragmentWifiReconfigBindingImpl;
import vn.belvelin.camera.databinding.FragmentWifiSetupBindingImpl;
import vn.belvelin.camera.databinding.FragmentYourPasswordBindingImpl;
import vn.belvelin.camera.databinding.FragmentYourPhoneNumberBindingImpl;
import vn.belvelin.camera.databinding.FramgentUserProfileBindingImpl;
import vn.belvelin.camera.databinding.HeaderLableHomeViewBindingImpl;
import vn.belvelin.camera.databinding.ItemAddCameraTroubleshootBindingImpl;
import vn.belvelin.camera.databinding.ItemAddPlaceLableTextBindingImpl;
import vn.belvelin.camera.databinding.ItemAppInfoBindingImpl;
import vn.belvelin.camera.databinding.ItemAppInfoVideoSoundBindingImpl;
import vn.belvelin.camera.databinding.ItemAudioRecordingBindingImpl;
import vn.belvelin.camera.databinding.ItemAutoDetectionFaceBindingImpl;
import vn.belvelin.camera.databinding.ItemAutoDetectionHumanBindingImpl;
import vn.belvelin.camera.databinding.ItemAutoDetectionMotionBindingImpl;
import vn.belvelin.camera.databinding.ItemAutoPlaySettingsConfigBindingImpl;
import vn.belvelin.camera.databinding.ItemBottomLoadingBindingImpl;
import vn.belvelin.camera.databinding.ItemBottomSheetFourBindingImpl;
import vn.belvelin.camera.databinding.ItemCalendarFilterBindingImpl;
import vn.belvelin.camera.databinding.ItemCameraInfoQrBindingImpl;
import vn.belvelin.camera.databinding.ItemCameraInformationBindingImpl;
import vn.belvelin.camera.databinding.ItemChipFilterBindingImpl;
import vn.belvelin.camera.databinding.ItemChooseTopicBindingImpl;
import vn.belvelin.camera.databinding.ItemCollapseBindingImpl;
import vn.belvelin.camera.databinding.ItemDataTypesBindingImpl;
import vn.belvelin.camera.databinding.ItemDetailGiftCodeBindingImpl;
import vn.belvelin.camera.databinding.ItemDiagnosticResultHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemDiagnosticResultItemBindingImpl;
import vn.belvelin.camera.databinding.ItemDisturbScheduleBindingImpl;
import vn.belvelin.camera.databinding.ItemDisturbScheduleDayPickedBindingImpl;
import vn.belvelin.camera.databinding.ItemDisturbScheduleTimePickedBindingImpl;
import vn.belvelin.camera.databinding.ItemDownloadQrCodeBindingImpl;
import vn.belvelin.camera.databinding.ItemEContactListBindingImpl;
import vn.belvelin.camera.databinding.ItemEPlaceInfoBindingImpl;
import vn.belvelin.camera.databinding.ItemEPlaceManagementBindingImpl;
import vn.belvelin.camera.databinding.ItemESwitchPlaceBindingImpl;
import vn.belvelin.camera.databinding.ItemEmptyViewBindingImpl;
import vn.belvelin.camera.databinding.ItemEnterpriseBindingImpl;
import vn.belvelin.camera.databinding.ItemExistingProfileBindingImpl;
import vn.belvelin.camera.databinding.ItemFaceDetectBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesAcquaintanceBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesEmptyMemberVideosBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesEventMemberVideosBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesFamilyMemberBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesMemberVideosHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesStickyDateMemberVideosBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesStrangerDetectionBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarFacesStrangerDetectionTimeBindingImpl;
import vn.belvelin.camera.databinding.ItemFamiliarImageMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemFilterCamerasMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemFilterMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemFilterMomentHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemFooterAutoPlaySettingsBindingImpl;
import vn.belvelin.camera.databinding.ItemFooterWifiAroundBindingImpl;
import vn.belvelin.camera.databinding.ItemFunPlayerSpeedBindingImpl;
import vn.belvelin.camera.databinding.ItemGettingStartedBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeChooseBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeDetailBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeDetailUsedBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeEntBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeNormalBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeNormalV2BindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeNoticeBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeReferralBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeReviewOrderBindingImpl;
import vn.belvelin.camera.databinding.ItemGiftcodeUpgradeServiceBindingImpl;
import vn.belvelin.camera.databinding.ItemGridButtonBindingImpl;
import vn.belvelin.camera.databinding.ItemGridImageRowBindingImpl;
import vn.belvelin.camera.databinding.ItemGridVideoViewV2BindingImpl;
import vn.belvelin.camera.databinding.ItemGuardZonesBindingImpl;
import vn.belvelin.camera.databinding.ItemGuardZonesV2BindingImpl;
import vn.belvelin.camera.databinding.ItemHeaderDataTypesBindingImpl;
import vn.belvelin.camera.databinding.ItemHeaderDefaultBindingImpl;
import vn.belvelin.camera.databinding.ItemHeaderFilterMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemHeaderViewBindingImpl;
import vn.belvelin.camera.databinding.ItemInboxDetailBindingImpl;
import vn.belvelin.camera.databinding.ItemInboxListBindingImpl;
import vn.belvelin.camera.databinding.ItemInputPlaceEmptyBindingImpl;
import vn.belvelin.camera.databinding.ItemInputPlaceViewBindingImpl;
import vn.belvelin.camera.databinding.ItemLockAppChangePasscodeBindingImpl;
import vn.belvelin.camera.databinding.ItemLockAppDescriptionBindingImpl;
import vn.belvelin.camera.databinding.ItemLockAppToggleBindingImpl;
import vn.belvelin.camera.databinding.ItemMainHomeCameraBindingImpl;
import vn.belvelin.camera.databinding.ItemMainHomeEmptyBindingImpl;
import vn.belvelin.camera.databinding.ItemMainHomeHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemMainManagementCameraBindingImpl;
import vn.belvelin.camera.databinding.ItemMainNotificationStickyBindingImpl;
import vn.belvelin.camera.databinding.ItemMainNotificationsBindingImpl;
import vn.belvelin.camera.databinding.ItemMainSettingBindingImpl;
import vn.belvelin.camera.databinding.ItemMainSettingProfileBindingImpl;
import vn.belvelin.camera.databinding.ItemMemberSharedBindingImpl;
import vn.belvelin.camera.databinding.ItemMomentDetailBindingImpl;
import vn.belvelin.camera.databinding.ItemMomentListBindingImpl;
import vn.belvelin.camera.databinding.ItemMoveCameraPickCameraBindingImpl;
import vn.belvelin.camera.databinding.ItemMoveCameraPickModeBindingImpl;
import vn.belvelin.camera.databinding.ItemMoveCameraPickPlaceBindingImpl;
import vn.belvelin.camera.databinding.ItemNightVisionBindingImpl;
import vn.belvelin.camera.databinding.ItemOnlyFilterMomentByBindingImpl;
import vn.belvelin.camera.databinding.ItemPackageEnterpriseBindingImpl;
import vn.belvelin.camera.databinding.ItemPackageEventBindingImpl;
import vn.belvelin.camera.databinding.ItemPackagePremiumBindingImpl;
import vn.belvelin.camera.databinding.ItemPlaceAddAdminBindingImpl;
import vn.belvelin.camera.databinding.ItemPlaceAdminInfoBindingImpl;
import vn.belvelin.camera.databinding.ItemPrFamilySharedMemberBindingImpl;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeBindingImpl;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeDevicesBindingImpl;
import vn.belvelin.camera.databinding.ItemPrivacyReviewModeUsersBindingImpl;
import vn.belvelin.camera.databinding.ItemProgressBarBindingImpl;
import vn.belvelin.camera.databinding.ItemResultV2BindingImpl;
import vn.belvelin.camera.databinding.ItemRotateImageBindingImpl;
import vn.belvelin.camera.databinding.ItemSearchPlaceBindingImpl;
import vn.belvelin.camera.databinding.ItemSelectSharingMemberBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingAccountBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingAccountManageFptIdBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingAppBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingAutoDetectionBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingCameraBindingImpl;
import vn.belvelin.camera.databinding.ItemSettingCameraReconfigBindingImpl;
import vn.belvelin.camera.databinding.ItemShareCameraOptionsOtherBindingImpl;
import vn.belvelin.camera.databinding.ItemShareCameraSuggestionBindingImpl;
import vn.belvelin.camera.databinding.ItemSharedMemberBindingImpl;
import vn.belvelin.camera.databinding.ItemSharingCameraHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemSsoDevicesBindingImpl;
import vn.belvelin.camera.databinding.ItemStorageBindingImpl;
import vn.belvelin.camera.databinding.ItemStrangerDetectionBindingImpl;
import vn.belvelin.camera.databinding.ItemSupportTopicBindingImpl;
import vn.belvelin.camera.databinding.ItemTabLivestreamMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemTabMomentBindingImpl;
import vn.belvelin.camera.databinding.ItemTroubleshotBannerBindingImpl;
import vn.belvelin.camera.databinding.ItemTroubleshotHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemTroubleshotInstructionBindingImpl;
import vn.belvelin.camera.databinding.ItemUacLstHeaderBindingImpl;
import vn.belvelin.camera.databinding.ItemUserAccessControlBindingImpl;
import vn.belvelin.camera.databinding.ItemUserProfileAccessBindingImpl;
import vn.belvelin.camera.databinding.ItemUserProfileInformationBindingImpl;
import vn.belvelin.camera.databinding.ItemWifiAroundBindingImpl;
import vn.belvelin.camera.databinding.ItemYourChooseBindingImpl;
import vn.belvelin.camera.databinding.LayoutLinearToolbarBindingImpl;
import vn.belvelin.camera.databinding.LayoutPanTiltCameraLandscapeBindingImpl;
import vn.belvelin.camera.databinding.LinearlayoutDescriptionPackageBindingImpl;
import vn.belvelin.camera.databinding.MediaControllerBindingImpl;
import vn.belvelin.camera.databinding.MyBannerViewBindingImpl;
import vn.belvelin.camera.databinding.MyEmptyViewV3BindingImpl;
import vn.belvelin.camera.databinding.MyFilterChipsViewBindingImpl;
import vn.belvelin.camera.databinding.MyItemPlayerFilterViewBindingImpl;
import vn.belvelin.camera.databinding.MyPasscodeLayoutBindingImpl;
import vn.belvelin.camera.databinding.MyPinEntryLayoutBindingImpl;
import vn.belvelin.camera.databinding.MyPlayerTimerBannerViewBindingImpl;
import vn.belvelin.camera.databinding.MyQrScanViewBindingImpl;
import vn.belvelin.camera.databinding.MyTwoButtonAppBindingImpl;
import vn.belvelin.camera.databinding.MyVideoPlayerViewSwitcherBindingImpl;
import vn.belvelin.camera.databinding.PlayerDoubleTabOverlayViewBindingImpl;
import vn.belvelin.camera.databinding.PlayerRecordLandscapeViewBindingImpl;
import vn.belvelin.camera.databinding.PlayerRecordPortraitViewBindingImpl;
import vn.belvelin.camera.databinding.PlayerSecondsViewBindingImpl;
import vn.belvelin.camera.databinding.SettingViewBindingImpl;
import vn.belvelin.camera.databinding.SnackBarViewBindingImpl;
import vn.belvelin.camera.databinding.SwipeRefreshMultipleViewBindingImpl;
import vn.belvelin.camera.databinding.V2DialogFragmentNormalBindingImpl;
import vn.belvelin.camera.databinding.V3ItemWarningErrorBindingImpl;
import vn.belvelin.camera.databinding.ViewCameraTakePhotoBindingImpl;
import vn.belvelin.camera.databinding.ViewCustomChipBindingImpl;
import vn.belvelin.camera.databinding.ViewLiveBannerSwitcherBindingImpl;
import vn.belvelin.camera.databinding.ViewMomentDetailBindingImpl;
import vn.belvelin.camera.databinding.ViewPanTiltLandscapeBindingImpl;
import vn.belvelin.camera.databinding.ViewPanTiltPortraitBindingImpl;
import vn.belvelin.camera.databinding.ViewProfileFaceBindingImpl;
import vn.belvelin.camera.databinding.ViewPushToTalkBindingImpl;
import vn.belvelin.camera.databinding.ViewRippleBackgroundBindingImpl;
import vn.belvelin.camera.databinding.ViewStrangerDetectBindingImpl;
import vn.belvelin.camera.databinding.ViewToggleBindingImpl;
import vn.belvelin.camera.databinding.WifiSetupStepBindingImpl;

/*
 * Holds the table that maps layout resource ids to the integer codes used
 * by the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and valued by an index from 1 to 340 that every switch in this
   * class uses as its case label. SparseIntArray.get yields 0 for a key it does not hold, so 0
   * means the layout is not bound here, and both getDataBinder overloads test for a value above
   * zero before reading any tag. The capacity of 340 equals the number of put calls in the static
   * block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  static {
    // Indices are handed out in strict sequence, one per put, from 1 here up to 340 at the end.
    // The switch code depends on that: getDataBinder picks a block with (index - 1) / 50, and each
    // block or helper only knows its own 50 labels. Inserting a layout in the middle of this list
    // shifts every later index, so every later case label, the LAYOUT_ constants and the literal
    // case numbers in the helpers would all have to move with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_common, 1);
    // Index 2 lands in block (2 - 1) / 50 = 0, so this layout is bound by the inline switch inside
    // getDataBinder rather than by a helper, as is every index from 1 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_familiar_face_take_photo, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_familiar_moment, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_grid_multiple_live_stream, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_grid_single_live_stream, 5);
    // activity_main receives index 6. A view bound through it must carry exactly the tag
    // "layout/activity_main_0" for case 6 to build ActivityMainBindingImpl; any other non-null tag
    // throws IllegalArgumentException naming activity_main.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_main, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.activity_user_profile, 7);
    // Index 8 is the first of the layouts whose binding class is built from a View array. The
    // single-view path wraps the one view in a new array for it, and the array overload of
    // getDataBinder also has a case 8, so this layout can be bound through either entry point.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.appbar_banner_layout, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.appbar_layout, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.banner_view, 10);
    // Index 11 closes the first run of array-built layouts, 8 to 11; index 12 returns to bindings
    // built from a single View.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_navigation_player_view, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_access_lock_enter_passcode, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_alert, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_filter_moments, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_five_fragment, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_four_fragment, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_one_fragment, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_only_filter_moment_by, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_player_speed_fragment, 19);
    // The entries follow the alphabetical order of the layout names, so related layouts such as
    // the review order sheets at 20 to 25 end up next to each other by name only; the index
    // carries no meaning beyond its position in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_camera_active, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_confirm, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_enter_enterprise, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_result, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_select_enterprise, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_three_fragment, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bottom_sheet_two_fragment, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.bs_picker_time, 28);
    // Indices 29 to 33 form the second run of array-built layouts, each with a matching case in
    // the array overload of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.button_app_v3, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.button_apply_view, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.button_progressbar_horizontal_view, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.button_progressbar_view, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.config_view, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.dialog_change_language_fragment, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.dialog_fragment_normal, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.dialog_share_moment, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.dialog_with_edit_text, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.error_moment_fragment, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_account, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_add_address_place, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_add_admin, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_add_your_place_name, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_admin_name, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_alert_setting, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_language, 46);
    // The notification item layouts take indices 47 to 56, so they straddle the block boundary: 47
    // to 50 give (index - 1) / 50 = 0 and 51 to 56 give 1. The split is purely numeric and has
    // nothing to do with how the layouts relate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_access, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_auto_alert, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_familiar_face, 49);
    // Index 50 is the last value of block 0, since (50 - 1) / 50 = 0; the next entry, 51, already
    // belongs to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_human, 50);
    // (51 - 1) / 50 = 1, so this first entry of block 1 is bound by the second inline switch in
    // getDataBinder, which covers 51 to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_motion, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_newads, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_other, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_privacy, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_stranger, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_item_transaction, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_app_notification_v2, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_audio_recording, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_auto_detection, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_auto_play_settings, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_calendar_filter, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_camera_information, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_choose_name, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_choose_place, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_config_add_pw_wifi, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_config_wifi_add_name_wifi, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_config_wifi_modify_pw, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_connecting_wifi, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_content_faq, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_create_address, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_devices, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_diagnostic, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_disturb, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_disturb_schedule, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_downloadable_qr_code, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_e_contact_list, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_e_place_detail, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_e_place_management, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_enterprise_package, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_existing_profile, 80);
    // The familiar face layouts occupy 81 to 96, all inside block 1 because (81 - 1) / 50 and (96
    // - 1) / 50 both give 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_capture_portrait_photo, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_existing_profile, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_address, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_date_of_birth, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_email, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_name, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_phone, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_item_relationship, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_profile_information, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_stranger_info, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_face_view_photo, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_faces, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_faces_member_info, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_faces_stranger_detection, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_image_moment, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_familiar_video_moment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_faq, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_faq_details, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_fpt_camera, 99);
    // Index 100 still gives (100 - 1) / 50 = 1 and is the last case of the second inline switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_fpt_camera_iq, 100);
    // Index 101 is the first one handed to a helper: (101 - 1) / 50 = 2 routes it to
    // getDataBinderForLayouts101To150, whose case label LAYOUT_FRAGMENTGETTINGSTARTED is a
    // constant that must hold this same 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_getting_started, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_gift_code, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_gift_code_detail, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_grid_fun_video, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_guard_zones, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_guard_zones_v2, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_inbox_detail, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_inboxs, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_input_share_camera, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_license_code_detail, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_list_devices, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_list_package, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_list_privacy_mode, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_list_wifi_around, 114);
    // fragment_live gets 115. Traced through: its resource id maps to 115, (115 - 1) / 50 = 2
    // picks the helper for 101 to 150, LAYOUT_FRAGMENTLIVE matches, and a tag of
    // "layout/fragment_live_0" yields FragmentLiveBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_live, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_live_pan_tilt_camera, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_lock_app, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_main_home, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_main_management, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_main_moment, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_main_notification, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_main_setting, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_member_list, 123);
    // fragment_moment_detail has one index, 124, although two tag variants exist for it; the case
    // for 124 tells the portrait and landscape forms apart by the tag alone, and
    // InnerLayoutIdLookup maps both tags back to this one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_moment_detail, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_move_camera, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_movement_detect, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_night_vision, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_notification_detection_v2, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_options_share_camera, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_place_change, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_play_full_record, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_pr_shared_member_list, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_privacy_review_managing_mode, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_profile, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_qr_scan, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_rename_profile, 136);
    // fragment_result at 137 and fragment_result_v2 at 138 are separate entries with separate
    // indices; the shared prefix means nothing to the lookup, which compares whole resource ids
    // and, later, whole tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_result, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_result_v2, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_rotate_image, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_scan, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sd_card, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_search_faq, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_search_place, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_send_message, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_setting_of_camera, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_shared_members, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sharing_camera, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sharing_camera_name, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sharing_camera_phone, 149);
    // Index 150 is the last of block 2: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sign_up_password, 150);
    // Index 151 opens block 3, (151 - 1) / 50 = 3, served by getDataBinderForLayouts151To200,
    // whose case labels are plain numeric literals rather than named constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_sme_add_place_name, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_splash_screen, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_stranger_detection, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_support, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_troubleshoot, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_unlock_app, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_update_name_camera, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_update_name_user, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_upgrade_service, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_user_access, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_user_access_control, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_user_information, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_verify_otp, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_video_watermark, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_warning_error, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_webview, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_wifi_reconfig, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_wifi_setup, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_your_password, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.fragment_your_phone_number, 170);
    // The name framgent_user_profile appears the same way in the tag tested by case 171 and in the
    // InnerLayoutIdLookup key; all three strings must stay identical for the binding and the
    // reverse lookup to succeed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.framgent_user_profile, 171);
    // Index 172 is the only array-built layout outside the runs at the start and end of the table,
    // which is why the array overload of getDataBinder has a lone case 172 between 33 and 306. In
    // the single-view path it falls in block (172 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.header_lable_home_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_add_camera_troubleshoot, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_add_place_lable_text, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_app_info, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_app_info_video_sound, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_audio_recording, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_auto_detection_face, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_auto_detection_human, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_auto_detection_motion, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_auto_play_settings_config, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_bottom_loading, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_bottom_sheet_four, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_calendar_filter, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_camera_info_qr, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_camera_information, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_chip_filter, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_choose_topic, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_collapse, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_data_types, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_detail_gift_code, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_diagnostic_result_header, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_diagnostic_result_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_disturb_schedule, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_disturb_schedule_day_picked, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_disturb_schedule_time_picked, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_download_qr_code, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_e_contact_list, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_e_place_info, 199);
    // Index 200 ends block 3, since (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_e_place_management, 200);
    // Index 201 gives (201 - 1) / 50 = 4, the block handled by getDataBinderForLayouts201To250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_e_switch_place, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_empty_view, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_enterprise, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_existing_profile, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_face_detect, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_acquaintance, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_empty_member_videos, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_event_member_videos, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_family_member, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_header, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_member_videos_header, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_sticky_date_member_videos, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_sticky_date_stranger_detection, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_stranger_detection, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_faces_stranger_detection_time, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_familiar_image_moment, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_filter_cameras_moment, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_filter_moment, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_filter_moment_header, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_footer_auto_play_settings, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_footer_wifi_around, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_fun_player_speed, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_getting_started, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_choose, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_detail, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_detail_used, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_ent, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_normal, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_normal_v2, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_notice, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_referral, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_review_order, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_giftcode_upgrade_service, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_grid_button, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_grid_image_row, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_grid_video_view_v2, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_guard_zones, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_guard_zones_v2, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_header_data_types, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_header_default, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_header_filter_moment, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_header_view, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_inbox_detail, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_inbox_list, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_input_place_empty, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_input_place_view, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_lock_app_change_passcode, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_lock_app_description, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_lock_app_toggle, 249);
    // Index 250 is the last value that getDataBinderForLayouts201To250 handles, since (250 - 1) /
    // 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_home_camera, 250);
    // Index 251 starts block 5, bound by getDataBinderForLayouts251To300, because (251 - 1) / 50 =
    // 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_home_empty, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_home_header, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_management_camera, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_notification_sticky, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_notifications, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_setting, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_main_setting_profile, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_member_shared, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_moment_detail, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_moment_list, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_move_camera_pick_camera, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_move_camera_pick_mode, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_move_camera_pick_place, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_night_vision, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_only_filter_moment_by, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_package_enterprise, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_package_event, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_package_premium, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_place_add_admin, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_place_admin_info, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_pr_family_shared_member, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_privacy_review_mode, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_privacy_review_mode_devices, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_privacy_review_mode_users, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_progress_bar, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_result_v2, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_rotate_image, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_search_place, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_select_sharing_member, 279);
    // item_setting at 280 and item_setting_account at 281 are adjacent only by name order; each
    // keeps its own index and its own tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_account, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_account_manage_fpt_id, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_app, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_auto_detection, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_camera, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_setting_camera_reconfig, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_share_camera_options_other, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_share_camera_suggestion, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_shared_member, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_sharing_camera_header, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_sso_devices, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_storage, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_stranger_detection, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_support_topic, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_tab_livestream_moment, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_tab_moment, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_troubleshot_banner, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_troubleshot_header, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_troubleshot_instruction, 299);
    // Index 300 closes block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_uac_lst_header, 300);
    // Index 301 starts block 6, the final block; getDataBinderForLayouts301To350 covers it even
    // though the table ends at 340.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_user_access_control, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_user_profile_access, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_user_profile_information, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_wifi_around, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.item_your_choose, 305);
    // Index 306 opens the last run of array-built layouts; the array overload of getDataBinder
    // resumes at 306 after its lone 172.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.layout_linear_toolbar, 306);
    // Index 307 is built from a single View even though its neighbours 306 and 308 take an array;
    // the array overload has no case 307, so calling that overload with this layout returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.layout_pan_tilt_camera_landscape, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.linearlayout_description_package, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.media_controller, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_banner_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_empty_view_v3, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_filter_chips_view, 312);
    // Index 313 also builds from a single View and is absent from the array overload, which skips
    // from 312 to 314.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_item_player_filter_view, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_passcode_layout, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_pin_entry_layout, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_player_timer_banner_view, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_qr_scan_view, 317);
    // Index 318 builds from a single View; the array overload goes from 317 straight to 319.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_two_button_app, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.my_video_player_view_switcher, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.player_double_tab_overlay_view, 320);
    // Indices 321 and 322 build from a single View; the array overload goes from 320 straight to
    // 323.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.player_record_landscape_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.player_record_portrait_view, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.player_seconds_view, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.setting_view, 324);
    // Index 325 builds from a single View; the array overload skips it between 324 and 326.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.snack_bar_view, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.swipe_refresh_multiple_view, 326);
    // Indices 327 and 328 build from a single View; the array overload jumps from 326 to 329, and
    // from 329 to 339 every layout is array-built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.v2_dialog_fragment_normal, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.v3_item_warning_error, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_camera_take_photo, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_custom_chip, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_live_banner_switcher, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_moment_detail, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_pan_tilt_landscape, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_pan_tilt_portrait, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_profile_face, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_push_to_talk, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_ripple_background, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_stranger_detect, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.view_toggle, 339);
    // Index 340 is the highest value in the table. Block 6 would run to 350 by the (index - 1) /
    // 50 rule, but no index above 340 is ever stored, and 340 builds from a single View, so the
    // array overload's last case is 339.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ftel.cmr.camera.R.layout.wifi_setup_step, 340);
  }

  /**
   * Single-view entry point: the resource id picks an index, the index picks a block, the block
   * picks a case, and the root view's tag decides whether a binding is built or an exception is
   * thrown. It returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
   * index from 1 to 340 has a case in one of the blocks and every case either returns a binding or
   * throws. component is passed unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Reads the dense index for layoutId; an id with no entry gives 0 from SparseIntArray.get,
    // which skips everything below and ends at the final null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values from 1 to 340, so this test is the membership check; once it
    // passes, view must be non-null because getTag is called on it next.
    if (localizedLayoutId > 0) {
      // The tag is the only property of the view compared below; the helpers for blocks 2 to 6
      // receive this already-read value instead of reading it again.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before any case runs, with a plain RuntimeException rather
      // than the per-layout IllegalArgumentException used for a wrong tag, so the message does not
      // say which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in groups of 50; the first two groups are bound here.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50; for example index 6 gives (6 - 1) / 50 = 0 and then
        // meets case 6 below.
        case 0:
          // The inner switch uses the index itself, not the block number, so its labels are the
          // same values stored in INTERNAL_LAYOUT_ID_LOOKUP.
          switch(localizedLayoutId) {
            // Each case in this switch follows one pattern: compare the tag with the single string
            // for the layout, build the binding if it matches, otherwise throw
            // IllegalArgumentException quoting the received tag. Every path returns or throws, so
            // no case falls through into the next one.
            case 1: {
              // equals is called on the literal, so a tag that is not a String, for instance an
              // Integer, simply fails the comparison and reaches the exception below rather than
              // causing a ClassCastException.
              if ("layout/activity_common_0".equals(tag)) {
                return new ActivityCommonBindingImpl(component, view);
              }
              // The message embeds the received tag through string concatenation, so the tag's
              // toString appears in it; a view tagged "layout/activity_main_0" arriving at case 1
              // would produce "The tag for activity_common is invalid. Received:
              // layout/activity_main_0".
              throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_familiar_face_take_photo_0".equals(tag)) {
                return new ActivityFamiliarFaceTakePhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_familiar_face_take_photo is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/activity_familiar_moment_0".equals(tag)) {
                return new ActivityFamiliarMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_familiar_moment is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/activity_grid_multiple_live_stream_0".equals(tag)) {
                return new ActivityGridMultipleLiveStreamBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grid_multiple_live_stream is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/activity_grid_single_live_stream_0".equals(tag)) {
                return new ActivityGridSingleLiveStreamBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_grid_single_live_stream is invalid. Received: " + tag);
            }
            // String.equals is case-sensitive and exact, so "layout/activity_main_0" is the only
            // tag that builds ActivityMainBindingImpl; a variant such as a different folder prefix
            // or suffix number throws.
            case 6: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/activity_user_profile_0".equals(tag)) {
                return new ActivityUserProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/appbar_banner_layout_0".equals(tag)) {
                // First case that wraps the view: new View[]{view} builds a one-element array
                // because AppbarBannerLayoutBindingImpl is constructed from an array. The array
                // overload of getDataBinder passes the caller's whole array for the same layout
                // instead.
                return new AppbarBannerLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for appbar_banner_layout is invalid. Received: " + tag);
            }
            // appbar_banner_layout and appbar_layout share a suffix, but the tag is compared as a
            // whole string, so a view carrying the tag for index 8 throws here at index 9 rather
            // than being accepted.
            case 9: {
              if ("layout/appbar_layout_0".equals(tag)) {
                return new AppbarLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/banner_view_0".equals(tag)) {
                return new BannerViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/bottom_navigation_player_view_0".equals(tag)) {
                // For bottom_navigation_player_view the single view still becomes a one-element
                // array; the following case, 12, goes back to passing the view directly.
                return new BottomNavigationPlayerViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for bottom_navigation_player_view is invalid. Received: " + tag);
            }
            // Index 12 is the first case after the array run; from here to 28 every binding is
            // built from the view itself.
            case 12: {
              if ("layout/bottom_sheet_access_lock_enter_passcode_0".equals(tag)) {
                return new BottomSheetAccessLockEnterPasscodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_access_lock_enter_passcode is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/bottom_sheet_alert_0".equals(tag)) {
                return new BottomSheetAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/bottom_sheet_filter_moments_0".equals(tag)) {
                return new BottomSheetFilterMomentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_filter_moments is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/bottom_sheet_five_fragment_0".equals(tag)) {
                return new BottomSheetFiveFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_five_fragment is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/bottom_sheet_four_fragment_0".equals(tag)) {
                return new BottomSheetFourFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_four_fragment is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/bottom_sheet_one_fragment_0".equals(tag)) {
                return new BottomSheetOneFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_one_fragment is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/bottom_sheet_only_filter_moment_by_0".equals(tag)) {
                return new BottomSheetOnlyFilterMomentByBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_only_filter_moment_by is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/bottom_sheet_player_speed_fragment_0".equals(tag)) {
                return new BottomSheetPlayerSpeedFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_player_speed_fragment is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/bottom_sheet_review_order_camera_active_0".equals(tag)) {
                return new BottomSheetReviewOrderCameraActiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_camera_active is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/bottom_sheet_review_order_ent_0".equals(tag)) {
                return new BottomSheetReviewOrderEntBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_ent is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/bottom_sheet_review_order_ent_confirm_0".equals(tag)) {
                return new BottomSheetReviewOrderEntConfirmBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_ent_confirm is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/bottom_sheet_review_order_ent_enter_enterprise_0".equals(tag)) {
                return new BottomSheetReviewOrderEntEnterEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_ent_enter_enterprise is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/bottom_sheet_review_order_ent_result_0".equals(tag)) {
                return new BottomSheetReviewOrderEntResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_ent_result is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/bottom_sheet_review_order_ent_select_enterprise_0".equals(tag)) {
                return new BottomSheetReviewOrderEntSelectEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_review_order_ent_select_enterprise is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/bottom_sheet_three_fragment_0".equals(tag)) {
                return new BottomSheetThreeFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_three_fragment is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/bottom_sheet_two_fragment_0".equals(tag)) {
                return new BottomSheetTwoFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_two_fragment is invalid. Received: " + tag);
            }
            // Index 28 is the last single-view case before the second array run of 29 to 33.
            case 28: {
              if ("layout/bs_picker_time_0".equals(tag)) {
                return new BsPickerTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bs_picker_time is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/button_app_v3_0".equals(tag)) {
                // Index 29 wraps the view again; indices 29 to 33 are all array-built, matching
                // cases 29 to 33 in the array overload.
                return new ButtonAppV3BindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for button_app_v3 is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/button_apply_view_0".equals(tag)) {
                return new ButtonApplyViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for button_apply_view is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/button_progressbar_horizontal_view_0".equals(tag)) {
                return new ButtonProgressbarHorizontalViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for button_progressbar_horizontal_view is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/button_progressbar_view_0".equals(tag)) {
                return new ButtonProgressbarViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for button_progressbar_view is invalid. Received: " + tag);
            }
            // config_view at 33 is the last array-built case in block 0; the array overload has no
            // further label until 172.
            case 33: {
              if ("layout/config_view_0".equals(tag)) {
                return new ConfigViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for config_view is invalid. Received: " + tag);
            }
            // From 34 to the end of this block every case passes the view directly.
            case 34: {
              if ("layout/dialog_change_language_fragment_0".equals(tag)) {
                return new DialogChangeLanguageFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_change_language_fragment is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/dialog_fragment_normal_0".equals(tag)) {
                return new DialogFragmentNormalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_normal is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/dialog_share_moment_0".equals(tag)) {
                return new DialogShareMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_share_moment is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/dialog_with_edit_text_0".equals(tag)) {
                return new DialogWithEditTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_with_edit_text is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/error_moment_fragment_0".equals(tag)) {
                return new ErrorMomentFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for error_moment_fragment is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/fragment_account_0".equals(tag)) {
                return new FragmentAccountBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/fragment_add_address_place_0".equals(tag)) {
                return new FragmentAddAddressPlaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_address_place is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/fragment_add_admin_0".equals(tag)) {
                return new FragmentAddAdminBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_admin is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/fragment_add_your_place_name_0".equals(tag)) {
                return new FragmentAddYourPlaceNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_your_place_name is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/fragment_admin_name_0".equals(tag)) {
                return new FragmentAdminNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_admin_name is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/fragment_alert_setting_0".equals(tag)) {
                return new FragmentAlertSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_alert_setting is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/fragment_app_info_0".equals(tag)) {
                return new FragmentAppInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/fragment_app_language_0".equals(tag)) {
                return new FragmentAppLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_language is invalid. Received: " + tag);
            }
            // Index 47 is the first of the notification item layouts; this switch handles 47 to 50
            // of them and the next block handles 51 to 56.
            case 47: {
              if ("layout/fragment_app_notification_item_access_0".equals(tag)) {
                return new FragmentAppNotificationItemAccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_access is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/fragment_app_notification_item_auto_alert_0".equals(tag)) {
                return new FragmentAppNotificationItemAutoAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_auto_alert is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/fragment_app_notification_item_familiar_face_0".equals(tag)) {
                return new FragmentAppNotificationItemFamiliarFaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_familiar_face is invalid. Received: " + tag);
            }
            // Index 50 is the last label this inner switch holds; 51 computes block 1 and never
            // reaches here.
            case 50: {
              if ("layout/fragment_app_notification_item_human_0".equals(tag)) {
                return new FragmentAppNotificationItemHumanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_human is invalid. Received: " + tag);
            }
            // No index from 1 to 50 lacks a case above, so this default and the null below are
            // reached only if the table gains an index in this range without a matching case.
            default:
              break;
          }
          // Returning here rather than breaking keeps block 0 from running on into the case 1
          // label of the outer switch and testing its labels as well.
          return null;
        // Block 1 covers indices 51 to 100; for example fragment_camera_information at 62 gives
        // (62 - 1) / 50 = 1 and lands on case 62 below.
        case 1:
          switch(localizedLayoutId) {
            // Index 51 is the lowest label in this switch; the block arithmetic guarantees the
            // index lies between 51 and 100 here, so the labels of block 0 cannot match.
            case 51: {
              if ("layout/fragment_app_notification_item_motion_0".equals(tag)) {
                return new FragmentAppNotificationItemMotionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_motion is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/fragment_app_notification_item_newads_0".equals(tag)) {
                return new FragmentAppNotificationItemNewadsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_newads is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/fragment_app_notification_item_other_0".equals(tag)) {
                return new FragmentAppNotificationItemOtherBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_other is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/fragment_app_notification_item_privacy_0".equals(tag)) {
                return new FragmentAppNotificationItemPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_privacy is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/fragment_app_notification_item_stranger_0".equals(tag)) {
                return new FragmentAppNotificationItemStrangerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_stranger is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/fragment_app_notification_item_transaction_0".equals(tag)) {
                return new FragmentAppNotificationItemTransactionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_item_transaction is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/fragment_app_notification_v2_0".equals(tag)) {
                return new FragmentAppNotificationV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_notification_v2 is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/fragment_audio_recording_0".equals(tag)) {
                return new FragmentAudioRecordingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_audio_recording is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/fragment_auto_detection_0".equals(tag)) {
                return new FragmentAutoDetectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auto_detection is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/fragment_auto_play_settings_0".equals(tag)) {
                return new FragmentAutoPlaySettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_auto_play_settings is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/fragment_calendar_filter_0".equals(tag)) {
                return new FragmentCalendarFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_calendar_filter is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/fragment_camera_information_0".equals(tag)) {
                return new FragmentCameraInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_camera_information is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/fragment_choose_name_0".equals(tag)) {
                return new FragmentChooseNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_name is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/fragment_choose_place_0".equals(tag)) {
                return new FragmentChoosePlaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_place is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/fragment_config_add_pw_wifi_0".equals(tag)) {
                return new FragmentConfigAddPwWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_config_add_pw_wifi is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/fragment_config_wifi_add_name_wifi_0".equals(tag)) {
                return new FragmentConfigWifiAddNameWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_config_wifi_add_name_wifi is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/fragment_config_wifi_modify_pw_0".equals(tag)) {
                return new FragmentConfigWifiModifyPwBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_config_wifi_modify_pw is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/fragment_connecting_wifi_0".equals(tag)) {
                return new FragmentConnectingWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_connecting_wifi is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/fragment_content_faq_0".equals(tag)) {
                return new FragmentContentFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_content_faq is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/fragment_create_address_0".equals(tag)) {
                return new FragmentCreateAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_create_address is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/fragment_devices_0".equals(tag)) {
                return new FragmentDevicesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/fragment_diagnostic_0".equals(tag)) {
                return new FragmentDiagnosticBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_diagnostic is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/fragment_disturb_0".equals(tag)) {
                return new FragmentDisturbBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_disturb is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/fragment_disturb_schedule_0".equals(tag)) {
                return new FragmentDisturbScheduleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_disturb_schedule is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/fragment_downloadable_qr_code_0".equals(tag)) {
                return new FragmentDownloadableQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_downloadable_qr_code is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/fragment_e_contact_list_0".equals(tag)) {
                return new FragmentEContactListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_e_contact_list is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/fragment_e_place_detail_0".equals(tag)) {
                return new FragmentEPlaceDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_e_place_detail is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/fragment_e_place_management_0".equals(tag)) {
                return new FragmentEPlaceManagementBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_e_place_management is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/fragment_enterprise_package_0".equals(tag)) {
                return new FragmentEnterprisePackageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_enterprise_package is invalid. Received: " + tag);
            }
            case 80: {
              if ("layout/fragment_existing_profile_0".equals(tag)) {
                return new FragmentExistingProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_existing_profile is invalid. Received: " + tag);
            }
            // Cases 81 to 96 bind the familiar face layouts; each still checks one exact tag, and
            // none of them builds from a View array.
            case 81: {
              if ("layout/fragment_familiar_face_capture_portrait_photo_0".equals(tag)) {
                return new FragmentFamiliarFaceCapturePortraitPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_capture_portrait_photo is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/fragment_familiar_face_existing_profile_0".equals(tag)) {
                return new FragmentFamiliarFaceExistingProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_existing_profile is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/fragment_familiar_face_item_input_address_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_input_address is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/fragment_familiar_face_item_input_date_of_birth_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputDateOfBirthBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_input_date_of_birth is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/fragment_familiar_face_item_input_email_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_input_email is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/fragment_familiar_face_item_input_name_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_input_name is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/fragment_familiar_face_item_input_phone_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputPhoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_input_phone is invalid. Received: " + tag);
            }
            case 88: {
              if ("layout/fragment_familiar_face_item_relationship_0".equals(tag)) {
                return new FragmentFamiliarFaceItemRelationshipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_item_relationship is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/fragment_familiar_face_profile_information_0".equals(tag)) {
                return new FragmentFamiliarFaceProfileInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_profile_information is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/fragment_familiar_face_stranger_info_0".equals(tag)) {
                return new FragmentFamiliarFaceStrangerInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_stranger_info is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/fragment_familiar_face_view_photo_0".equals(tag)) {
                return new FragmentFamiliarFaceViewPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_face_view_photo is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/fragment_familiar_faces_0".equals(tag)) {
                return new FragmentFamiliarFacesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_faces is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/fragment_familiar_faces_member_info_0".equals(tag)) {
                return new FragmentFamiliarFacesMemberInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_faces_member_info is invalid. Received: " + tag);
            }
            case 94: {
              if ("layout/fragment_familiar_faces_stranger_detection_0".equals(tag)) {
                return new FragmentFamiliarFacesStrangerDetectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_faces_stranger_detection is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/fragment_familiar_image_moment_0".equals(tag)) {
                return new FragmentFamiliarImageMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_image_moment is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/fragment_familiar_video_moment_0".equals(tag)) {
                return new FragmentFamiliarVideoMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_familiar_video_moment is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/fragment_faq_0".equals(tag)) {
                return new FragmentFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/fragment_faq_details_0".equals(tag)) {
                return new FragmentFaqDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_faq_details is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/fragment_fpt_camera_0".equals(tag)) {
                return new FragmentFptCameraBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fpt_camera is invalid. Received: " + tag);
            }
            // Index 100 is the upper edge of block 1; (100 - 1) / 50 = 1 still, while 101 moves to
            // the helper for block 2.
            case 100: {
              if ("layout/fragment_fpt_camera_iq_0".equals(tag)) {
                return new FragmentFptCameraIqBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fpt_camera_iq is invalid. Received: " + tag);
            }
            // As with block 0, every index from 51 to 100 has a case, so this default is not
            // reached with the current table.
            default:
              break;
          }
          // Like the return at the end of block 0, this stops control from falling into the case 2
          // label below and into the helper it calls.
          return null;
        // Blocks 2 to 6 are delegated to static helpers that receive the index and the tag already
        // read above, so the null check on the tag also covers them.
        case 2:
          // Block 2 is indices 101 to 150; for example 124 gives (124 - 1) / 50 = 2.
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          // Block 3 is indices 151 to 200; for example 172 gives (172 - 1) / 50 = 3.
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Block 4 is indices 201 to 250; for example 250 gives 249 / 50 = 4.
          return getDataBinderForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Block 5 is indices 251 to 300; for example 251 gives 250 / 50 = 5.
          return getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          // Block 6 starts at 301; the table's highest index, 340, gives 339 / 50 = 6, so no block
          // above 6 is produced.
          return getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        // Since every stored index is at most 340, the block is never above 6 and this default is
        // not reached with the current table.
        default:
          break;
      }
    }
    // Reached when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; the view is not inspected
    // in that case, so even a view with no tag returns null here rather than throwing.
    return null;
  }

  
  /**
   * The LAYOUT_ constants name the indices 101 to 150 and are read only by
   * getDataBinderForLayouts101To150; each value must equal the index the static block stores for
   * the named layout, such as 101 for fragment_getting_started. The other helpers use bare numbers
   * for the same purpose.
   */
  private static final int LAYOUT_FRAGMENTGETTINGSTARTED = 101;

  private static final int LAYOUT_FRAGMENTGIFTCODE = 102;

  private static final int LAYOUT_FRAGMENTGIFTCODEDETAIL = 103;

  private static final int LAYOUT_FRAGMENTGRIDFUNVIDEO = 104;

  private static final int LAYOUT_FRAGMENTGUARDZONES = 105;

  private static final int LAYOUT_FRAGMENTGUARDZONESV2 = 106;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 107;

  /**
   * LAYOUT_FRAGMENTINBOXS is 108, the index stored for fragment_inboxs; the constant's name drops
   * the underscores of the layout name but the tag string in its case keeps them.
   */
  private static final int LAYOUT_FRAGMENTINBOXS = 108;

  private static final int LAYOUT_FRAGMENTINPUTSHARECAMERA = 109;

  private static final int LAYOUT_FRAGMENTLICENSECODEDETAIL = 110;

  private static final int LAYOUT_FRAGMENTLISTDEVICES = 111;

  private static final int LAYOUT_FRAGMENTLISTPACKAGE = 112;

  private static final int LAYOUT_FRAGMENTLISTPRIVACYMODE = 113;

  private static final int LAYOUT_FRAGMENTLISTWIFIAROUND = 114;

  /**
   * LAYOUT_FRAGMENTLIVE is 115, the index stored for fragment_live, where the trace through
   * getDataBinder ends for that layout.
   */
  private static final int LAYOUT_FRAGMENTLIVE = 115;

  private static final int LAYOUT_FRAGMENTLIVEPANTILTCAMERA = 116;

  private static final int LAYOUT_FRAGMENTLOCKAPP = 117;

  private static final int LAYOUT_FRAGMENTMAINHOME = 118;

  private static final int LAYOUT_FRAGMENTMAINMANAGEMENT = 119;

  private static final int LAYOUT_FRAGMENTMAINMOMENT = 120;

  private static final int LAYOUT_FRAGMENTMAINNOTIFICATION = 121;

  private static final int LAYOUT_FRAGMENTMAINSETTING = 122;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 123;

  /**
   * LAYOUT_FRAGMENTMOMENTDETAIL, 124, labels the only case in the class that accepts two different
   * tags.
   */
  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 124;

  private static final int LAYOUT_FRAGMENTMOVECAMERA = 125;

  private static final int LAYOUT_FRAGMENTMOVEMENTDETECT = 126;

  private static final int LAYOUT_FRAGMENTNIGHTVISION = 127;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETECTIONV2 = 128;

  private static final int LAYOUT_FRAGMENTOPTIONSSHARECAMERA = 129;

  private static final int LAYOUT_FRAGMENTPLACECHANGE = 130;

  private static final int LAYOUT_FRAGMENTPLAYFULLRECORD = 131;

  /**
   * LAYOUT_FRAGMENTPRSHAREDMEMBERLIST is 132 and LAYOUT_FRAGMENTPRIVACYREVIEWMANAGINGMODE is 133
   * because "pr_" sorts before "privacy" in the layout names; the values follow name order, not
   * any grouping.
   */
  private static final int LAYOUT_FRAGMENTPRSHAREDMEMBERLIST = 132;

  private static final int LAYOUT_FRAGMENTPRIVACYREVIEWMANAGINGMODE = 133;

  private static final int LAYOUT_FRAGMENTPROFILE = 134;

  private static final int LAYOUT_FRAGMENTQRSCAN = 135;

  private static final int LAYOUT_FRAGMENTRENAMEPROFILE = 136;

  private static final int LAYOUT_FRAGMENTRESULT = 137;

  private static final int LAYOUT_FRAGMENTRESULTV2 = 138;

  private static final int LAYOUT_FRAGMENTROTATEIMAGE = 139;

  private static final int LAYOUT_FRAGMENTSCAN = 140;

  private static final int LAYOUT_FRAGMENTSDCARD = 141;

  private static final int LAYOUT_FRAGMENTSEARCHFAQ = 142;

  private static final int LAYOUT_FRAGMENTSEARCHPLACE = 143;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 144;

  private static final int LAYOUT_FRAGMENTSETTINGOFCAMERA = 145;

  private static final int LAYOUT_FRAGMENTSHAREDMEMBERS = 146;

  private static final int LAYOUT_FRAGMENTSHARINGCAMERA = 147;

  private static final int LAYOUT_FRAGMENTSHARINGCAMERANAME = 148;

  private static final int LAYOUT_FRAGMENTSHARINGCAMERAPHONE = 149;

  /**
   * LAYOUT_FRAGMENTSIGNUPPASSWORD, 150, is the largest constant; index 151 already belongs to the
   * next helper, which has no named constants.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPPASSWORD = 150;

  /**
   * Binds indices 101 to 150, which getDataBinder sends here when (index - 1) / 50 is 2. The
   * caller has already rejected a null tag, so each case only compares it; a wrong tag throws
   * IllegalArgumentException, and an index with no label returns null. The annotation does not
   * change behaviour.
   */
  @SuppressWarnings("unchecked")
  private static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels are the LAYOUT_ constants declared above; being static final ints with constant
    // initialisers, they are compile-time constants and therefore valid case labels.
    switch(localizedLayoutId) {
      // Trace for this label: fragment_getting_started has index 101, (101 - 1) / 50 = 2 routes
      // here, and only the tag "layout/fragment_getting_started_0" produces
      // FragmentGettingStartedBindingImpl.
      case  LAYOUT_FRAGMENTGETTINGSTARTED: {
        if ("layout/fragment_getting_started_0".equals(tag)) {
          return new FragmentGettingStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_getting_started is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCODE: {
        if ("layout/fragment_gift_code_0".equals(tag)) {
          return new FragmentGiftCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCODEDETAIL: {
        if ("layout/fragment_gift_code_detail_0".equals(tag)) {
          return new FragmentGiftCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRIDFUNVIDEO: {
        if ("layout/fragment_grid_fun_video_0".equals(tag)) {
          return new FragmentGridFunVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_fun_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARDZONES: {
        if ("layout/fragment_guard_zones_0".equals(tag)) {
          return new FragmentGuardZonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_zones is invalid. Received: " + tag);
      }
      // fragment_guard_zones_v2 has its own index and tag; the tag for fragment_guard_zones does
      // not satisfy this case, since the comparison is on the whole string.
      case  LAYOUT_FRAGMENTGUARDZONESV2: {
        if ("layout/fragment_guard_zones_v2_0".equals(tag)) {
          return new FragmentGuardZonesV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_zones_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXDETAIL: {
        if ("layout/fragment_inbox_detail_0".equals(tag)) {
          return new FragmentInboxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOXS: {
        if ("layout/fragment_inboxs_0".equals(tag)) {
          return new FragmentInboxsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inboxs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTSHARECAMERA: {
        if ("layout/fragment_input_share_camera_0".equals(tag)) {
          return new FragmentInputShareCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_share_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLICENSECODEDETAIL: {
        if ("layout/fragment_license_code_detail_0".equals(tag)) {
          return new FragmentLicenseCodeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license_code_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTDEVICES: {
        if ("layout/fragment_list_devices_0".equals(tag)) {
          return new FragmentListDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPACKAGE: {
        if ("layout/fragment_list_package_0".equals(tag)) {
          return new FragmentListPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPRIVACYMODE: {
        if ("layout/fragment_list_privacy_mode_0".equals(tag)) {
          return new FragmentListPrivacyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_privacy_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTWIFIAROUND: {
        if ("layout/fragment_list_wifi_around_0".equals(tag)) {
          return new FragmentListWifiAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_wifi_around is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPANTILTCAMERA: {
        if ("layout/fragment_live_pan_tilt_camera_0".equals(tag)) {
          return new FragmentLivePanTiltCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_pan_tilt_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCKAPP: {
        if ("layout/fragment_lock_app_0".equals(tag)) {
          return new FragmentLockAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMANAGEMENT: {
        if ("layout/fragment_main_management_0".equals(tag)) {
          return new FragmentMainManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMOMENT: {
        if ("layout/fragment_main_moment_0".equals(tag)) {
          return new FragmentMainMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINNOTIFICATION: {
        if ("layout/fragment_main_notification_0".equals(tag)) {
          return new FragmentMainNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSETTING: {
        if ("layout/fragment_main_setting_0".equals(tag)) {
          return new FragmentMainSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLIST: {
        if ("layout/fragment_member_list_0".equals(tag)) {
          return new FragmentMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
      }
      // The one layout with two tag variants: each variant has its own binding class, and because
      // the two tag strings differ, at most one of the two checks below can match.
      case  LAYOUT_FRAGMENTMOMENTDETAIL: {
        // A view tagged with the layout-land string gets FragmentMomentDetailBindingLandImpl,
        // while one tagged with the plain layout string gets FragmentMomentDetailBindingImpl
        // below.
        if ("layout-land/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingLandImpl(component, view);
        }
        if ("layout/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingImpl(component, view);
        }
        // Only a tag matching neither variant reaches this throw; the message names
        // fragment_moment_detail without saying which of the two variants was expected.
        throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVECAMERA: {
        if ("layout/fragment_move_camera_0".equals(tag)) {
          return new FragmentMoveCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVEMENTDETECT: {
        if ("layout/fragment_movement_detect_0".equals(tag)) {
          return new FragmentMovementDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movement_detect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNIGHTVISION: {
        if ("layout/fragment_night_vision_0".equals(tag)) {
          return new FragmentNightVisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_night_vision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETECTIONV2: {
        if ("layout/fragment_notification_detection_v2_0".equals(tag)) {
          return new FragmentNotificationDetectionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detection_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPTIONSSHARECAMERA: {
        if ("layout/fragment_options_share_camera_0".equals(tag)) {
          return new FragmentOptionsShareCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_options_share_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLACECHANGE: {
        if ("layout/fragment_place_change_0".equals(tag)) {
          return new FragmentPlaceChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_place_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYFULLRECORD: {
        if ("layout/fragment_play_full_record_0".equals(tag)) {
          return new FragmentPlayFullRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_full_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRSHAREDMEMBERLIST: {
        if ("layout/fragment_pr_shared_member_list_0".equals(tag)) {
          return new FragmentPrSharedMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pr_shared_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACYREVIEWMANAGINGMODE: {
        if ("layout/fragment_privacy_review_managing_mode_0".equals(tag)) {
          return new FragmentPrivacyReviewManagingModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_review_managing_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRSCAN: {
        if ("layout/fragment_qr_scan_0".equals(tag)) {
          return new FragmentQrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENAMEPROFILE: {
        if ("layout/fragment_rename_profile_0".equals(tag)) {
          return new FragmentRenameProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rename_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULT: {
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      // fragment_result at 137 and fragment_result_v2 here at 138 are separate cases;
      // "layout/fragment_result_v2_0" fails case 137 and reaches this one only by its own index.
      case  LAYOUT_FRAGMENTRESULTV2: {
        if ("layout/fragment_result_v2_0".equals(tag)) {
          return new FragmentResultV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROTATEIMAGE: {
        if ("layout/fragment_rotate_image_0".equals(tag)) {
          return new FragmentRotateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rotate_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSDCARD: {
        if ("layout/fragment_sd_card_0".equals(tag)) {
          return new FragmentSdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sd_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHFAQ: {
        if ("layout/fragment_search_faq_0".equals(tag)) {
          return new FragmentSearchFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHPLACE: {
        if ("layout/fragment_search_place_0".equals(tag)) {
          return new FragmentSearchPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_place is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDMESSAGE: {
        if ("layout/fragment_send_message_0".equals(tag)) {
          return new FragmentSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGOFCAMERA: {
        if ("layout/fragment_setting_of_camera_0".equals(tag)) {
          return new FragmentSettingOfCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_of_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDMEMBERS: {
        if ("layout/fragment_shared_members_0".equals(tag)) {
          return new FragmentSharedMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_members is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARINGCAMERA: {
        if ("layout/fragment_sharing_camera_0".equals(tag)) {
          return new FragmentSharingCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sharing_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARINGCAMERANAME: {
        if ("layout/fragment_sharing_camera_name_0".equals(tag)) {
          return new FragmentSharingCameraNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sharing_camera_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARINGCAMERAPHONE: {
        if ("layout/fragment_sharing_camera_phone_0".equals(tag)) {
          return new FragmentSharingCameraPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sharing_camera_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPASSWORD: {
        if ("layout/fragment_sign_up_password_0".equals(tag)) {
          return new FragmentSignUpPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_password is invalid. Received: " + tag);
      }
    }
    // Every value from 101 to 150 has a label above and getDataBinder sends nothing else here, so
    // this null is not reached with the current table.
    return null;
  }

  /**
   * Same contract as the helper for 101 to 150 but for indices 151 to 200 and with literal case
   * numbers; the parameter named layoutId holds the dense index, not a resource id.
   */
  private static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
        // The literal labels must match the values stored in INTERNAL_LAYOUT_ID_LOOKUP, for
        // example 151 for fragment_sme_add_place_name.
        switch(layoutId) {
                    // Trace: (151 - 1) / 50 = 3 sends index 151 here, and the tag
                    // "layout/fragment_sme_add_place_name_0" builds
                    // FragmentSmeAddPlaceNameBindingImpl.
                    case 151: {
              if ("layout/fragment_sme_add_place_name_0".equals(tag)) {
                        return new FragmentSmeAddPlaceNameBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_sme_add_place_name is invalid. Received: " + tag);
          }
                    case 152: {
              if ("layout/fragment_splash_screen_0".equals(tag)) {
                        return new FragmentSplashScreenBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
          }
                    case 153: {
              if ("layout/fragment_stranger_detection_0".equals(tag)) {
                        return new FragmentStrangerDetectionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_stranger_detection is invalid. Received: " + tag);
          }
                    case 154: {
              if ("layout/fragment_support_0".equals(tag)) {
                        return new FragmentSupportBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
          }
                    case 155: {
              if ("layout/fragment_troubleshoot_0".equals(tag)) {
                        return new FragmentTroubleshootBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_troubleshoot is invalid. Received: " + tag);
          }
                    case 156: {
              if ("layout/fragment_unlock_app_0".equals(tag)) {
                        return new FragmentUnlockAppBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_unlock_app is invalid. Received: " + tag);
          }
                    case 157: {
              if ("layout/fragment_update_name_camera_0".equals(tag)) {
                        return new FragmentUpdateNameCameraBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_update_name_camera is invalid. Received: " + tag);
          }
                    case 158: {
              if ("layout/fragment_update_name_user_0".equals(tag)) {
                        return new FragmentUpdateNameUserBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_update_name_user is invalid. Received: " + tag);
          }
                    case 159: {
              if ("layout/fragment_upgrade_service_0".equals(tag)) {
                        return new FragmentUpgradeServiceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_upgrade_service is invalid. Received: " + tag);
          }
                    case 160: {
              if ("layout/fragment_user_access_0".equals(tag)) {
                        return new FragmentUserAccessBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user_access is invalid. Received: " + tag);
          }
                    case 161: {
              if ("layout/fragment_user_access_control_0".equals(tag)) {
                        return new FragmentUserAccessControlBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user_access_control is invalid. Received: " + tag);
          }
                    case 162: {
              if ("layout/fragment_user_information_0".equals(tag)) {
                        return new FragmentUserInformationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
          }
                    // Index 163 has one accepted tag, "layout/fragment_verify_otp_0"; any other
                    // tag reaching this label throws with that layout's name in the message.
                    case 163: {
              if ("layout/fragment_verify_otp_0".equals(tag)) {
                        return new FragmentVerifyOtpBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
          }
                    case 164: {
              if ("layout/fragment_video_watermark_0".equals(tag)) {
                        return new FragmentVideoWatermarkBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_video_watermark is invalid. Received: " + tag);
          }
                    case 165: {
              if ("layout/fragment_warning_error_0".equals(tag)) {
                        return new FragmentWarningErrorBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_warning_error is invalid. Received: " + tag);
          }
                    case 166: {
              if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
          }
                    case 167: {
              if ("layout/fragment_wifi_reconfig_0".equals(tag)) {
                        return new FragmentWifiReconfigBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_wifi_reconfig is invalid. Received: " + tag);
          }
                    case 168: {
              if ("layout/fragment_wifi_setup_0".equals(tag)) {
                        return new FragmentWifiSetupBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_wifi_setup is invalid. Received: " + tag);
          }
                    case 169: {
              if ("layout/fragment_your_password_0".equals(tag)) {
                        return new FragmentYourPasswordBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_your_password is invalid. Received: " + tag);
          }
                    case 170: {
              if ("layout/fragment_your_phone_number_0".equals(tag)) {
                        return new FragmentYourPhoneNumberBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_your_phone_number is invalid. Received: " + tag);
          }
                    // Case 171 compares against the framgent_user_profile tag exactly as written
                    // in the table and in InnerLayoutIdLookup; a tag spelled any other way throws
                    // here.
                    case 171: {
              if ("layout/framgent_user_profile_0".equals(tag)) {
                        return new FramgentUserProfileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for framgent_user_profile is invalid. Received: " + tag);
          }
                    // Case 172 is the only one in this helper that wraps the view in a one-element
                    // array, because HeaderLableHomeViewBindingImpl is built from a View array;
                    // the array overload has a matching case 172.
                    case 172: {
              if ("layout/header_lable_home_view_0".equals(tag)) {
                        return new HeaderLableHomeViewBindingImpl(bindingComponent, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for header_lable_home_view is invalid. Received: " + tag);
          }
                    case 173: {
              if ("layout/item_add_camera_troubleshoot_0".equals(tag)) {
                        return new ItemAddCameraTroubleshootBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_add_camera_troubleshoot is invalid. Received: " + tag);
          }
                    case 174: {
              if ("layout/item_add_place_lable_text_0".equals(tag)) {
                        return new ItemAddPlaceLableTextBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_add_place_lable_text is invalid. Received: " + tag);
          }
                    case 175: {
              if ("layout/item_app_info_0".equals(tag)) {
                        return new ItemAppInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_app_info is invalid. Received: " + tag);
          }
                    case 176: {
              if ("layout/item_app_info_video_sound_0".equals(tag)) {
                        return new ItemAppInfoVideoSoundBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_app_info_video_sound is invalid. Received: " + tag);
          }
                    case 177: {
              if ("layout/item_audio_recording_0".equals(tag)) {
                        return new ItemAudioRecordingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_audio_recording is invalid. Received: " + tag);
          }
                    case 178: {
              if ("layout/item_auto_detection_face_0".equals(tag)) {
                        return new ItemAutoDetectionFaceBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_detection_face is invalid. Received: " + tag);
          }
                    case 179: {
              if ("layout/item_auto_detection_human_0".equals(tag)) {
                        return new ItemAutoDetectionHumanBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_detection_human is invalid. Received: " + tag);
          }
                    case 180: {
              if ("layout/item_auto_detection_motion_0".equals(tag)) {
                        return new ItemAutoDetectionMotionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_detection_motion is invalid. Received: " + tag);
          }
                    case 181: {
              if ("layout/item_auto_play_settings_config_0".equals(tag)) {
                        return new ItemAutoPlaySettingsConfigBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_auto_play_settings_config is invalid. Received: " + tag);
          }
                    case 182: {
              if ("layout/item_bottom_loading_0".equals(tag)) {
                        return new ItemBottomLoadingBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_bottom_loading is invalid. Received: " + tag);
          }
                    case 183: {
              if ("layout/item_bottom_sheet_four_0".equals(tag)) {
                        return new ItemBottomSheetFourBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_bottom_sheet_four is invalid. Received: " + tag);
          }
                    case 184: {
              if ("layout/item_calendar_filter_0".equals(tag)) {
                        return new ItemCalendarFilterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_calendar_filter is invalid. Received: " + tag);
          }
                    case 185: {
              if ("layout/item_camera_info_qr_0".equals(tag)) {
                        return new ItemCameraInfoQrBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_camera_info_qr is invalid. Received: " + tag);
          }
                    case 186: {
              if ("layout/item_camera_information_0".equals(tag)) {
                        return new ItemCameraInformationBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_camera_information is invalid. Received: " + tag);
          }
                    case 187: {
              if ("layout/item_chip_filter_0".equals(tag)) {
                        return new ItemChipFilterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_chip_filter is invalid. Received: " + tag);
          }
                    case 188: {
              if ("layout/item_choose_topic_0".equals(tag)) {
                        return new ItemChooseTopicBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_choose_topic is invalid. Received: " + tag);
          }
                    case 189: {
              if ("layout/item_collapse_0".equals(tag)) {
                        return new ItemCollapseBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_collapse is invalid. Received: " + tag);
          }
                    case 190: {
              if ("layout/item_data_types_0".equals(tag)) {
                        return new ItemDataTypesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_data_types is invalid. Received: " + tag);
          }
                    case 191: {
              if ("layout/item_detail_gift_code_0".equals(tag)) {
                        return new ItemDetailGiftCodeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_detail_gift_code is invalid. Received: " + tag);
          }
                    // item_diagnostic_result_header at 192 and item_diagnostic_result_item at 193
                    // differ only in the last word of the tag, and each case accepts only its own
                    // full string.
                    case 192: {
              if ("layout/item_diagnostic_result_header_0".equals(tag)) {
                        return new ItemDiagnosticResultHeaderBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_diagnostic_result_header is invalid. Received: " + tag);
          }
                    case 193: {
              if ("layout/item_diagnostic_result_item_0".equals(tag)) {
                        return new ItemDiagnosticResultItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_diagnostic_result_item is invalid. Received: " + tag);
          }
                    case 194: {
              if ("layout/item_disturb_schedule_0".equals(tag)) {
                        return new ItemDisturbScheduleBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_disturb_schedule is invalid. Received: " + tag);
          }
                    case 195: {
              if ("layout/item_disturb_schedule_day_picked_0".equals(tag)) {
                        return new ItemDisturbScheduleDayPickedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_disturb_schedule_day_picked is invalid. Received: " + tag);
          }
                    case 196: {
              if ("layout/item_disturb_schedule_time_picked_0".equals(tag)) {
                        return new ItemDisturbScheduleTimePickedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_disturb_schedule_time_picked is invalid. Received: " + tag);
          }
                    case 197: {
              if ("layout/item_download_qr_code_0".equals(tag)) {
                        return new ItemDownloadQrCodeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_download_qr_code is invalid. Received: " + tag);
          }
                    case 198: {
              if ("layout/item_e_contact_list_0".equals(tag)) {
                        return new ItemEContactListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_e_contact_list is invalid. Received: " + tag);
          }
                    case 199: {
              if ("layout/item_e_place_info_0".equals(tag)) {
                        return new ItemEPlaceInfoBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_e_place_info is invalid. Received: " + tag);
          }
                    // Index 200 is the last label here; 201 computes block 4 and goes to the next
                    // helper.
                    case 200: {
              if ("layout/item_e_place_management_0".equals(tag)) {
                        return new ItemEPlaceManagementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_e_place_management is invalid. Received: " + tag);
          }
      }
    // Unreached with the current table, since indices 151 to 200 all have cases and getDataBinder
    // routes only that range here.
    return null;
  }

  // Builds the binding for a layout id in the range 201 to 250, checking its tag;
  // returns null for any other id.
  private static ViewDataBinding getDataBinderForLayouts201To250(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Labels 201 to 250 are bare literals tied to the table entries from item_e_switch_place
    // through item_main_home_camera; every case here builds from the single view and none wraps it
    // in an array.
    switch(layoutId) {
      // Trace: item_e_switch_place is index 201, (201 - 1) / 50 = 4 routes it here, and its tag
      // must be "layout/item_e_switch_place_0".
      case  201: {
        if ("layout/item_e_switch_place_0".equals(tag)) {
          return new ItemESwitchPlaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_e_switch_place is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_empty_view_0".equals(tag)) {
          return new ItemEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_view is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_enterprise_0".equals(tag)) {
          return new ItemEnterpriseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enterprise is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_existing_profile_0".equals(tag)) {
          return new ItemExistingProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_existing_profile is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_face_detect_0".equals(tag)) {
          return new ItemFaceDetectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face_detect is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_familiar_faces_acquaintance_0".equals(tag)) {
          return new ItemFamiliarFacesAcquaintanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_acquaintance is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_familiar_faces_empty_member_videos_0".equals(tag)) {
          return new ItemFamiliarFacesEmptyMemberVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_empty_member_videos is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_familiar_faces_event_member_videos_0".equals(tag)) {
          return new ItemFamiliarFacesEventMemberVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_event_member_videos is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_familiar_faces_family_member_0".equals(tag)) {
          return new ItemFamiliarFacesFamilyMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_family_member is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_familiar_faces_header_0".equals(tag)) {
          return new ItemFamiliarFacesHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_header is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_familiar_faces_member_videos_header_0".equals(tag)) {
          return new ItemFamiliarFacesMemberVideosHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_member_videos_header is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_familiar_faces_sticky_date_member_videos_0".equals(tag)) {
          return new ItemFamiliarFacesStickyDateMemberVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_sticky_date_member_videos is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_familiar_faces_sticky_date_stranger_detection_0".equals(tag)) {
          return new ItemFamiliarFacesStickyDateStrangerDetectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_sticky_date_stranger_detection is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_familiar_faces_stranger_detection_0".equals(tag)) {
          return new ItemFamiliarFacesStrangerDetectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_stranger_detection is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_familiar_faces_stranger_detection_time_0".equals(tag)) {
          return new ItemFamiliarFacesStrangerDetectionTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_faces_stranger_detection_time is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_familiar_image_moment_0".equals(tag)) {
          return new ItemFamiliarImageMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_familiar_image_moment is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_filter_cameras_moment_0".equals(tag)) {
          return new ItemFilterCamerasMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_cameras_moment is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_filter_moment_0".equals(tag)) {
          return new ItemFilterMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_moment is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_filter_moment_header_0".equals(tag)) {
          return new ItemFilterMomentHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_moment_header is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_footer_auto_play_settings_0".equals(tag)) {
          return new ItemFooterAutoPlaySettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_auto_play_settings is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_footer_wifi_around_0".equals(tag)) {
          return new ItemFooterWifiAroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_wifi_around is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_fun_player_speed_0".equals(tag)) {
          return new ItemFunPlayerSpeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fun_player_speed is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_getting_started_0".equals(tag)) {
          return new ItemGettingStartedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_getting_started is invalid. Received: " + tag);
      }
      // The gift code item layouts run from 224 to 233; each has a distinct index and tag, so
      // item_giftcode_normal at 228 and item_giftcode_normal_v2 at 229 never share a case.
      case  224: {
        if ("layout/item_giftcode_choose_0".equals(tag)) {
          return new ItemGiftcodeChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_choose is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_giftcode_detail_0".equals(tag)) {
          return new ItemGiftcodeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_detail is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_giftcode_detail_used_0".equals(tag)) {
          return new ItemGiftcodeDetailUsedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_detail_used is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_giftcode_ent_0".equals(tag)) {
          return new ItemGiftcodeEntBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_ent is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_giftcode_normal_0".equals(tag)) {
          return new ItemGiftcodeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_normal is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_giftcode_normal_v2_0".equals(tag)) {
          return new ItemGiftcodeNormalV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_normal_v2 is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_giftcode_notice_0".equals(tag)) {
          return new ItemGiftcodeNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_notice is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_giftcode_referral_0".equals(tag)) {
          return new ItemGiftcodeReferralBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_referral is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/item_giftcode_review_order_0".equals(tag)) {
          return new ItemGiftcodeReviewOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_review_order is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/item_giftcode_upgrade_service_0".equals(tag)) {
          return new ItemGiftcodeUpgradeServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_upgrade_service is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/item_grid_button_0".equals(tag)) {
          return new ItemGridButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_button is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/item_grid_image_row_0".equals(tag)) {
          return new ItemGridImageRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_image_row is invalid. Received: " + tag);
      }
      // item_grid_video_view_v2 at 236 builds ItemGridVideoViewV2BindingImpl from the view
      // directly; a tag without the v2 part would fail here.
      case  236: {
        if ("layout/item_grid_video_view_v2_0".equals(tag)) {
          return new ItemGridVideoViewV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_video_view_v2 is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_guard_zones_0".equals(tag)) {
          return new ItemGuardZonesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_zones is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_guard_zones_v2_0".equals(tag)) {
          return new ItemGuardZonesV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guard_zones_v2 is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_header_data_types_0".equals(tag)) {
          return new ItemHeaderDataTypesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header_data_types is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_header_default_0".equals(tag)) {
          return new ItemHeaderDefaultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header_default is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_header_filter_moment_0".equals(tag)) {
          return new ItemHeaderFilterMomentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header_filter_moment is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_header_view_0".equals(tag)) {
          return new ItemHeaderViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_header_view is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_inbox_detail_0".equals(tag)) {
          return new ItemInboxDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_detail is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_inbox_list_0".equals(tag)) {
          return new ItemInboxListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_list is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_input_place_empty_0".equals(tag)) {
          return new ItemInputPlaceEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_input_place_empty is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_input_place_view_0".equals(tag)) {
          return new ItemInputPlaceViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_input_place_view is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_lock_app_change_passcode_0".equals(tag)) {
          return new ItemLockAppChangePasscodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_app_change_passcode is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_lock_app_description_0".equals(tag)) {
          return new ItemLockAppDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_app_description is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_lock_app_toggle_0".equals(tag)) {
          return new ItemLockAppToggleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_app_toggle is invalid. Received: " + tag);
      }
      // Index 250 is the top of this helper's range, and (250 - 1) / 50 = 4 confirms it is routed
      // here rather than to the helper starting at 251.
      case  250: {
        if ("layout/item_main_home_camera_0".equals(tag)) {
          return new ItemMainHomeCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_camera is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, only an index with no label returns null, and the caller sends no
    // such index with the current table.
    return null;
  }

  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  private static ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // Indices 251 to 300, all built from the single view; as in the helper for 201 to 250, no
      // case here uses an array constructor.
      switch(localizedLayoutId) {
        // Trace: item_main_home_empty is 251; (251 - 1) / 50 = 5 selects this helper, and a
        // matching tag yields ItemMainHomeEmptyBindingImpl.
        case 251: {
          if ("layout/item_main_home_empty_0".equals(tag)) {
            return new ItemMainHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_empty is invalid. Received: " + tag);
        }
        case 252: {
          if ("layout/item_main_home_header_0".equals(tag)) {
            return new ItemMainHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_header is invalid. Received: " + tag);
        }
        case 253: {
          if ("layout/item_main_management_camera_0".equals(tag)) {
            return new ItemMainManagementCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_management_camera is invalid. Received: " + tag);
        }
        case 254: {
          if ("layout/item_main_notification_sticky_0".equals(tag)) {
            return new ItemMainNotificationStickyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_notification_sticky is invalid. Received: " + tag);
        }
        case 255: {
          if ("layout/item_main_notifications_0".equals(tag)) {
            return new ItemMainNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_notifications is invalid. Received: " + tag);
        }
        case 256: {
          if ("layout/item_main_setting_0".equals(tag)) {
            return new ItemMainSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_setting is invalid. Received: " + tag);
        }
        case 257: {
          if ("layout/item_main_setting_profile_0".equals(tag)) {
            return new ItemMainSettingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_setting_profile is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/item_member_shared_0".equals(tag)) {
            return new ItemMemberSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_shared is invalid. Received: " + tag);
        }
        case 259: {
          if ("layout/item_moment_detail_0".equals(tag)) {
            return new ItemMomentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail is invalid. Received: " + tag);
        }
        case 260: {
          if ("layout/item_moment_list_0".equals(tag)) {
            return new ItemMomentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_list is invalid. Received: " + tag);
        }
        case 261: {
          if ("layout/item_move_camera_pick_camera_0".equals(tag)) {
            return new ItemMoveCameraPickCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_camera_pick_camera is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/item_move_camera_pick_mode_0".equals(tag)) {
            return new ItemMoveCameraPickModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_camera_pick_mode is invalid. Received: " + tag);
        }
        case 263: {
          if ("layout/item_move_camera_pick_place_0".equals(tag)) {
            return new ItemMoveCameraPickPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_move_camera_pick_place is invalid. Received: " + tag);
        }
        case 264: {
          if ("layout/item_night_vision_0".equals(tag)) {
            return new ItemNightVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_night_vision is invalid. Received: " + tag);
        }
        case 265: {
          if ("layout/item_only_filter_moment_by_0".equals(tag)) {
            return new ItemOnlyFilterMomentByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_only_filter_moment_by is invalid. Received: " + tag);
        }
        case 266: {
          if ("layout/item_package_enterprise_0".equals(tag)) {
            return new ItemPackageEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_enterprise is invalid. Received: " + tag);
        }
        case 267: {
          if ("layout/item_package_event_0".equals(tag)) {
            return new ItemPackageEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_event is invalid. Received: " + tag);
        }
        case 268: {
          if ("layout/item_package_premium_0".equals(tag)) {
            return new ItemPackagePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_premium is invalid. Received: " + tag);
        }
        case 269: {
          if ("layout/item_place_add_admin_0".equals(tag)) {
            return new ItemPlaceAddAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_add_admin is invalid. Received: " + tag);
        }
        case 270: {
          if ("layout/item_place_admin_info_0".equals(tag)) {
            return new ItemPlaceAdminInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_admin_info is invalid. Received: " + tag);
        }
        case 271: {
          if ("layout/item_pr_family_shared_member_0".equals(tag)) {
            return new ItemPrFamilySharedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pr_family_shared_member is invalid. Received: " + tag);
        }
        case 272: {
          if ("layout/item_privacy_review_mode_0".equals(tag)) {
            return new ItemPrivacyReviewModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_review_mode is invalid. Received: " + tag);
        }
        case 273: {
          if ("layout/item_privacy_review_mode_devices_0".equals(tag)) {
            return new ItemPrivacyReviewModeDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_review_mode_devices is invalid. Received: " + tag);
        }
        case 274: {
          if ("layout/item_privacy_review_mode_users_0".equals(tag)) {
            return new ItemPrivacyReviewModeUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_review_mode_users is invalid. Received: " + tag);
        }
        case 275: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
        }
        case 276: {
          if ("layout/item_result_v2_0".equals(tag)) {
            return new ItemResultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_v2 is invalid. Received: " + tag);
        }
        case 277: {
          if ("layout/item_rotate_image_0".equals(tag)) {
            return new ItemRotateImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rotate_image is invalid. Received: " + tag);
        }
        case 278: {
          if ("layout/item_search_place_0".equals(tag)) {
            return new ItemSearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_place is invalid. Received: " + tag);
        }
        case 279: {
          if ("layout/item_select_sharing_member_0".equals(tag)) {
            return new ItemSelectSharingMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_sharing_member is invalid. Received: " + tag);
        }
        // item_setting sits at 280 just before item_setting_account at 281; tags are matched
        // whole, so "layout/item_setting_account_0" never satisfies case 280 even though it starts
        // with the same text.
        case 280: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case 281: {
          if ("layout/item_setting_account_0".equals(tag)) {
            return new ItemSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_account is invalid. Received: " + tag);
        }
        case 282: {
          if ("layout/item_setting_account_manage_fpt_id_0".equals(tag)) {
            return new ItemSettingAccountManageFptIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_account_manage_fpt_id is invalid. Received: " + tag);
        }
        case 283: {
          if ("layout/item_setting_app_0".equals(tag)) {
            return new ItemSettingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_app is invalid. Received: " + tag);
        }
        case 284: {
          if ("layout/item_setting_auto_detection_0".equals(tag)) {
            return new ItemSettingAutoDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_auto_detection is invalid. Received: " + tag);
        }
        case 285: {
          if ("layout/item_setting_camera_0".equals(tag)) {
            return new ItemSettingCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_camera is invalid. Received: " + tag);
        }
        case 286: {
          if ("layout/item_setting_camera_reconfig_0".equals(tag)) {
            return new ItemSettingCameraReconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_camera_reconfig is invalid. Received: " + tag);
        }
        case 287: {
          if ("layout/item_share_camera_options_other_0".equals(tag)) {
            return new ItemShareCameraOptionsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_camera_options_other is invalid. Received: " + tag);
        }
        case 288: {
          if ("layout/item_share_camera_suggestion_0".equals(tag)) {
            return new ItemShareCameraSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_camera_suggestion is invalid. Received: " + tag);
        }
        case 289: {
          if ("layout/item_shared_member_0".equals(tag)) {
            return new ItemSharedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_member is invalid. Received: " + tag);
        }
        case 290: {
          if ("layout/item_sharing_camera_header_0".equals(tag)) {
            return new ItemSharingCameraHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sharing_camera_header is invalid. Received: " + tag);
        }
        case 291: {
          if ("layout/item_sso_devices_0".equals(tag)) {
            return new ItemSsoDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sso_devices is invalid. Received: " + tag);
        }
        case 292: {
          if ("layout/item_storage_0".equals(tag)) {
            return new ItemStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_storage is invalid. Received: " + tag);
        }
        case 293: {
          if ("layout/item_stranger_detection_0".equals(tag)) {
            return new ItemStrangerDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stranger_detection is invalid. Received: " + tag);
        }
        case 294: {
          if ("layout/item_support_topic_0".equals(tag)) {
            return new ItemSupportTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_support_topic is invalid. Received: " + tag);
        }
        case 295: {
          if ("layout/item_tab_livestream_moment_0".equals(tag)) {
            return new ItemTabLivestreamMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_livestream_moment is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/item_tab_moment_0".equals(tag)) {
            return new ItemTabMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_moment is invalid. Received: " + tag);
        }
        case 297: {
          if ("layout/item_troubleshot_banner_0".equals(tag)) {
            return new ItemTroubleshotBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_troubleshot_banner is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/item_troubleshot_header_0".equals(tag)) {
            return new ItemTroubleshotHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_troubleshot_header is invalid. Received: " + tag);
        }
        case 299: {
          if ("layout/item_troubleshot_instruction_0".equals(tag)) {
            return new ItemTroubleshotInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_troubleshot_instruction is invalid. Received: " + tag);
        }
        // Index 300 is the last label here; (300 - 1) / 50 = 5, while 301 gives 6 and goes to the
        // last helper.
        case 300: {
          if ("layout/item_uac_lst_header_0".equals(tag)) {
            return new ItemUacLstHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uac_lst_header is invalid. Received: " + tag);
        }
      }
    // Unreached with the current table, for the same reason as in the other helpers.
    return null;
  }

  // Picks the generated binding implementation for an internal layout index (301-340)
  // after checking the view's tag.
  private static ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component,
      View view, int layout, Object tag) {
    // Labels run from 301 to 340 only, although block 6 spans 301 to 350; an index from 341 to 350
    // would match nothing and return null, and the table stores none. This helper mixes both
    // constructor shapes: some cases wrap the view in an array, others pass it directly.
    switch (layout) {
      // Trace: item_user_access_control is 301; (301 - 1) / 50 = 6 selects this helper.
      case 301:
      {
        if ("layout/item_user_access_control_0".equals(tag)) {
          return new ItemUserAccessControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_access_control is invalid. Received: " + tag);
      }
      case 302:
      {
        if ("layout/item_user_profile_access_0".equals(tag)) {
          return new ItemUserProfileAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_access is invalid. Received: " + tag);
      }
      case 303:
      {
        if ("layout/item_user_profile_information_0".equals(tag)) {
          return new ItemUserProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_information is invalid. Received: " + tag);
      }
      case 304:
      {
        if ("layout/item_wifi_around_0".equals(tag)) {
          return new ItemWifiAroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_around is invalid. Received: " + tag);
      }
      case 305:
      {
        if ("layout/item_your_choose_0".equals(tag)) {
          return new ItemYourChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_your_choose is invalid. Received: " + tag);
      }
      // Index 306 is the first array-built case of this helper; the array overload of
      // getDataBinder has the same label.
      case 306:
      {
        if ("layout/layout_linear_toolbar_0".equals(tag)) {
          return new LayoutLinearToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_linear_toolbar is invalid. Received: " + tag);
      }
      // Index 307 passes the view directly, unlike 306 and 308; the array overload has no case for
      // it.
      case 307:
      {
        if ("layout/layout_pan_tilt_camera_landscape_0".equals(tag)) {
          return new LayoutPanTiltCameraLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pan_tilt_camera_landscape is invalid. Received: " + tag);
      }
      case 308:
      {
        if ("layout/linearlayout_description_package_0".equals(tag)) {
          return new LinearlayoutDescriptionPackageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for linearlayout_description_package is invalid. Received: " + tag);
      }
      case 309:
      {
        if ("layout/media_controller_0".equals(tag)) {
          return new MediaControllerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for media_controller is invalid. Received: " + tag);
      }
      case 310:
      {
        if ("layout/my_banner_view_0".equals(tag)) {
          return new MyBannerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_banner_view is invalid. Received: " + tag);
      }
      case 311:
      {
        if ("layout/my_empty_view_v3_0".equals(tag)) {
          return new MyEmptyViewV3BindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_empty_view_v3 is invalid. Received: " + tag);
      }
      case 312:
      {
        if ("layout/my_filter_chips_view_0".equals(tag)) {
          return new MyFilterChipsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_filter_chips_view is invalid. Received: " + tag);
      }
      // Index 313 passes the view directly and is absent from the array overload.
      case 313:
      {
        if ("layout/my_item_player_filter_view_0".equals(tag)) {
          return new MyItemPlayerFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_item_player_filter_view is invalid. Received: " + tag);
      }
      case 314:
      {
        if ("layout/my_passcode_layout_0".equals(tag)) {
          return new MyPasscodeLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_passcode_layout is invalid. Received: " + tag);
      }
      case 315:
      {
        if ("layout/my_pin_entry_layout_0".equals(tag)) {
          return new MyPinEntryLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_pin_entry_layout is invalid. Received: " + tag);
      }
      case 316:
      {
        if ("layout/my_player_timer_banner_view_0".equals(tag)) {
          return new MyPlayerTimerBannerViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_player_timer_banner_view is invalid. Received: " + tag);
      }
      case 317:
      {
        if ("layout/my_qr_scan_view_0".equals(tag)) {
          return new MyQrScanViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_qr_scan_view is invalid. Received: " + tag);
      }
      // Index 318 passes the view directly, between the array-built 317 and 319.
      case 318:
      {
        if ("layout/my_two_button_app_0".equals(tag)) {
          return new MyTwoButtonAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_two_button_app is invalid. Received: " + tag);
      }
      case 319:
      {
        if ("layout/my_video_player_view_switcher_0".equals(tag)) {
          return new MyVideoPlayerViewSwitcherBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for my_video_player_view_switcher is invalid. Received: " + tag);
      }
      case 320:
      {
        if ("layout/player_double_tab_overlay_view_0".equals(tag)) {
          return new PlayerDoubleTabOverlayViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for player_double_tab_overlay_view is invalid. Received: " + tag);
      }
      // Indices 321 and 322 pass the view directly, between the array-built 320 and 323.
      case 321:
      {
        if ("layout/player_record_landscape_view_0".equals(tag)) {
          return new PlayerRecordLandscapeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_record_landscape_view is invalid. Received: " + tag);
      }
      case 322:
      {
        if ("layout/player_record_portrait_view_0".equals(tag)) {
          return new PlayerRecordPortraitViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_record_portrait_view is invalid. Received: " + tag);
      }
      case 323:
      {
        if ("layout/player_seconds_view_0".equals(tag)) {
          return new PlayerSecondsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for player_seconds_view is invalid. Received: " + tag);
      }
      case 324:
      {
        if ("layout/setting_view_0".equals(tag)) {
          return new SettingViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for setting_view is invalid. Received: " + tag);
      }
      // Index 325 passes the view directly, between the array-built 324 and 326.
      case 325:
      {
        if ("layout/snack_bar_view_0".equals(tag)) {
          return new SnackBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_bar_view is invalid. Received: " + tag);
      }
      case 326:
      {
        if ("layout/swipe_refresh_multiple_view_0".equals(tag)) {
          return new SwipeRefreshMultipleViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for swipe_refresh_multiple_view is invalid. Received: " + tag);
      }
      // Indices 327 and 328 pass the view directly; from 329 through 339 every case wraps the view
      // again.
      case 327:
      {
        if ("layout/v2_dialog_fragment_normal_0".equals(tag)) {
          return new V2DialogFragmentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_fragment_normal is invalid. Received: " + tag);
      }
      case 328:
      {
        if ("layout/v3_item_warning_error_0".equals(tag)) {
          return new V3ItemWarningErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v3_item_warning_error is invalid. Received: " + tag);
      }
      case 329:
      {
        if ("layout/view_camera_take_photo_0".equals(tag)) {
          return new ViewCameraTakePhotoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_camera_take_photo is invalid. Received: " + tag);
      }
      case 330:
      {
        if ("layout/view_custom_chip_0".equals(tag)) {
          return new ViewCustomChipBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_custom_chip is invalid. Received: " + tag);
      }
      case 331:
      {
        if ("layout/view_live_banner_switcher_0".equals(tag)) {
          return new ViewLiveBannerSwitcherBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_live_banner_switcher is invalid. Received: " + tag);
      }
      case 332:
      {
        if ("layout/view_moment_detail_0".equals(tag)) {
          return new ViewMomentDetailBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_moment_detail is invalid. Received: " + tag);
      }
      case 333:
      {
        if ("layout/view_pan_tilt_landscape_0".equals(tag)) {
          return new ViewPanTiltLandscapeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pan_tilt_landscape is invalid. Received: " + tag);
      }
      case 334:
      {
        if ("layout/view_pan_tilt_portrait_0".equals(tag)) {
          return new ViewPanTiltPortraitBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_pan_tilt_portrait is invalid. Received: " + tag);
      }
      case 335:
      {
        if ("layout/view_profile_face_0".equals(tag)) {
          return new ViewProfileFaceBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_profile_face is invalid. Received: " + tag);
      }
      case 336:
      {
        if ("layout/view_push_to_talk_0".equals(tag)) {
          return new ViewPushToTalkBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_push_to_talk is invalid. Received: " + tag);
      }
      case 337:
      {
        if ("layout/view_ripple_background_0".equals(tag)) {
          return new ViewRippleBackgroundBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ripple_background is invalid. Received: " + tag);
      }
      case 338:
      {
        if ("layout/view_stranger_detect_0".equals(tag)) {
          return new ViewStrangerDetectBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stranger_detect is invalid. Received: " + tag);
      }
      // Index 339 is the last array-built layout, the same label that ends the array overload's
      // switch.
      case 339:
      {
        if ("layout/view_toggle_0".equals(tag)) {
          return new ViewToggleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toggle is invalid. Received: " + tag);
      }
      // Index 340, the last in the table, passes the view directly and so has no case in the array
      // overload.
      case 340:
      {
        if ("layout/wifi_setup_step_0".equals(tag)) {
          return new WifiSetupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_step is invalid. Received: " + tag);
      }
    }
    // Reached for an index from 341 to 350 or any other value without a label; the table currently
    // stores no such index.
    return null;
  }

  /**
   * Lists further mappers that the data binding runtime can consult for layouts and ids not
   * covered here. A new list holding two new mapper objects is built on every call, so a caller
   * that changes it does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library, referenced by its fully
    // qualified name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another package, again written fully qualified since it also shares the simple
    // name DataBinderMapperImpl.
    result.add(new com.example.datepickerspinner.DataBinderMapperImpl());
    // The list order is the order of the add calls; nothing in this class reads the list
    // afterwards.
    return result;
  }

  /**
   * Returns null when views is empty or when layoutId has no positive entry in INTERNAL_LAYOUT_ID_LOOKUP. Throws
   * when the first view has no tag or its tag does not name the expected layout variant.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array is rejected before the table lookup, so views[0] below always exists; a null
    // array would fail here with a NullPointerException.
    if (views.length == 0) return null;
    // Same dense index as in the single-view overload, so the case labels below share the table's
    // numbering.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are handed to the binding
      // constructor without checks here.
      final Object tag = views[0].getTag();
      // A null tag throws a plain RuntimeException before the switch, as in the single-view
      // overload, instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case values are the internal indices stored in INTERNAL_LAYOUT_ID_LOOKUP, not resource ids, and they
      // are sparse: 8 to 11, 29 to 33, 172, then 306 to 339 with gaps. An index that appears in
      // INTERNAL_LAYOUT_ID_LOOKUP but has no case here falls through to the final null.
      switch(localizedLayoutId) {
        // Each case passes the caller's array as it is, whereas the single-view overload builds a
        // one-element array for the same layout; for index 8 both routes end in
        // AppbarBannerLayoutBindingImpl.
        case  8: {
          if ("layout/appbar_banner_layout_0".equals(tag)) {
            return new AppbarBannerLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for appbar_banner_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/appbar_layout_0".equals(tag)) {
            return new AppbarLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for appbar_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bottom_navigation_player_view_0".equals(tag)) {
            return new BottomNavigationPlayerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_player_view is invalid. Received: " + tag);
        }
        // After 11 the labels jump to 29, since indices 12 to 28 build from a single View and have
        // no array form.
        case  29: {
          if ("layout/button_app_v3_0".equals(tag)) {
            return new ButtonAppV3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_app_v3 is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/button_apply_view_0".equals(tag)) {
            return new ButtonApplyViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_apply_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/button_progressbar_horizontal_view_0".equals(tag)) {
            return new ButtonProgressbarHorizontalViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_progressbar_horizontal_view is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/button_progressbar_view_0".equals(tag)) {
            return new ButtonProgressbarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for button_progressbar_view is invalid. Received: " + tag);
        }
        // Label 33 is followed by 172; indices 34 to 171 have no array case.
        case  33: {
          if ("layout/config_view_0".equals(tag)) {
            return new ConfigViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for config_view is invalid. Received: " + tag);
        }
        // 172 stands apart from the other indices. Adding or removing a layout shifts these
        // numbers, so each case must stay in step with the value stored for its layout in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  172: {
          if ("layout/header_lable_home_view_0".equals(tag)) {
            return new HeaderLableHomeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for header_lable_home_view is invalid. Received: " + tag);
        }
        // Label 306 is followed by 308, skipping 307, which builds from a single View.
        case  306: {
          if ("layout/layout_linear_toolbar_0".equals(tag)) {
            return new LayoutLinearToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_linear_toolbar is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/linearlayout_description_package_0".equals(tag)) {
            return new LinearlayoutDescriptionPackageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for linearlayout_description_package is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/media_controller_0".equals(tag)) {
            return new MediaControllerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for media_controller is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/my_banner_view_0".equals(tag)) {
            return new MyBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_banner_view is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/my_empty_view_v3_0".equals(tag)) {
            return new MyEmptyViewV3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_empty_view_v3 is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/my_filter_chips_view_0".equals(tag)) {
            return new MyFilterChipsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_filter_chips_view is invalid. Received: " + tag);
        }
        // Label 314 follows 312, skipping 313.
        case  314: {
          if ("layout/my_passcode_layout_0".equals(tag)) {
            return new MyPasscodeLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_passcode_layout is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/my_pin_entry_layout_0".equals(tag)) {
            return new MyPinEntryLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_pin_entry_layout is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/my_player_timer_banner_view_0".equals(tag)) {
            return new MyPlayerTimerBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_player_timer_banner_view is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/my_qr_scan_view_0".equals(tag)) {
            return new MyQrScanViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_qr_scan_view is invalid. Received: " + tag);
        }
        // Label 319 follows 317, skipping 318.
        case  319: {
          if ("layout/my_video_player_view_switcher_0".equals(tag)) {
            return new MyVideoPlayerViewSwitcherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_video_player_view_switcher is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/player_double_tab_overlay_view_0".equals(tag)) {
            return new PlayerDoubleTabOverlayViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for player_double_tab_overlay_view is invalid. Received: " + tag);
        }
        // Label 323 follows 320, skipping 321 and 322.
        case  323: {
          if ("layout/player_seconds_view_0".equals(tag)) {
            return new PlayerSecondsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for player_seconds_view is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/setting_view_0".equals(tag)) {
            return new SettingViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for setting_view is invalid. Received: " + tag);
        }
        // Label 326 follows 324, skipping 325.
        case  326: {
          if ("layout/swipe_refresh_multiple_view_0".equals(tag)) {
            return new SwipeRefreshMultipleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for swipe_refresh_multiple_view is invalid. Received: " + tag);
        }
        // Label 329 follows 326, skipping 327 and 328; from here to 339 the labels are contiguous.
        case  329: {
          if ("layout/view_camera_take_photo_0".equals(tag)) {
            return new ViewCameraTakePhotoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_camera_take_photo is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/view_custom_chip_0".equals(tag)) {
            return new ViewCustomChipBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_custom_chip is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/view_live_banner_switcher_0".equals(tag)) {
            return new ViewLiveBannerSwitcherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_live_banner_switcher is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/view_moment_detail_0".equals(tag)) {
            return new ViewMomentDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_moment_detail is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/view_pan_tilt_landscape_0".equals(tag)) {
            return new ViewPanTiltLandscapeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pan_tilt_landscape is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/view_pan_tilt_portrait_0".equals(tag)) {
            return new ViewPanTiltPortraitBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pan_tilt_portrait is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/view_profile_face_0".equals(tag)) {
            return new ViewProfileFaceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_face is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/view_push_to_talk_0".equals(tag)) {
            return new ViewPushToTalkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_push_to_talk is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/view_ripple_background_0".equals(tag)) {
            return new ViewRippleBackgroundBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ripple_background is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/view_stranger_detect_0".equals(tag)) {
            return new ViewStrangerDetectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_stranger_detect is invalid. Received: " + tag);
        }
        // Label 339 is the last; 340 builds from a single View, so an index of 340 returns null
        // from this overload.
        case  339: {
          if ("layout/view_toggle_0".equals(tag)) {
            return new ViewToggleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toggle is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for a layoutId missing from the table and for a known layout with no array
    // case, such as index 12.
    return null;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; the ids are those of that
   * table, 0 to 175.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so an id below 0 or above 175
    // yields null rather than an exception.
    return InnerBrLookup.keys.get(localId);
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a tag string such as "layout/activity_main_0"
   * and returns the layout resource id, not the dense index.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 is also the answer for any unknown tag below, so 0 stands
    // for no layout in both cases.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns an Integer, null when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.map.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null test comes before
    // the conversion; "layout/unknown_0" returns 0 and "layout-land/fragment_moment_detail_0"
    // returns the fragment_moment_detail resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /*
   * Nested lookup that maps numeric binding identifiers to their variable names.
   */
  public static class InnerBrLookup {
    /**
     * Keys 0 to 175 with no gaps, 176 entries, matching the capacity given to the SparseArray;
     * after key 0 the names follow their sorted order, so a name inserted into that order would
     * shift every later id.
     */
    static final SparseArray<String> keys = new SparseArray<>(176);

    static {
      // Id 0 is "_all", the id the data binding library uses for a change to every property,
      // rather than a single variable; the variable names start at 1.
      keys.put(0, "_all");
      // From here each id maps to one variable name; convertBrIdToString(1) returns "access" and
      // convertBrIdToString(175) returns the last name below.
      keys.put(1, "access");
      keys.put(2, "acquaintance");
      keys.put(3, "adapter");
      keys.put(4, "address");
      keys.put(5, "appInfo");
      keys.put(6, "audio");
      keys.put(7, "autoAlert");
      keys.put(8, "avatar");
      keys.put(9, "buttonEnable");
      keys.put(10, "buttonListener");
      keys.put(11, "buttonProgressBarLightTheme");
      keys.put(12, "buttonResetEnable");
      keys.put(13, "buttonText");
      keys.put(14, "calendarDataType");
      keys.put(15, "calendarFilter");
      keys.put(16, "callback");
      keys.put(17, "camera");
      keys.put(18, "cameraInfo");
      keys.put(19, "changeNameListener");
      keys.put(20, "changePasscodeListener");
      keys.put(21, "chip");
      keys.put(22, "chipFilter");
      keys.put(23, "chipModel");
      keys.put(24, "chooseRelationshipListener");
      keys.put(25, "chooseTopicAdapter");
      keys.put(26, "clickButtonDownloadListener");
      keys.put(27, "clickButtonShareListener");
      keys.put(28, "clickListener");
      keys.put(29, "collapse");
      keys.put(30, "contactModel");
      keys.put(31, "contentVersionUpdate");
      keys.put(32, "ctvDrawableEndId");
      keys.put(33, "ctvStyleTextDescription");
      keys.put(34, "ctvStyleTextGroupName");
      keys.put(35, "ctvStyleTextLabel");
      keys.put(36, "ctvSwitchEnable");
      keys.put(37, "ctvTextDescription");
      keys.put(38, "ctvTextGroupName");
      keys.put(39, "ctvTextLabel");
      keys.put(40, "ctvVisibleDrawableEnd");
      keys.put(41, "ctvVisibleLine");
      keys.put(42, "ctvVisibleTextDescription");
      keys.put(43, "ctvVisibleTextGroupName");
      keys.put(44, "ctvVisibleTextLabel");
      keys.put(45, "cvColorLabel");
      keys.put(46, "cvColorLine");
      keys.put(47, "cvColorTitle");
      keys.put(48, "cvDrawableResEnd");
      keys.put(49, "cvDrawableResStart");
      keys.put(50, "cvTextLabel");
      keys.put(51, "cvTextTitle");
      keys.put(52, "cvVisibleLine");
      keys.put(53, "device");
      keys.put(54, "dialog");
      keys.put(55, "dialogDt");
      keys.put(56, "dob");
      keys.put(57, "email");
      keys.put(58, "empty");
      keys.put(59, "eventDay");
      keys.put(60, "fabClickListener");
      keys.put(61, "face");
      keys.put(62, "familiarFace");
      keys.put(63, "family");
      keys.put(64, "familyModeListener");
      keys.put(65, "fileUtils");
      keys.put(66, "filter");
      keys.put(67, "four");
      keys.put(68, "getting");
      keys.put(69, "giftCodeDetail");
      keys.put(70, "giftCodeNormal");
      keys.put(71, "giftEnt");
      keys.put(72, "giftNormal");
      keys.put(73, "giftReferral");
      keys.put(74, "gridButton");
      keys.put(75, "guardZone");
      keys.put(76, "header");
      keys.put(77, "headerInfo");
      keys.put(78, "human");
      keys.put(79, "isButton24h");
      keys.put(80, "isButtonSnapshot");
      keys.put(81, "isEnable");
      keys.put(82, "isError");
      keys.put(83, "isHideBottomLine");
      keys.put(84, "isHideTopLine");
      keys.put(85, "isLoading");
      keys.put(86, "isPlaying");
      keys.put(87, "isRetry");
      keys.put(88, "item");
      keys.put(89, "languageEnglishListener");
      // languageVietNam at 90 and languageVietNameListener at 91 are distinct names with distinct
      // ids; the lookup is by number, so their similar spelling has no effect here.
      keys.put(90, "languageVietNam");
      keys.put(91, "languageVietNameListener");
      keys.put(92, "listener");
      keys.put(93, "memberProfile");
      keys.put(94, "model");
      keys.put(95, "moment");
      keys.put(96, "motion");
      keys.put(97, "mp");
      keys.put(98, "name");
      keys.put(99, "newAds");
      keys.put(100, "newVersion");
      keys.put(101, "nextListener");
      keys.put(102, "notice");
      keys.put(103, "notification");
      keys.put(104, "onClickBtnApply");
      keys.put(105, "onClickCallSupport");
      keys.put(106, "onClickCancel");
      keys.put(107, "onClickCreate");
      keys.put(108, "onClickFabListener");
      keys.put(109, "onClickItem");
      keys.put(110, "onClickListener");
      keys.put(111, "onClickNameCamera");
      keys.put(112, "onClickOptionsListener");
      keys.put(113, "onClickPlayListener");
      keys.put(114, "onClickStranger");
      keys.put(115, "onClickView");
      keys.put(116, "onItemClick");
      keys.put(117, "onItemClickListener");
      keys.put(118, "other");
      keys.put(119, "pageIndex");
      keys.put(120, "phone");
      keys.put(121, "portrait");
      keys.put(122, "position");
      keys.put(123, "premium");
      keys.put(124, "privacy");
      keys.put(125, "profile");
      keys.put(126, "progress");
      keys.put(127, "progressLoading");
      keys.put(128, "requiredVersionUpdate");
      keys.put(129, "result");
      keys.put(130, "reviewOrder");
      keys.put(131, "rlt");
      keys.put(132, "rotate");
      keys.put(133, "schedule");
      keys.put(134, "setting");
      keys.put(135, "showFab");
      keys.put(136, "showLine");
      keys.put(137, "skipListener");
      keys.put(138, "speed");
      keys.put(139, "stickyDate");
      keys.put(140, "storage");
      keys.put(141, "stranger");
      keys.put(142, "strangerInfo");
      keys.put(143, "svColorLabel");
      keys.put(144, "svColorLine");
      keys.put(145, "svColorValue");
      keys.put(146, "svDrawableResEnd");
      keys.put(147, "svTextGroupName");
      keys.put(148, "svTextLabel");
      keys.put(149, "svTextValue");
      keys.put(150, "svVisibleGroupName");
      keys.put(151, "takeAPhotoAgainListener");
      keys.put(152, "time");
      keys.put(153, "title");
      keys.put(154, "transaction");
      keys.put(155, "type");
      keys.put(156, "upgradeService");
      keys.put(157, "userInfo");
      keys.put(158, "versionUpdateButtonDismissListener");
      keys.put(159, "versionUpdateButtonOKListener");
      keys.put(160, "visibleButtonLeft");
      keys.put(161, "visibleLine");
      keys.put(162, "visibleMarginTop");
      keys.put(163, "warningError");
      keys.put(164, "wifiSetupStep");
      keys.put(165, "wssBgColorResLine01");
      keys.put(166, "wssBgColorResLine02");
      keys.put(167, "wssBgDrawableResStep01");
      keys.put(168, "wssBgDrawableResStep02");
      keys.put(169, "wssBgDrawableResStep03");
      keys.put(170, "wssTextColorStep01");
      keys.put(171, "wssTextColorStep02");
      keys.put(172, "wssTextColorStep03");
      keys.put(173, "wssTextDescriptionColorStep01");
      keys.put(174, "wssTextDescriptionColorStep02");
      // 175 is the highest id; convertBrIdToString returns null for 176 and above.
      keys.put(175, "wssTextDescriptionColorStep03");
    }
  }

  /**
   * Maps each tag string the single-view getDataBinder accepts to the resource id of its layout;
   * getLayoutId is the only reader of this map in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 341 entries, one more than INTERNAL_LAYOUT_ID_LOOKUP, because fragment_moment_detail has two
     * tags. With the default load factor of 0.75 a HashMap asked for 341 slots rounds up to 512
     * buckets, which hold 384 entries before resizing, so the static block never triggers a
     * resize.
     */
    static final HashMap<String, Integer> map = new HashMap<String, Integer>(341);

    static {
      // Each key is the exact tag string compared in getDataBinder, and each value is the resource
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to an index; following one pair through both
      // tables, "layout/activity_common_0" gives the activity_common id here, and that id gives
      // index 1 there.
      map.put("layout/activity_common_0", ftel.cmr.camera.R.layout.activity_common);
      map.put("layout/activity_familiar_face_take_photo_0", ftel.cmr.camera.R.layout.activity_familiar_face_take_photo);
      map.put("layout/activity_familiar_moment_0", ftel.cmr.camera.R.layout.activity_familiar_moment);
      map.put("layout/activity_grid_multiple_live_stream_0", ftel.cmr.camera.R.layout.activity_grid_multiple_live_stream);
      map.put("layout/activity_grid_single_live_stream_0", ftel.cmr.camera.R.layout.activity_grid_single_live_stream);
      map.put("layout/activity_main_0", ftel.cmr.camera.R.layout.activity_main);
      map.put("layout/activity_user_profile_0", ftel.cmr.camera.R.layout.activity_user_profile);
      map.put("layout/appbar_banner_layout_0", ftel.cmr.camera.R.layout.appbar_banner_layout);
      map.put("layout/appbar_layout_0", ftel.cmr.camera.R.layout.appbar_layout);
      map.put("layout/banner_view_0", ftel.cmr.camera.R.layout.banner_view);
      map.put("layout/bottom_navigation_player_view_0", ftel.cmr.camera.R.layout.bottom_navigation_player_view);
      map.put("layout/bottom_sheet_access_lock_enter_passcode_0", ftel.cmr.camera.R.layout.bottom_sheet_access_lock_enter_passcode);
      map.put("layout/bottom_sheet_alert_0", ftel.cmr.camera.R.layout.bottom_sheet_alert);
      map.put("layout/bottom_sheet_filter_moments_0", ftel.cmr.camera.R.layout.bottom_sheet_filter_moments);
      map.put("layout/bottom_sheet_five_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_five_fragment);
      map.put("layout/bottom_sheet_four_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_four_fragment);
      map.put("layout/bottom_sheet_one_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_one_fragment);
      map.put("layout/bottom_sheet_only_filter_moment_by_0", ftel.cmr.camera.R.layout.bottom_sheet_only_filter_moment_by);
      map.put("layout/bottom_sheet_player_speed_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_player_speed_fragment);
      map.put("layout/bottom_sheet_review_order_camera_active_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_camera_active);
      map.put("layout/bottom_sheet_review_order_ent_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent);
      map.put("layout/bottom_sheet_review_order_ent_confirm_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_confirm);
      map.put("layout/bottom_sheet_review_order_ent_enter_enterprise_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_enter_enterprise);
      map.put("layout/bottom_sheet_review_order_ent_result_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_result);
      map.put("layout/bottom_sheet_review_order_ent_select_enterprise_0", ftel.cmr.camera.R.layout.bottom_sheet_review_order_ent_select_enterprise);
      map.put("layout/bottom_sheet_three_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_three_fragment);
      map.put("layout/bottom_sheet_two_fragment_0", ftel.cmr.camera.R.layout.bottom_sheet_two_fragment);
      map.put("layout/bs_picker_time_0", ftel.cmr.camera.R.layout.bs_picker_time);
      map.put("layout/button_app_v3_0", ftel.cmr.camera.R.layout.button_app_v3);
      map.put("layout/button_apply_view_0", ftel.cmr.camera.R.layout.button_apply_view);
      map.put("layout/button_progressbar_horizontal_view_0", ftel.cmr.camera.R.layout.button_progressbar_horizontal_view);
      map.put("layout/button_progressbar_view_0", ftel.cmr.camera.R.layout.button_progressbar_view);
      map.put("layout/config_view_0", ftel.cmr.camera.R.layout.config_view);
      map.put("layout/dialog_change_language_fragment_0", ftel.cmr.camera.R.layout.dialog_change_language_fragment);
      map.put("layout/dialog_fragment_normal_0", ftel.cmr.camera.R.layout.dialog_fragment_normal);
      map.put("layout/dialog_share_moment_0", ftel.cmr.camera.R.layout.dialog_share_moment);
      map.put("layout/dialog_with_edit_text_0", ftel.cmr.camera.R.layout.dialog_with_edit_text);
      map.put("layout/error_moment_fragment_0", ftel.cmr.camera.R.layout.error_moment_fragment);
      map.put("layout/fragment_account_0", ftel.cmr.camera.R.layout.fragment_account);
      map.put("layout/fragment_add_address_place_0", ftel.cmr.camera.R.layout.fragment_add_address_place);
      map.put("layout/fragment_add_admin_0", ftel.cmr.camera.R.layout.fragment_add_admin);
      map.put("layout/fragment_add_your_place_name_0", ftel.cmr.camera.R.layout.fragment_add_your_place_name);
      map.put("layout/fragment_admin_name_0", ftel.cmr.camera.R.layout.fragment_admin_name);
      map.put("layout/fragment_alert_setting_0", ftel.cmr.camera.R.layout.fragment_alert_setting);
      map.put("layout/fragment_app_info_0", ftel.cmr.camera.R.layout.fragment_app_info);
      map.put("layout/fragment_app_language_0", ftel.cmr.camera.R.layout.fragment_app_language);
      map.put("layout/fragment_app_notification_item_access_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_access);
      map.put("layout/fragment_app_notification_item_auto_alert_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_auto_alert);
      map.put("layout/fragment_app_notification_item_familiar_face_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_familiar_face);
      map.put("layout/fragment_app_notification_item_human_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_human);
      map.put("layout/fragment_app_notification_item_motion_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_motion);
      map.put("layout/fragment_app_notification_item_newads_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_newads);
      map.put("layout/fragment_app_notification_item_other_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_other);
      map.put("layout/fragment_app_notification_item_privacy_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_privacy);
      map.put("layout/fragment_app_notification_item_stranger_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_stranger);
      map.put("layout/fragment_app_notification_item_transaction_0", ftel.cmr.camera.R.layout.fragment_app_notification_item_transaction);
      map.put("layout/fragment_app_notification_v2_0", ftel.cmr.camera.R.layout.fragment_app_notification_v2);
      map.put("layout/fragment_audio_recording_0", ftel.cmr.camera.R.layout.fragment_audio_recording);
      map.put("layout/fragment_auto_detection_0", ftel.cmr.camera.R.layout.fragment_auto_detection);
      map.put("layout/fragment_auto_play_settings_0", ftel.cmr.camera.R.layout.fragment_auto_play_settings);
      map.put("layout/fragment_calendar_filter_0", ftel.cmr.camera.R.layout.fragment_calendar_filter);
      map.put("layout/fragment_camera_information_0", ftel.cmr.camera.R.layout.fragment_camera_information);
      map.put("layout/fragment_choose_name_0", ftel.cmr.camera.R.layout.fragment_choose_name);
      map.put("layout/fragment_choose_place_0", ftel.cmr.camera.R.layout.fragment_choose_place);
      map.put("layout/fragment_config_add_pw_wifi_0", ftel.cmr.camera.R.layout.fragment_config_add_pw_wifi);
      map.put("layout/fragment_config_wifi_add_name_wifi_0", ftel.cmr.camera.R.layout.fragment_config_wifi_add_name_wifi);
      map.put("layout/fragment_config_wifi_modify_pw_0", ftel.cmr.camera.R.layout.fragment_config_wifi_modify_pw);
      map.put("layout/fragment_connecting_wifi_0", ftel.cmr.camera.R.layout.fragment_connecting_wifi);
      map.put("layout/fragment_content_faq_0", ftel.cmr.camera.R.layout.fragment_content_faq);
      map.put("layout/fragment_create_address_0", ftel.cmr.camera.R.layout.fragment_create_address);
      map.put("layout/fragment_devices_0", ftel.cmr.camera.R.layout.fragment_devices);
      map.put("layout/fragment_diagnostic_0", ftel.cmr.camera.R.layout.fragment_diagnostic);
      map.put("layout/fragment_disturb_0", ftel.cmr.camera.R.layout.fragment_disturb);
      map.put("layout/fragment_disturb_schedule_0", ftel.cmr.camera.R.layout.fragment_disturb_schedule);
      map.put("layout/fragment_downloadable_qr_code_0", ftel.cmr.camera.R.layout.fragment_downloadable_qr_code);
      map.put("layout/fragment_e_contact_list_0", ftel.cmr.camera.R.layout.fragment_e_contact_list);
      map.put("layout/fragment_e_place_detail_0", ftel.cmr.camera.R.layout.fragment_e_place_detail);
      map.put("layout/fragment_e_place_management_0", ftel.cmr.camera.R.layout.fragment_e_place_management);
      map.put("layout/fragment_enterprise_package_0", ftel.cmr.camera.R.layout.fragment_enterprise_package);
      map.put("layout/fragment_existing_profile_0", ftel.cmr.camera.R.layout.fragment_existing_profile);
      map.put("layout/fragment_familiar_face_capture_portrait_photo_0", ftel.cmr.camera.R.layout.fragment_familiar_face_capture_portrait_photo);
      map.put("layout/fragment_familiar_face_existing_profile_0", ftel.cmr.camera.R.layout.fragment_familiar_face_existing_profile);
      map.put("layout/fragment_familiar_face_item_input_address_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_address);
      map.put("layout/fragment_familiar_face_item_input_date_of_birth_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_date_of_birth);
      map.put("layout/fragment_familiar_face_item_input_email_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_email);
      map.put("layout/fragment_familiar_face_item_input_name_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_name);
      map.put("layout/fragment_familiar_face_item_input_phone_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_input_phone);
      map.put("layout/fragment_familiar_face_item_relationship_0", ftel.cmr.camera.R.layout.fragment_familiar_face_item_relationship);
      map.put("layout/fragment_familiar_face_profile_information_0", ftel.cmr.camera.R.layout.fragment_familiar_face_profile_information);
      map.put("layout/fragment_familiar_face_stranger_info_0", ftel.cmr.camera.R.layout.fragment_familiar_face_stranger_info);
      map.put("layout/fragment_familiar_face_view_photo_0", ftel.cmr.camera.R.layout.fragment_familiar_face_view_photo);
      map.put("layout/fragment_familiar_faces_0", ftel.cmr.camera.R.layout.fragment_familiar_faces);
      map.put("layout/fragment_familiar_faces_member_info_0", ftel.cmr.camera.R.layout.fragment_familiar_faces_member_info);
      map.put("layout/fragment_familiar_faces_stranger_detection_0", ftel.cmr.camera.R.layout.fragment_familiar_faces_stranger_detection);
      map.put("layout/fragment_familiar_image_moment_0", ftel.cmr.camera.R.layout.fragment_familiar_image_moment);
      map.put("layout/fragment_familiar_video_moment_0", ftel.cmr.camera.R.layout.fragment_familiar_video_moment);
      map.put("layout/fragment_faq_0", ftel.cmr.camera.R.layout.fragment_faq);
      map.put("layout/fragment_faq_details_0", ftel.cmr.camera.R.layout.fragment_faq_details);
      map.put("layout/fragment_fpt_camera_0", ftel.cmr.camera.R.layout.fragment_fpt_camera);
      map.put("layout/fragment_fpt_camera_iq_0", ftel.cmr.camera.R.layout.fragment_fpt_camera_iq);
      map.put("layout/fragment_getting_started_0", ftel.cmr.camera.R.layout.fragment_getting_started);
      map.put("layout/fragment_gift_code_0", ftel.cmr.camera.R.layout.fragment_gift_code);
      map.put("layout/fragment_gift_code_detail_0", ftel.cmr.camera.R.layout.fragment_gift_code_detail);
      map.put("layout/fragment_grid_fun_video_0", ftel.cmr.camera.R.layout.fragment_grid_fun_video);
      map.put("layout/fragment_guard_zones_0", ftel.cmr.camera.R.layout.fragment_guard_zones);
      map.put("layout/fragment_guard_zones_v2_0", ftel.cmr.camera.R.layout.fragment_guard_zones_v2);
      map.put("layout/fragment_inbox_detail_0", ftel.cmr.camera.R.layout.fragment_inbox_detail);
      map.put("layout/fragment_inboxs_0", ftel.cmr.camera.R.layout.fragment_inboxs);
      map.put("layout/fragment_input_share_camera_0", ftel.cmr.camera.R.layout.fragment_input_share_camera);
      map.put("layout/fragment_license_code_detail_0", ftel.cmr.camera.R.layout.fragment_license_code_detail);
      map.put("layout/fragment_list_devices_0", ftel.cmr.camera.R.layout.fragment_list_devices);
      map.put("layout/fragment_list_package_0", ftel.cmr.camera.R.layout.fragment_list_package);
      map.put("layout/fragment_list_privacy_mode_0", ftel.cmr.camera.R.layout.fragment_list_privacy_mode);
      map.put("layout/fragment_list_wifi_around_0", ftel.cmr.camera.R.layout.fragment_list_wifi_around);
      map.put("layout/fragment_live_0", ftel.cmr.camera.R.layout.fragment_live);
      map.put("layout/fragment_live_pan_tilt_camera_0", ftel.cmr.camera.R.layout.fragment_live_pan_tilt_camera);
      map.put("layout/fragment_lock_app_0", ftel.cmr.camera.R.layout.fragment_lock_app);
      map.put("layout/fragment_main_home_0", ftel.cmr.camera.R.layout.fragment_main_home);
      map.put("layout/fragment_main_management_0", ftel.cmr.camera.R.layout.fragment_main_management);
      map.put("layout/fragment_main_moment_0", ftel.cmr.camera.R.layout.fragment_main_moment);
      map.put("layout/fragment_main_notification_0", ftel.cmr.camera.R.layout.fragment_main_notification);
      map.put("layout/fragment_main_setting_0", ftel.cmr.camera.R.layout.fragment_main_setting);
      map.put("layout/fragment_member_list_0", ftel.cmr.camera.R.layout.fragment_member_list);
      // Two keys share the fragment_moment_detail value; insertion order does not affect HashMap
      // lookups, so listing the landscape key first changes nothing.
      map.put("layout-land/fragment_moment_detail_0", ftel.cmr.camera.R.layout.fragment_moment_detail);
      // This portrait key and the landscape key above yield the same resource id, so getLayoutId
      // does not tell the variants apart; only getDataBinder, through case 124, distinguishes
      // them.
      map.put("layout/fragment_moment_detail_0", ftel.cmr.camera.R.layout.fragment_moment_detail);
      map.put("layout/fragment_move_camera_0", ftel.cmr.camera.R.layout.fragment_move_camera);
      map.put("layout/fragment_movement_detect_0", ftel.cmr.camera.R.layout.fragment_movement_detect);
      map.put("layout/fragment_night_vision_0", ftel.cmr.camera.R.layout.fragment_night_vision);
      map.put("layout/fragment_notification_detection_v2_0", ftel.cmr.camera.R.layout.fragment_notification_detection_v2);
      map.put("layout/fragment_options_share_camera_0", ftel.cmr.camera.R.layout.fragment_options_share_camera);
      map.put("layout/fragment_place_change_0", ftel.cmr.camera.R.layout.fragment_place_change);
      map.put("layout/fragment_play_full_record_0", ftel.cmr.camera.R.layout.fragment_play_full_record);
      map.put("layout/fragment_pr_shared_member_list_0", ftel.cmr.camera.R.layout.fragment_pr_shared_member_list);
      map.put("layout/fragment_privacy_review_managing_mode_0", ftel.cmr.camera.R.layout.fragment_privacy_review_managing_mode);
      map.put("layout/fragment_profile_0", ftel.cmr.camera.R.layout.fragment_profile);
      map.put("layout/fragment_qr_scan_0", ftel.cmr.camera.R.layout.fragment_qr_scan);
      map.put("layout/fragment_rename_profile_0", ftel.cmr.camera.R.layout.fragment_rename_profile);
      map.put("layout/fragment_result_0", ftel.cmr.camera.R.layout.fragment_result);
      map.put("layout/fragment_result_v2_0", ftel.cmr.camera.R.layout.fragment_result_v2);
      map.put("layout/fragment_rotate_image_0", ftel.cmr.camera.R.layout.fragment_rotate_image);
      map.put("layout/fragment_scan_0", ftel.cmr.camera.R.layout.fragment_scan);
      map.put("layout/fragment_sd_card_0", ftel.cmr.camera.R.layout.fragment_sd_card);
      map.put("layout/fragment_search_faq_0", ftel.cmr.camera.R.layout.fragment_search_faq);
      map.put("layout/fragment_search_place_0", ftel.cmr.camera.R.layout.fragment_search_place);
      map.put("layout/fragment_send_message_0", ftel.cmr.camera.R.layout.fragment_send_message);
      map.put("layout/fragment_setting_of_camera_0", ftel.cmr.camera.R.layout.fragment_setting_of_camera);
      map.put("layout/fragment_shared_members_0", ftel.cmr.camera.R.layout.fragment_shared_members);
      map.put("layout/fragment_sharing_camera_0", ftel.cmr.camera.R.layout.fragment_sharing_camera);
      map.put("layout/fragment_sharing_camera_name_0", ftel.cmr.camera.R.layout.fragment_sharing_camera_name);
      map.put("layout/fragment_sharing_camera_phone_0", ftel.cmr.camera.R.layout.fragment_sharing_camera_phone);
      map.put("layout/fragment_sign_up_password_0", ftel.cmr.camera.R.layout.fragment_sign_up_password);
      map.put("layout/fragment_sme_add_place_name_0", ftel.cmr.camera.R.layout.fragment_sme_add_place_name);
      map.put("layout/fragment_splash_screen_0", ftel.cmr.camera.R.layout.fragment_splash_screen);
      map.put("layout/fragment_stranger_detection_0", ftel.cmr.camera.R.layout.fragment_stranger_detection);
      map.put("layout/fragment_support_0", ftel.cmr.camera.R.layout.fragment_support);
      map.put("layout/fragment_troubleshoot_0", ftel.cmr.camera.R.layout.fragment_troubleshoot);
      map.put("layout/fragment_unlock_app_0", ftel.cmr.camera.R.layout.fragment_unlock_app);
      map.put("layout/fragment_update_name_camera_0", ftel.cmr.camera.R.layout.fragment_update_name_camera);
      map.put("layout/fragment_update_name_user_0", ftel.cmr.camera.R.layout.fragment_update_name_user);
      map.put("layout/fragment_upgrade_service_0", ftel.cmr.camera.R.layout.fragment_upgrade_service);
      map.put("layout/fragment_user_access_0", ftel.cmr.camera.R.layout.fragment_user_access);
      map.put("layout/fragment_user_access_control_0", ftel.cmr.camera.R.layout.fragment_user_access_control);
      map.put("layout/fragment_user_information_0", ftel.cmr.camera.R.layout.fragment_user_information);
      map.put("layout/fragment_verify_otp_0", ftel.cmr.camera.R.layout.fragment_verify_otp);
      map.put("layout/fragment_video_watermark_0", ftel.cmr.camera.R.layout.fragment_video_watermark);
      map.put("layout/fragment_warning_error_0", ftel.cmr.camera.R.layout.fragment_warning_error);
      map.put("layout/fragment_webview_0", ftel.cmr.camera.R.layout.fragment_webview);
      map.put("layout/fragment_wifi_reconfig_0", ftel.cmr.camera.R.layout.fragment_wifi_reconfig);
      map.put("layout/fragment_wifi_setup_0", ftel.cmr.camera.R.layout.fragment_wifi_setup);
      map.put("layout/fragment_your_password_0", ftel.cmr.camera.R.layout.fragment_your_password);
      map.put("layout/fragment_your_phone_number_0", ftel.cmr.camera.R.layout.fragment_your_phone_number);
      map.put("layout/framgent_user_profile_0", ftel.cmr.camera.R.layout.framgent_user_profile);
      map.put("layout/header_lable_home_view_0", ftel.cmr.camera.R.layout.header_lable_home_view);
      map.put("layout/item_add_camera_troubleshoot_0", ftel.cmr.camera.R.layout.item_add_camera_troubleshoot);
      map.put("layout/item_add_place_lable_text_0", ftel.cmr.camera.R.layout.item_add_place_lable_text);
      map.put("layout/item_app_info_0", ftel.cmr.camera.R.layout.item_app_info);
      map.put("layout/item_app_info_video_sound_0", ftel.cmr.camera.R.layout.item_app_info_video_sound);
      map.put("layout/item_audio_recording_0", ftel.cmr.camera.R.layout.item_audio_recording);
      map.put("layout/item_auto_detection_face_0", ftel.cmr.camera.R.layout.item_auto_detection_face);
      map.put("layout/item_auto_detection_human_0", ftel.cmr.camera.R.layout.item_auto_detection_human);
      map.put("layout/item_auto_detection_motion_0", ftel.cmr.camera.R.layout.item_auto_detection_motion);
      map.put("layout/item_auto_play_settings_config_0", ftel.cmr.camera.R.layout.item_auto_play_settings_config);
      map.put("layout/item_bottom_loading_0", ftel.cmr.camera.R.layout.item_bottom_loading);
      map.put("layout/item_bottom_sheet_four_0", ftel.cmr.camera.R.layout.item_bottom_sheet_four);
      map.put("layout/item_calendar_filter_0", ftel.cmr.camera.R.layout.item_calendar_filter);
      map.put("layout/item_camera_info_qr_0", ftel.cmr.camera.R.layout.item_camera_info_qr);
      map.put("layout/item_camera_information_0", ftel.cmr.camera.R.layout.item_camera_information);
      map.put("layout/item_chip_filter_0", ftel.cmr.camera.R.layout.item_chip_filter);
      map.put("layout/item_choose_topic_0", ftel.cmr.camera.R.layout.item_choose_topic);
      map.put("layout/item_collapse_0", ftel.cmr.camera.R.layout.item_collapse);
      map.put("layout/item_data_types_0", ftel.cmr.camera.R.layout.item_data_types);
      map.put("layout/item_detail_gift_code_0", ftel.cmr.camera.R.layout.item_detail_gift_code);
      map.put("layout/item_diagnostic_result_header_0", ftel.cmr.camera.R.layout.item_diagnostic_result_header);
      map.put("layout/item_diagnostic_result_item_0", ftel.cmr.camera.R.layout.item_diagnostic_result_item);
      map.put("layout/item_disturb_schedule_0", ftel.cmr.camera.R.layout.item_disturb_schedule);
      map.put("layout/item_disturb_schedule_day_picked_0", ftel.cmr.camera.R.layout.item_disturb_schedule_day_picked);
      map.put("layout/item_disturb_schedule_time_picked_0", ftel.cmr.camera.R.layout.item_disturb_schedule_time_picked);
      map.put("layout/item_download_qr_code_0", ftel.cmr.camera.R.layout.item_download_qr_code);
      map.put("layout/item_e_contact_list_0", ftel.cmr.camera.R.layout.item_e_contact_list);
      map.put("layout/item_e_place_info_0", ftel.cmr.camera.R.layout.item_e_place_info);
      map.put("layout/item_e_place_management_0", ftel.cmr.camera.R.layout.item_e_place_management);
      map.put("layout/item_e_switch_place_0", ftel.cmr.camera.R.layout.item_e_switch_place);
      map.put("layout/item_empty_view_0", ftel.cmr.camera.R.layout.item_empty_view);
      map.put("layout/item_enterprise_0", ftel.cmr.camera.R.layout.item_enterprise);
      map.put("layout/item_existing_profile_0", ftel.cmr.camera.R.layout.item_existing_profile);
      map.put("layout/item_face_detect_0", ftel.cmr.camera.R.layout.item_face_detect);
      map.put("layout/item_familiar_faces_acquaintance_0", ftel.cmr.camera.R.layout.item_familiar_faces_acquaintance);
      map.put("layout/item_familiar_faces_empty_member_videos_0", ftel.cmr.camera.R.layout.item_familiar_faces_empty_member_videos);
      map.put("layout/item_familiar_faces_event_member_videos_0", ftel.cmr.camera.R.layout.item_familiar_faces_event_member_videos);
      map.put("layout/item_familiar_faces_family_member_0", ftel.cmr.camera.R.layout.item_familiar_faces_family_member);
      map.put("layout/item_familiar_faces_header_0", ftel.cmr.camera.R.layout.item_familiar_faces_header);
      map.put("layout/item_familiar_faces_member_videos_header_0", ftel.cmr.camera.R.layout.item_familiar_faces_member_videos_header);
      map.put("layout/item_familiar_faces_sticky_date_member_videos_0", ftel.cmr.camera.R.layout.item_familiar_faces_sticky_date_member_videos);
      map.put("layout/item_familiar_faces_sticky_date_stranger_detection_0", ftel.cmr.camera.R.layout.item_familiar_faces_sticky_date_stranger_detection);
      map.put("layout/item_familiar_faces_stranger_detection_0", ftel.cmr.camera.R.layout.item_familiar_faces_stranger_detection);
      map.put("layout/item_familiar_faces_stranger_detection_time_0", ftel.cmr.camera.R.layout.item_familiar_faces_stranger_detection_time);
      map.put("layout/item_familiar_image_moment_0", ftel.cmr.camera.R.layout.item_familiar_image_moment);
      map.put("layout/item_filter_cameras_moment_0", ftel.cmr.camera.R.layout.item_filter_cameras_moment);
      map.put("layout/item_filter_moment_0", ftel.cmr.camera.R.layout.item_filter_moment);
      map.put("layout/item_filter_moment_header_0", ftel.cmr.camera.R.layout.item_filter_moment_header);
      map.put("layout/item_footer_auto_play_settings_0", ftel.cmr.camera.R.layout.item_footer_auto_play_settings);
      map.put("layout/item_footer_wifi_around_0", ftel.cmr.camera.R.layout.item_footer_wifi_around);
      map.put("layout/item_fun_player_speed_0", ftel.cmr.camera.R.layout.item_fun_player_speed);
      map.put("layout/item_getting_started_0", ftel.cmr.camera.R.layout.item_getting_started);
      map.put("layout/item_giftcode_choose_0", ftel.cmr.camera.R.layout.item_giftcode_choose);
      map.put("layout/item_giftcode_detail_0", ftel.cmr.camera.R.layout.item_giftcode_detail);
      map.put("layout/item_giftcode_detail_used_0", ftel.cmr.camera.R.layout.item_giftcode_detail_used);
      map.put("layout/item_giftcode_ent_0", ftel.cmr.camera.R.layout.item_giftcode_ent);
      map.put("layout/item_giftcode_normal_0", ftel.cmr.camera.R.layout.item_giftcode_normal);
      map.put("layout/item_giftcode_normal_v2_0", ftel.cmr.camera.R.layout.item_giftcode_normal_v2);
      map.put("layout/item_giftcode_notice_0", ftel.cmr.camera.R.layout.item_giftcode_notice);
      map.put("layout/item_giftcode_referral_0", ftel.cmr.camera.R.layout.item_giftcode_referral);
      map.put("layout/item_giftcode_review_order_0", ftel.cmr.camera.R.layout.item_giftcode_review_order);
      map.put("layout/item_giftcode_upgrade_service_0", ftel.cmr.camera.R.layout.item_giftcode_upgrade_service);
      map.put("layout/item_grid_button_0", ftel.cmr.camera.R.layout.item_grid_button);
      map.put("layout/item_grid_image_row_0", ftel.cmr.camera.R.layout.item_grid_image_row);
      map.put("layout/item_grid_video_view_v2_0", ftel.cmr.camera.R.layout.item_grid_video_view_v2);
      map.put("layout/item_guard_zones_0", ftel.cmr.camera.R.layout.item_guard_zones);
      map.put("layout/item_guard_zones_v2_0", ftel.cmr.camera.R.layout.item_guard_zones_v2);
      map.put("layout/item_header_data_types_0", ftel.cmr.camera.R.layout.item_header_data_types);
      map.put("layout/item_header_default_0", ftel.cmr.camera.R.layout.item_header_default);
      map.put("layout/item_header_filter_moment_0", ftel.cmr.camera.R.layout.item_header_filter_moment);
      map.put("layout/item_header_view_0", ftel.cmr.camera.R.layout.item_header_view);
      map.put("layout/item_inbox_detail_0", ftel.cmr.camera.R.layout.item_inbox_detail);
      map.put("layout/item_inbox_list_0", ftel.cmr.camera.R.layout.item_inbox_list);
      map.put("layout/item_input_place_empty_0", ftel.cmr.camera.R.layout.item_input_place_empty);
      map.put("layout/item_input_place_view_0", ftel.cmr.camera.R.layout.item_input_place_view);
      map.put("layout/item_lock_app_change_passcode_0", ftel.cmr.camera.R.layout.item_lock_app_change_passcode);
      map.put("layout/item_lock_app_description_0", ftel.cmr.camera.R.layout.item_lock_app_description);
      map.put("layout/item_lock_app_toggle_0", ftel.cmr.camera.R.layout.item_lock_app_toggle);
      map.put("layout/item_main_home_camera_0", ftel.cmr.camera.R.layout.item_main_home_camera);
      map.put("layout/item_main_home_empty_0", ftel.cmr.camera.R.layout.item_main_home_empty);
      map.put("layout/item_main_home_header_0", ftel.cmr.camera.R.layout.item_main_home_header);
      map.put("layout/item_main_management_camera_0", ftel.cmr.camera.R.layout.item_main_management_camera);
      map.put("layout/item_main_notification_sticky_0", ftel.cmr.camera.R.layout.item_main_notification_sticky);
      map.put("layout/item_main_notifications_0", ftel.cmr.camera.R.layout.item_main_notifications);
      map.put("layout/item_main_setting_0", ftel.cmr.camera.R.layout.item_main_setting);
      map.put("layout/item_main_setting_profile_0", ftel.cmr.camera.R.layout.item_main_setting_profile);
      map.put("layout/item_member_shared_0", ftel.cmr.camera.R.layout.item_member_shared);
      map.put("layout/item_moment_detail_0", ftel.cmr.camera.R.layout.item_moment_detail);
      map.put("layout/item_moment_list_0", ftel.cmr.camera.R.layout.item_moment_list);
      map.put("layout/item_move_camera_pick_camera_0", ftel.cmr.camera.R.layout.item_move_camera_pick_camera);
      map.put("layout/item_move_camera_pick_mode_0", ftel.cmr.camera.R.layout.item_move_camera_pick_mode);
      map.put("layout/item_move_camera_pick_place_0", ftel.cmr.camera.R.layout.item_move_camera_pick_place);
      map.put("layout/item_night_vision_0", ftel.cmr.camera.R.layout.item_night_vision);
      map.put("layout/item_only_filter_moment_by_0", ftel.cmr.camera.R.layout.item_only_filter_moment_by);
      map.put("layout/item_package_enterprise_0", ftel.cmr.camera.R.layout.item_package_enterprise);
      map.put("layout/item_package_event_0", ftel.cmr.camera.R.layout.item_package_event);
      map.put("layout/item_package_premium_0", ftel.cmr.camera.R.layout.item_package_premium);
      map.put("layout/item_place_add_admin_0", ftel.cmr.camera.R.layout.item_place_add_admin);
      map.put("layout/item_place_admin_info_0", ftel.cmr.camera.R.layout.item_place_admin_info);
      map.put("layout/item_pr_family_shared_member_0", ftel.cmr.camera.R.layout.item_pr_family_shared_member);
      map.put("layout/item_privacy_review_mode_0", ftel.cmr.camera.R.layout.item_privacy_review_mode);
      map.put("layout/item_privacy_review_mode_devices_0", ftel.cmr.camera.R.layout.item_privacy_review_mode_devices);
      map.put("layout/item_privacy_review_mode_users_0", ftel.cmr.camera.R.layout.item_privacy_review_mode_users);
      map.put("layout/item_progress_bar_0", ftel.cmr.camera.R.layout.item_progress_bar);
      map.put("layout/item_result_v2_0", ftel.cmr.camera.R.layout.item_result_v2);
      map.put("layout/item_rotate_image_0", ftel.cmr.camera.R.layout.item_rotate_image);
      map.put("layout/item_search_place_0", ftel.cmr.camera.R.layout.item_search_place);
      map.put("layout/item_select_sharing_member_0", ftel.cmr.camera.R.layout.item_select_sharing_member);
      map.put("layout/item_setting_0", ftel.cmr.camera.R.layout.item_setting);
      map.put("layout/item_setting_account_0", ftel.cmr.camera.R.layout.item_setting_account);
      map.put("layout/item_setting_account_manage_fpt_id_0", ftel.cmr.camera.R.layout.item_setting_account_manage_fpt_id);
      map.put("layout/item_setting_app_0", ftel.cmr.camera.R.layout.item_setting_app);
      map.put("layout/item_setting_auto_detection_0", ftel.cmr.camera.R.layout.item_setting_auto_detection);
      map.put("layout/item_setting_camera_0", ftel.cmr.camera.R.layout.item_setting_camera);
      map.put("layout/item_setting_camera_reconfig_0", ftel.cmr.camera.R.layout.item_setting_camera_reconfig);
      map.put("layout/item_share_camera_options_other_0", ftel.cmr.camera.R.layout.item_share_camera_options_other);
      map.put("layout/item_share_camera_suggestion_0", ftel.cmr.camera.R.layout.item_share_camera_suggestion);
      map.put("layout/item_shared_member_0", ftel.cmr.camera.R.layout.item_shared_member);
      map.put("layout/item_sharing_camera_header_0", ftel.cmr.camera.R.layout.item_sharing_camera_header);
      map.put("layout/item_sso_devices_0", ftel.cmr.camera.R.layout.item_sso_devices);
      map.put("layout/item_storage_0", ftel.cmr.camera.R.layout.item_storage);
      map.put("layout/item_stranger_detection_0", ftel.cmr.camera.R.layout.item_stranger_detection);
      map.put("layout/item_support_topic_0", ftel.cmr.camera.R.layout.item_support_topic);
      map.put("layout/item_tab_livestream_moment_0", ftel.cmr.camera.R.layout.item_tab_livestream_moment);
      map.put("layout/item_tab_moment_0", ftel.cmr.camera.R.layout.item_tab_moment);
      map.put("layout/item_troubleshot_banner_0", ftel.cmr.camera.R.layout.item_troubleshot_banner);
      map.put("layout/item_troubleshot_header_0", ftel.cmr.camera.R.layout.item_troubleshot_header);
      map.put("layout/item_troubleshot_instruction_0", ftel.cmr.camera.R.layout.item_troubleshot_instruction);
      map.put("layout/item_uac_lst_header_0", ftel.cmr.camera.R.layout.item_uac_lst_header);
      map.put("layout/item_user_access_control_0", ftel.cmr.camera.R.layout.item_user_access_control);
      map.put("layout/item_user_profile_access_0", ftel.cmr.camera.R.layout.item_user_profile_access);
      map.put("layout/item_user_profile_information_0", ftel.cmr.camera.R.layout.item_user_profile_information);
      map.put("layout/item_wifi_around_0", ftel.cmr.camera.R.layout.item_wifi_around);
      map.put("layout/item_your_choose_0", ftel.cmr.camera.R.layout.item_your_choose);
      map.put("layout/layout_linear_toolbar_0", ftel.cmr.camera.R.layout.layout_linear_toolbar);
      map.put("layout/layout_pan_tilt_camera_landscape_0", ftel.cmr.camera.R.layout.layout_pan_tilt_camera_landscape);
      map.put("layout/linearlayout_description_package_0", ftel.cmr.camera.R.layout.linearlayout_description_package);
      map.put("layout/media_controller_0", ftel.cmr.camera.R.layout.media_controller);
      map.put("layout/my_banner_view_0", ftel.cmr.camera.R.layout.my_banner_view);
      map.put("layout/my_empty_view_v3_0", ftel.cmr.camera.R.layout.my_empty_view_v3);
      map.put("layout/my_filter_chips_view_0", ftel.cmr.camera.R.layout.my_filter_chips_view);
      map.put("layout/my_item_player_filter_view_0", ftel.cmr.camera.R.layout.my_item_player_filter_view);
      map.put("layout/my_passcode_layout_0", ftel.cmr.camera.R.layout.my_passcode_layout);
      map.put("layout/my_pin_entry_layout_0", ftel.cmr.camera.R.layout.my_pin_entry_layout);
      map.put("layout/my_player_timer_banner_view_0", ftel.cmr.camera.R.layout.my_player_timer_banner_view);
      map.put("layout/my_qr_scan_view_0", ftel.cmr.camera.R.layout.my_qr_scan_view);
      map.put("layout/my_two_button_app_0", ftel.cmr.camera.R.layout.my_two_button_app);
      map.put("layout/my_video_player_view_switcher_0", ftel.cmr.camera.R.layout.my_video_player_view_switcher);
      map.put("layout/player_double_tab_overlay_view_0", ftel.cmr.camera.R.layout.player_double_tab_overlay_view);
      map.put("layout/player_record_landscape_view_0", ftel.cmr.camera.R.layout.player_record_landscape_view);
      map.put("layout/player_record_portrait_view_0", ftel.cmr.camera.R.layout.player_record_portrait_view);
      map.put("layout/player_seconds_view_0", ftel.cmr.camera.R.layout.player_seconds_view);
      map.put("layout/setting_view_0", ftel.cmr.camera.R.layout.setting_view);
      map.put("layout/snack_bar_view_0", ftel.cmr.camera.R.layout.snack_bar_view);
      map.put("layout/swipe_refresh_multiple_view_0", ftel.cmr.camera.R.layout.swipe_refresh_multiple_view);
      map.put("layout/v2_dialog_fragment_normal_0", ftel.cmr.camera.R.layout.v2_dialog_fragment_normal);
      map.put("layout/v3_item_warning_error_0", ftel.cmr.camera.R.layout.v3_item_warning_error);
      map.put("layout/view_camera_take_photo_0", ftel.cmr.camera.R.layout.view_camera_take_photo);
      map.put("layout/view_custom_chip_0", ftel.cmr.camera.R.layout.view_custom_chip);
      map.put("layout/view_live_banner_switcher_0", ftel.cmr.camera.R.layout.view_live_banner_switcher);
      map.put("layout/view_moment_detail_0", ftel.cmr.camera.R.layout.view_moment_detail);
      map.put("layout/view_pan_tilt_landscape_0", ftel.cmr.camera.R.layout.view_pan_tilt_landscape);
      map.put("layout/view_pan_tilt_portrait_0", ftel.cmr.camera.R.layout.view_pan_tilt_portrait);
      map.put("layout/view_profile_face_0", ftel.cmr.camera.R.layout.view_profile_face);
      map.put("layout/view_push_to_talk_0", ftel.cmr.camera.R.layout.view_push_to_talk);
      map.put("layout/view_ripple_background_0", ftel.cmr.camera.R.layout.view_ripple_background);
      map.put("layout/view_stranger_detect_0", ftel.cmr.camera.R.layout.view_stranger_detect);
      map.put("layout/view_toggle_0", ftel.cmr.camera.R.layout.view_toggle);
      // The last entry; with one shared value for fragment_moment_detail, the map ends with 341
      // distinct keys and 340 distinct values.
      map.put("layout/wifi_setup_step_0", ftel.cmr.camera.R.layout.wifi_setup_step);
    }
  }

}
