package vn.belvelin.camera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps a layout resource id to the binding class for that layout. The lookup table turns the
 * resource id into a 1-based local id, and each local id builds exactly one binding type after its
 * view tag is checked.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by local id starting at 1. SparseIntArray.get returns 0
   * for a missing key, so 0 is reserved to mean "not a bindable layout" and must never be stored
   * as a real local id. The 340 is only an initial capacity; the array grows if more entries are
   * put.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(340);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 rather than throwing, which the next
    // check relies on.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Unknown layouts (0) and any non-positive value skip all tag checks and fall through to the
    // final null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before dispatch, so a known layout with an untagged root view always
      // throws, even if its local id later matches no case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local layout ids are handled in groups of 50; the first two groups are bound here.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds local ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, while 51 gives
        // (51 - 1) / 50 = 1. The minus one keeps 50 in this group instead of pushing it into the
        // next one.
        case 0:
          switch(localizedLayoutId) {
            case 1: {
              // The expected tag is "layout/" plus the layout name plus "_0". The string literal
              // is the receiver of equals, so a tag that is not a String, or a String with a
              // different suffix, yields false and reaches the throw below rather than a
              // ClassCastException.
              if ("layout/activity_common_0".equals(tag)) {
                return new ActivityCommonBindingImpl(component, view);
              }
              // The message names the layout and includes the tag actually received, so a mismatch
              // between the view and the layout id can be traced from the exception alone.
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_common is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/activity_familiar_face_take_photo_0".equals(tag)) {
                return new ActivityFamiliarFaceTakePhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_familiar_face_take_photo is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_familiar_moment_0".equals(tag)) {
                return new ActivityFamiliarMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_familiar_moment is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_grid_multiple_live_stream_0".equals(tag)) {
                return new ActivityGridMultipleLiveStreamBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_grid_multiple_live_stream is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_grid_single_live_stream_0".equals(tag)) {
                return new ActivityGridSingleLiveStreamBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_grid_single_live_stream is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_main is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_user_profile_0".equals(tag)) {
                return new ActivityUserProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for activity_user_profile is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/appbar_banner_layout_0".equals(tag)) {
                // This binding class and the others built with new View[]{view} take their root
                // views as an array, unlike the single-view constructor used by the activity,
                // fragment and dialog bindings. The lone root view is wrapped in a one-element
                // array to fit that constructor. Switching a layout between the two forms means
                // changing the call here too.
                return new AppbarBannerLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for appbar_banner_layout is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/appbar_layout_0".equals(tag)) {
                return new AppbarLayoutBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for appbar_layout is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/banner_view_0".equals(tag)) {
                return new BannerViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for banner_view is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/bottom_navigation_player_view_0".equals(tag)) {
                return new BottomNavigationPlayerViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_navigation_player_view is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/bottom_sheet_access_lock_enter_passcode_0".equals(tag)) {
                return new BottomSheetAccessLockEnterPasscodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_access_lock_enter_passcode is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/bottom_sheet_alert_0".equals(tag)) {
                return new BottomSheetAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_alert is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/bottom_sheet_filter_moments_0".equals(tag)) {
                return new BottomSheetFilterMomentsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_filter_moments is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/bottom_sheet_five_fragment_0".equals(tag)) {
                return new BottomSheetFiveFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_five_fragment is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/bottom_sheet_four_fragment_0".equals(tag)) {
                return new BottomSheetFourFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_four_fragment is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/bottom_sheet_one_fragment_0".equals(tag)) {
                return new BottomSheetOneFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_one_fragment is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/bottom_sheet_only_filter_moment_by_0".equals(tag)) {
                return new BottomSheetOnlyFilterMomentByBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_only_filter_moment_by is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/bottom_sheet_player_speed_fragment_0".equals(tag)) {
                return new BottomSheetPlayerSpeedFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_player_speed_fragment is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/bottom_sheet_review_order_camera_active_0".equals(tag)) {
                return new BottomSheetReviewOrderCameraActiveBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_camera_active is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/bottom_sheet_review_order_ent_0".equals(tag)) {
                return new BottomSheetReviewOrderEntBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_ent is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/bottom_sheet_review_order_ent_confirm_0".equals(tag)) {
                return new BottomSheetReviewOrderEntConfirmBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_ent_confirm is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/bottom_sheet_review_order_ent_enter_enterprise_0".equals(tag)) {
                return new BottomSheetReviewOrderEntEnterEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_ent_enter_enterprise is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/bottom_sheet_review_order_ent_result_0".equals(tag)) {
                return new BottomSheetReviewOrderEntResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_ent_result is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/bottom_sheet_review_order_ent_select_enterprise_0".equals(tag)) {
                return new BottomSheetReviewOrderEntSelectEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_review_order_ent_select_enterprise is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/bottom_sheet_three_fragment_0".equals(tag)) {
                return new BottomSheetThreeFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_three_fragment is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/bottom_sheet_two_fragment_0".equals(tag)) {
                return new BottomSheetTwoFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bottom_sheet_two_fragment is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/bs_picker_time_0".equals(tag)) {
                return new BsPickerTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for bs_picker_time is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/button_app_v3_0".equals(tag)) {
                // Another array-form binding. The single root view is wrapped in a one-element
                // array, as for the app bar and banner layouts above.
                return new ButtonAppV3BindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for button_app_v3 is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/button_apply_view_0".equals(tag)) {
                return new ButtonApplyViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for button_apply_view is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/button_progressbar_horizontal_view_0".equals(tag)) {
                return new ButtonProgressbarHorizontalViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for button_progressbar_horizontal_view is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/button_progressbar_view_0".equals(tag)) {
                return new ButtonProgressbarViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for button_progressbar_view is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/config_view_0".equals(tag)) {
                return new ConfigViewBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for config_view is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/dialog_change_language_fragment_0".equals(tag)) {
                return new DialogChangeLanguageFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for dialog_change_language_fragment is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/dialog_fragment_normal_0".equals(tag)) {
                return new DialogFragmentNormalBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for dialog_fragment_normal is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/dialog_share_moment_0".equals(tag)) {
                return new DialogShareMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for dialog_share_moment is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/dialog_with_edit_text_0".equals(tag)) {
                return new DialogWithEditTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for dialog_with_edit_text is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/error_moment_fragment_0".equals(tag)) {
                return new ErrorMomentFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for error_moment_fragment is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/fragment_account_0".equals(tag)) {
                return new FragmentAccountBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_account is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/fragment_add_address_place_0".equals(tag)) {
                return new FragmentAddAddressPlaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_add_address_place is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/fragment_add_admin_0".equals(tag)) {
                return new FragmentAddAdminBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_add_admin is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/fragment_add_your_place_name_0".equals(tag)) {
                return new FragmentAddYourPlaceNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_add_your_place_name is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/fragment_admin_name_0".equals(tag)) {
                return new FragmentAdminNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_admin_name is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/fragment_alert_setting_0".equals(tag)) {
                return new FragmentAlertSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_alert_setting is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/fragment_app_info_0".equals(tag)) {
                return new FragmentAppInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_info is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/fragment_app_language_0".equals(tag)) {
                return new FragmentAppLanguageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_language is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/fragment_app_notification_item_access_0".equals(tag)) {
                return new FragmentAppNotificationItemAccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_access is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/fragment_app_notification_item_auto_alert_0".equals(tag)) {
                return new FragmentAppNotificationItemAutoAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_auto_alert is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/fragment_app_notification_item_familiar_face_0".equals(tag)) {
                return new FragmentAppNotificationItemFamiliarFaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_familiar_face is invalid. Received: ", tag));
            }
            case 50: {
              if ("layout/fragment_app_notification_item_human_0".equals(tag)) {
                return new FragmentAppNotificationItemHumanBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_human is invalid. Received: ", tag));
            }
            // A local id inside 1 to 50 that matches no case is not treated as an error. It leaves
            // the inner switch and returns null below.
            default:
              break;
          }
          // Returning here, rather than breaking, keeps group 0 from falling through into the
          // group 1 switch.
          return null;
        // Group 1 holds local ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while 101
        // gives 2.
        case 1:
          switch(localizedLayoutId) {
            // Each case keeps the same rule as group 0: the tag must equal "layout/<name>_0"
            // exactly, or an IllegalArgumentException names the layout and the tag received.
            case 51: {
              if ("layout/fragment_app_notification_item_motion_0".equals(tag)) {
                return new FragmentAppNotificationItemMotionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_motion is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/fragment_app_notification_item_newads_0".equals(tag)) {
                return new FragmentAppNotificationItemNewadsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_newads is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/fragment_app_notification_item_other_0".equals(tag)) {
                return new FragmentAppNotificationItemOtherBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_other is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/fragment_app_notification_item_privacy_0".equals(tag)) {
                return new FragmentAppNotificationItemPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_privacy is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/fragment_app_notification_item_stranger_0".equals(tag)) {
                return new FragmentAppNotificationItemStrangerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_stranger is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/fragment_app_notification_item_transaction_0".equals(tag)) {
                return new FragmentAppNotificationItemTransactionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_item_transaction is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/fragment_app_notification_v2_0".equals(tag)) {
                return new FragmentAppNotificationV2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_app_notification_v2 is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/fragment_audio_recording_0".equals(tag)) {
                return new FragmentAudioRecordingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_audio_recording is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/fragment_auto_detection_0".equals(tag)) {
                return new FragmentAutoDetectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_auto_detection is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/fragment_auto_play_settings_0".equals(tag)) {
                return new FragmentAutoPlaySettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_auto_play_settings is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/fragment_calendar_filter_0".equals(tag)) {
                return new FragmentCalendarFilterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_calendar_filter is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/fragment_camera_information_0".equals(tag)) {
                return new FragmentCameraInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_camera_information is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/fragment_choose_name_0".equals(tag)) {
                return new FragmentChooseNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_choose_name is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/fragment_choose_place_0".equals(tag)) {
                return new FragmentChoosePlaceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_choose_place is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/fragment_config_add_pw_wifi_0".equals(tag)) {
                return new FragmentConfigAddPwWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_config_add_pw_wifi is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/fragment_config_wifi_add_name_wifi_0".equals(tag)) {
                return new FragmentConfigWifiAddNameWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_config_wifi_add_name_wifi is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/fragment_config_wifi_modify_pw_0".equals(tag)) {
                return new FragmentConfigWifiModifyPwBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_config_wifi_modify_pw is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/fragment_connecting_wifi_0".equals(tag)) {
                return new FragmentConnectingWifiBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_connecting_wifi is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/fragment_content_faq_0".equals(tag)) {
                return new FragmentContentFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_content_faq is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/fragment_create_address_0".equals(tag)) {
                return new FragmentCreateAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_create_address is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/fragment_devices_0".equals(tag)) {
                return new FragmentDevicesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_devices is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/fragment_diagnostic_0".equals(tag)) {
                return new FragmentDiagnosticBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_diagnostic is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/fragment_disturb_0".equals(tag)) {
                return new FragmentDisturbBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_disturb is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/fragment_disturb_schedule_0".equals(tag)) {
                return new FragmentDisturbScheduleBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_disturb_schedule is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/fragment_downloadable_qr_code_0".equals(tag)) {
                return new FragmentDownloadableQrCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_downloadable_qr_code is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/fragment_e_contact_list_0".equals(tag)) {
                return new FragmentEContactListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_e_contact_list is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/fragment_e_place_detail_0".equals(tag)) {
                return new FragmentEPlaceDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_e_place_detail is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/fragment_e_place_management_0".equals(tag)) {
                return new FragmentEPlaceManagementBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_e_place_management is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/fragment_enterprise_package_0".equals(tag)) {
                return new FragmentEnterprisePackageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_enterprise_package is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/fragment_existing_profile_0".equals(tag)) {
                return new FragmentExistingProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_existing_profile is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/fragment_familiar_face_capture_portrait_photo_0".equals(tag)) {
                return new FragmentFamiliarFaceCapturePortraitPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_capture_portrait_photo is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/fragment_familiar_face_existing_profile_0".equals(tag)) {
                return new FragmentFamiliarFaceExistingProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_existing_profile is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/fragment_familiar_face_item_input_address_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_input_address is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/fragment_familiar_face_item_input_date_of_birth_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputDateOfBirthBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_input_date_of_birth is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/fragment_familiar_face_item_input_email_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputEmailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_input_email is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/fragment_familiar_face_item_input_name_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_input_name is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/fragment_familiar_face_item_input_phone_0".equals(tag)) {
                return new FragmentFamiliarFaceItemInputPhoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_input_phone is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/fragment_familiar_face_item_relationship_0".equals(tag)) {
                return new FragmentFamiliarFaceItemRelationshipBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_item_relationship is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/fragment_familiar_face_profile_information_0".equals(tag)) {
                return new FragmentFamiliarFaceProfileInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_profile_information is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/fragment_familiar_face_stranger_info_0".equals(tag)) {
                return new FragmentFamiliarFaceStrangerInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_stranger_info is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/fragment_familiar_face_view_photo_0".equals(tag)) {
                return new FragmentFamiliarFaceViewPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_face_view_photo is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/fragment_familiar_faces_0".equals(tag)) {
                return new FragmentFamiliarFacesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_faces is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/fragment_familiar_faces_member_info_0".equals(tag)) {
                return new FragmentFamiliarFacesMemberInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_faces_member_info is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/fragment_familiar_faces_stranger_detection_0".equals(tag)) {
                return new FragmentFamiliarFacesStrangerDetectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_faces_stranger_detection is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/fragment_familiar_image_moment_0".equals(tag)) {
                return new FragmentFamiliarImageMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_image_moment is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/fragment_familiar_video_moment_0".equals(tag)) {
                return new FragmentFamiliarVideoMomentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_familiar_video_moment is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/fragment_faq_0".equals(tag)) {
                return new FragmentFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_faq is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/fragment_faq_details_0".equals(tag)) {
                return new FragmentFaqDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_faq_details is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/fragment_fpt_camera_0".equals(tag)) {
                return new FragmentFptCameraBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_fpt_camera is invalid. Received: ", tag));
            }
            case 100: {
              if ("layout/fragment_fpt_camera_iq_0".equals(tag)) {
                return new FragmentFptCameraIqBindingImpl(component, view);
              }
              throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for fragment_fpt_camera_iq is invalid. Received: ", tag));
            }
            // As in group 0, an unmatched local id in this range returns null rather than
            // throwing.
            default:
              break;
          }
          // The explicit return stops group 1 from falling through into the delegation for group
          // 2.
          return null;
        // Local ids 101 and up are handed to one helper per group of 50, so this method stays
        // small. The helper gets the tag already checked for null, and it decides for itself
        // whether a tag matches.
        case 2:
          // Local id 101 gives (101 - 1) / 50 = 2 and 150 gives (150 - 1) / 50 = 2, which matches
          // this helper's range.
          return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          // Local ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
          return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Local ids 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
          return getDataBinderForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // Local ids 251 to 300: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5.
          return getDataBinderForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          // Local ids 301 to 350: (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6. Adding a local id
          // above 350 needs a new group case here, because anything larger reaches the default.
          return getDataBinderForLayouts301To350(component, view, localizedLayoutId, tag);
        // A local id above 350 lands here, since 351 gives (351 - 1) / 50 = 7. It is dropped
        // without an error, after the tag null check has already run.
        default:
          break;
      }
    }
    // Reached for layout ids missing from the table, for non-positive local ids, and for local ids
    // past the last group.
    return null;
  }
}
