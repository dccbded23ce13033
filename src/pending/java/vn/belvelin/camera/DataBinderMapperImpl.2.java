package vn.belvelin.camera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout's local integer id plus the view's tag to the matching binding class. Each layout
 * gets exactly one id, and each id is tied to one or more exact tag strings; a view whose tag
 * matches none of them is rejected rather than bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run without gaps from 101 to 150, one per layout, in the same alphabetical order as
   * the switch cases below. A new layout needs a new unique id and its own case. Reusing a value
   * would not compile, because two case labels would be equal.
   */
  private static final int LAYOUT_FRAGMENTGETTINGSTARTED = 101;

  private static final int LAYOUT_FRAGMENTGIFTCODE = 102;

  private static final int LAYOUT_FRAGMENTGIFTCODEDETAIL = 103;

  private static final int LAYOUT_FRAGMENTGRIDFUNVIDEO = 104;

  private static final int LAYOUT_FRAGMENTGUARDZONES = 105;

  private static final int LAYOUT_FRAGMENTGUARDZONESV2 = 106;

  private static final int LAYOUT_FRAGMENTINBOXDETAIL = 107;

  private static final int LAYOUT_FRAGMENTINBOXS = 108;

  private static final int LAYOUT_FRAGMENTINPUTSHARECAMERA = 109;

  private static final int LAYOUT_FRAGMENTLICENSECODEDETAIL = 110;

  private static final int LAYOUT_FRAGMENTLISTDEVICES = 111;

  private static final int LAYOUT_FRAGMENTLISTPACKAGE = 112;

  private static final int LAYOUT_FRAGMENTLISTPRIVACYMODE = 113;

  private static final int LAYOUT_FRAGMENTLISTWIFIAROUND = 114;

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
   * The portrait and landscape variants of fragment_moment_detail share this one id. The tag is
   * what tells them apart inside the case.
   */
  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 124;

  private static final int LAYOUT_FRAGMENTMOVECAMERA = 125;

  private static final int LAYOUT_FRAGMENTMOVEMENTDETECT = 126;

  private static final int LAYOUT_FRAGMENTNIGHTVISION = 127;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETECTIONV2 = 128;

  private static final int LAYOUT_FRAGMENTOPTIONSSHARECAMERA = 129;

  private static final int LAYOUT_FRAGMENTPLACECHANGE = 130;

  private static final int LAYOUT_FRAGMENTPLAYFULLRECORD = 131;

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

  private static final int LAYOUT_FRAGMENTSIGNUPPASSWORD = 150;

  /**
   * Static, public and mutable, so any code can read or write it. Its capacity of 340 is only an
   * initial size for the SparseIntArray, not a limit. It is separate from the 101 to 150 ids
   * declared above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  /**
   * Returns a new binding for the view, or throws IllegalArgumentException when the id is known
   * but the tag does not match. Returns null when the id is not one of the constants above, so
   * callers must handle null for unknown layouts.
   */
  @SuppressWarnings("unchecked")
  public static ViewDataBinding createDataBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTGETTINGSTARTED: {
        // The literal goes on the left of equals, so a null tag simply fails the check and reaches
        // the throw. The message then ends in "null" instead of the method failing with a
        // NullPointerException.
        if ("layout/fragment_getting_started_0".equals(tag)) {
          return new FragmentGettingStartedBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout but its tag does not match. This includes a
        // tag of a different type, because String.equals returns false for any object that is not
        // a String.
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
      // This is the only layout here with two accepted tags. "layout-land/..." selects the
      // landscape binding and "layout/..." the portrait one. The two strings differ, so at most
      // one branch can match, and swapping the order of the two checks would not change the
      // result.
      case  LAYOUT_FRAGMENTMOMENTDETAIL: {
        // Must be kept in step with the landscape variant's tag. If they drift apart, landscape
        // views fall through to the throw below.
        if ("layout-land/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingLandImpl(component, view);
        }
        // The portrait tag. A landscape view never reaches this branch, because its tag already
        // matched the check above.
        if ("layout/fragment_moment_detail_0".equals(tag)) {
          return new FragmentMomentDetailBindingImpl(component, view);
        }
        // Reached only when the tag matches neither variant. A moment-detail view with a missing
        // or unknown tag therefore fails loudly here instead of being given a binding class for
        // the wrong orientation.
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
      // The "pr" in this tag is copied exactly as it stands. It must match the view's tag
      // character for character, or the check fails and the case throws.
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
      // This is the last id, 150. Any id outside 101 to 150 skips every case.
      case  LAYOUT_FRAGMENTSIGNUPPASSWORD: {
        if ("layout/fragment_sign_up_password_0".equals(tag)) {
          return new FragmentSignUpPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_password is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case. It never signals a bad tag, since a bad tag for a known
    // id always throws inside its case.
    return null;
  }

}
