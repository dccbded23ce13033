package vn.belvelin.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

 /**
  * Maps a layout id to the binding class for that layout, and checks the root view's tag so that a
  * view inflated from a different layout is never given the wrong binding.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding when layoutId is one of the listed cases and the tag matches that case's
   * expected string. Returns null for any other layoutId. Throws IllegalArgumentException when the
   * id is known but the tag does not match.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
        // Each case has exactly one accepted tag string. A case either returns a binding or
        // throws, so no case falls through into the next one.
        switch(layoutId) {
                    case 151: {
              // The string literal is the receiver of equals, so a null tag gives false instead of
              // a NullPointerException. A null tag therefore reaches the throw, and the message
              // reads "Received: null".
              if ("layout/fragment_sme_add_place_name_0".equals(tag)) {
                        return new FragmentSmeAddPlaceNameBindingImpl(bindingComponent, view);
              }
              // The error message repeats the layout name so a bad tag can be traced to its
              // layout. It prints the tag through string concatenation, which also works for a
              // null tag.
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
                    // This is the only case shown that passes its view inside a View array,
                    // because this binding's constructor takes an array of root views. The single
                    // view is wrapped as a one-element array; passing the bare view would not
                    // match that constructor.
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
                    // The tag, message and class name all spell "framgent" as written. The tag
                    // string must stay exactly as it is, because equals compares it character for
                    // character, and any change stops this case from matching.
                    case 171: {
              if ("layout/framgent_user_profile_0".equals(tag)) {
                        return new FramgentUserProfileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for framgent_user_profile is invalid. Received: " + tag);
          }
                    // The spelling "lable" must also stay as written in the tag strings for this
                    // case and case 174, for the same reason.
                    case 172: {
              // Each tag is built as "layout/", then the layout name, then "_0". The whole string
              // must match the view's tag exactly; a prefix or case-insensitive match is not
              // accepted.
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
                    case 200: {
              if ("layout/item_e_place_management_0".equals(tag)) {
                        return new ItemEPlaceManagementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_e_place_management is invalid. Received: " + tag);
          }
      }
    // This line is reached only when no case matches layoutId. Returning null instead of throwing
    // lets the caller treat the id as unknown here.
    return null;
  }
 }
