package vn.belvelin.camera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 251..300 after checking the view's layout tag.
  public static ViewDataBinding createItemBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The id picks the binding class and the tag only confirms it. Two layouts can never share
      // an id here, and each id maps to exactly one expected tag string. If ids are renumbered,
      // every case label and its tag literal must move together. A stale pairing would not fail at
      // compile time; it would throw at inflation time for the layout whose tag no longer matches.
      switch(localizedLayoutId) {
        // Each case has its own braces so that its return or throw ends the block. No case can
        // fall through into the next one. When adding a case, keep the block shape: check the tag,
        // return the binding, otherwise throw.
        case 251: {
          // The literal is the receiver of equals, so a null tag compares false instead of
          // throwing a NullPointerException. A view with no tag therefore reaches the
          // IllegalArgumentException below, with the null tag in the message. The match is exact
          // and case-sensitive, so "layout/item_main_home_empty" without the "_0" suffix is
          // rejected too.
          if ("layout/item_main_home_empty_0".equals(tag)) {
            return new ItemMainHomeEmptyBindingImpl(component, view);
          }
          // A wrong tag throws rather than returning null. A view whose id says
          // item_main_home_empty but whose tag is anything else is treated as a caller error, not
          // as "not mine". The received tag goes into the message so the mismatch can be seen in
          // the stack trace. The same pattern repeats in every case below; only the layout name
          // differs.
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_home_empty is invalid. Received: ", tag));
        }
        case 252: {
          if ("layout/item_main_home_header_0".equals(tag)) {
            return new ItemMainHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_home_header is invalid. Received: ", tag));
        }
        case 253: {
          if ("layout/item_main_management_camera_0".equals(tag)) {
            return new ItemMainManagementCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_management_camera is invalid. Received: ", tag));
        }
        case 254: {
          if ("layout/item_main_notification_sticky_0".equals(tag)) {
            return new ItemMainNotificationStickyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_notification_sticky is invalid. Received: ", tag));
        }
        case 255: {
          if ("layout/item_main_notifications_0".equals(tag)) {
            return new ItemMainNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_notifications is invalid. Received: ", tag));
        }
        case 256: {
          if ("layout/item_main_setting_0".equals(tag)) {
            return new ItemMainSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_setting is invalid. Received: ", tag));
        }
        case 257: {
          if ("layout/item_main_setting_profile_0".equals(tag)) {
            return new ItemMainSettingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_main_setting_profile is invalid. Received: ", tag));
        }
        case 258: {
          if ("layout/item_member_shared_0".equals(tag)) {
            return new ItemMemberSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_member_shared is invalid. Received: ", tag));
        }
        case 259: {
          if ("layout/item_moment_detail_0".equals(tag)) {
            return new ItemMomentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_moment_detail is invalid. Received: ", tag));
        }
        case 260: {
          if ("layout/item_moment_list_0".equals(tag)) {
            return new ItemMomentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_moment_list is invalid. Received: ", tag));
        }
        case 261: {
          if ("layout/item_move_camera_pick_camera_0".equals(tag)) {
            return new ItemMoveCameraPickCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_move_camera_pick_camera is invalid. Received: ", tag));
        }
        case 262: {
          if ("layout/item_move_camera_pick_mode_0".equals(tag)) {
            return new ItemMoveCameraPickModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_move_camera_pick_mode is invalid. Received: ", tag));
        }
        case 263: {
          if ("layout/item_move_camera_pick_place_0".equals(tag)) {
            return new ItemMoveCameraPickPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_move_camera_pick_place is invalid. Received: ", tag));
        }
        case 264: {
          if ("layout/item_night_vision_0".equals(tag)) {
            return new ItemNightVisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_night_vision is invalid. Received: ", tag));
        }
        case 265: {
          if ("layout/item_only_filter_moment_by_0".equals(tag)) {
            return new ItemOnlyFilterMomentByBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_only_filter_moment_by is invalid. Received: ", tag));
        }
        case 266: {
          if ("layout/item_package_enterprise_0".equals(tag)) {
            return new ItemPackageEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_package_enterprise is invalid. Received: ", tag));
        }
        case 267: {
          if ("layout/item_package_event_0".equals(tag)) {
            return new ItemPackageEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_package_event is invalid. Received: ", tag));
        }
        case 268: {
          if ("layout/item_package_premium_0".equals(tag)) {
            return new ItemPackagePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_package_premium is invalid. Received: ", tag));
        }
        case 269: {
          if ("layout/item_place_add_admin_0".equals(tag)) {
            return new ItemPlaceAddAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_place_add_admin is invalid. Received: ", tag));
        }
        case 270: {
          if ("layout/item_place_admin_info_0".equals(tag)) {
            return new ItemPlaceAdminInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_place_admin_info is invalid. Received: ", tag));
        }
        case 271: {
          if ("layout/item_pr_family_shared_member_0".equals(tag)) {
            return new ItemPrFamilySharedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_pr_family_shared_member is invalid. Received: ", tag));
        }
        case 272: {
          if ("layout/item_privacy_review_mode_0".equals(tag)) {
            return new ItemPrivacyReviewModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_privacy_review_mode is invalid. Received: ", tag));
        }
        case 273: {
          if ("layout/item_privacy_review_mode_devices_0".equals(tag)) {
            return new ItemPrivacyReviewModeDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_privacy_review_mode_devices is invalid. Received: ", tag));
        }
        case 274: {
          if ("layout/item_privacy_review_mode_users_0".equals(tag)) {
            return new ItemPrivacyReviewModeUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_privacy_review_mode_users is invalid. Received: ", tag));
        }
        case 275: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_progress_bar is invalid. Received: ", tag));
        }
        case 276: {
          if ("layout/item_result_v2_0".equals(tag)) {
            return new ItemResultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_result_v2 is invalid. Received: ", tag));
        }
        case 277: {
          if ("layout/item_rotate_image_0".equals(tag)) {
            return new ItemRotateImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_rotate_image is invalid. Received: ", tag));
        }
        case 278: {
          if ("layout/item_search_place_0".equals(tag)) {
            return new ItemSearchPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_search_place is invalid. Received: ", tag));
        }
        case 279: {
          if ("layout/item_select_sharing_member_0".equals(tag)) {
            return new ItemSelectSharingMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_select_sharing_member is invalid. Received: ", tag));
        }
        case 280: {
          // item_setting sits at 280, after item_select_sharing_member and before
          // item_setting_account. Ids in this range follow the alphabetical order of the layout
          // names, not the order in which the layouts were added. Inserting a new layout name in
          // the middle would shift every later id by one.
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting is invalid. Received: ", tag));
        }
        case 281: {
          if ("layout/item_setting_account_0".equals(tag)) {
            return new ItemSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_account is invalid. Received: ", tag));
        }
        case 282: {
          if ("layout/item_setting_account_manage_fpt_id_0".equals(tag)) {
            return new ItemSettingAccountManageFptIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_account_manage_fpt_id is invalid. Received: ", tag));
        }
        case 283: {
          if ("layout/item_setting_app_0".equals(tag)) {
            return new ItemSettingAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_app is invalid. Received: ", tag));
        }
        case 284: {
          if ("layout/item_setting_auto_detection_0".equals(tag)) {
            return new ItemSettingAutoDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_auto_detection is invalid. Received: ", tag));
        }
        case 285: {
          if ("layout/item_setting_camera_0".equals(tag)) {
            return new ItemSettingCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_camera is invalid. Received: ", tag));
        }
        case 286: {
          if ("layout/item_setting_camera_reconfig_0".equals(tag)) {
            return new ItemSettingCameraReconfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_setting_camera_reconfig is invalid. Received: ", tag));
        }
        case 287: {
          if ("layout/item_share_camera_options_other_0".equals(tag)) {
            return new ItemShareCameraOptionsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_share_camera_options_other is invalid. Received: ", tag));
        }
        case 288: {
          if ("layout/item_share_camera_suggestion_0".equals(tag)) {
            return new ItemShareCameraSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_share_camera_suggestion is invalid. Received: ", tag));
        }
        case 289: {
          if ("layout/item_shared_member_0".equals(tag)) {
            return new ItemSharedMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_shared_member is invalid. Received: ", tag));
        }
        // The three item_troubleshot_* layouts take ids 297 to 299. They are checked by their full
        // names, spelling included, so the tag must carry the same spelling as written here.
        case 290: {
          if ("layout/item_sharing_camera_header_0".equals(tag)) {
            return new ItemSharingCameraHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_sharing_camera_header is invalid. Received: ", tag));
        }
        case 291: {
          if ("layout/item_sso_devices_0".equals(tag)) {
            return new ItemSsoDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_sso_devices is invalid. Received: ", tag));
        }
        case 292: {
          if ("layout/item_storage_0".equals(tag)) {
            return new ItemStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_storage is invalid. Received: ", tag));
        }
        case 293: {
          if ("layout/item_stranger_detection_0".equals(tag)) {
            return new ItemStrangerDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_stranger_detection is invalid. Received: ", tag));
        }
        case 294: {
          if ("layout/item_support_topic_0".equals(tag)) {
            return new ItemSupportTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_support_topic is invalid. Received: ", tag));
        }
        case 295: {
          if ("layout/item_tab_livestream_moment_0".equals(tag)) {
            return new ItemTabLivestreamMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_tab_livestream_moment is invalid. Received: ", tag));
        }
        case 296: {
          if ("layout/item_tab_moment_0".equals(tag)) {
            return new ItemTabMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_tab_moment is invalid. Received: ", tag));
        }
        case 297: {
          if ("layout/item_troubleshot_banner_0".equals(tag)) {
            return new ItemTroubleshotBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_troubleshot_banner is invalid. Received: ", tag));
        }
        case 298: {
          if ("layout/item_troubleshot_header_0".equals(tag)) {
            return new ItemTroubleshotHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_troubleshot_header is invalid. Received: ", tag));
        }
        case 299: {
          if ("layout/item_troubleshot_instruction_0".equals(tag)) {
            return new ItemTroubleshotInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_troubleshot_instruction is invalid. Received: ", tag));
        }
        // 300 is the last id this method accepts. It matches the upper bound stated in the method
        // comment, and any id above it returns null at the end.
        case 300: {
          if ("layout/item_uac_lst_header_0".equals(tag)) {
            return new ItemUacLstHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(androidx.localbroadcastmanager.content.a_2.o("The tag for item_uac_lst_header is invalid. Received: ", tag));
        }
      }
    // An id outside 251..300 falls through the switch and yields null rather than an exception, so
    // callers must tell "not handled here" (null) apart from "handled but the view is wrong" (the
    // exceptions above). Anyone routing ids to this method relies on that split.
    return null;
  }
}
