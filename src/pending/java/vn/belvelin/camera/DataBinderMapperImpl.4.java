package vn.belvelin.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Generated class that maps layout ids to binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for a layout id in the range 201 to 250, checking its tag;
  // returns null for any other id.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Each case pairs one layout id with exactly one binding class and one expected tag. Adding or
    // renumbering a layout means changing the id, the tag string and the class together, or the
    // wrong binding is built or the call throws.
    switch(layoutId) {
      case  201: {
        // The tag is compared with the string literal as the receiver, so a null tag never throws
        // a NullPointerException here. It simply fails the match and reaches the throw below.
        if ("layout/item_e_switch_place_0".equals(tag)) {
          return new ItemESwitchPlaceBindingImpl(bindingComponent, view);
        }
        // A known id with an unexpected tag fails loudly instead of returning null. This separates
        // a view that does not match its layout from an id this method does not handle. The
        // message includes the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for item_e_switch_place is invalid. Received: " + tag);
      }
      // The ids run one after another with no gaps, from 201 to 250. A new entry in this range
      // would have to take an id that is not already used, since a duplicate case label does not
      // compile.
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
        // The tag ends in "_0", and every tag in this method uses that same suffix. Only a view
        // carrying that exact tag string is accepted for this id.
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
      // Cases 228 and 229 cover two separate layouts, item_giftcode_normal and
      // item_giftcode_normal_v2. A view tagged for one is rejected under the other's id, even
      // though the names are close.
      case  228: {
        if ("layout/item_giftcode_normal_0".equals(tag)) {
          return new ItemGiftcodeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giftcode_normal is invalid. Received: " + tag);
      }
      case  229: {
        // The "_v2" layouts, such as this one and item_guard_zones_v2 at 238, have their own ids
        // and tags. Passing a v2 view with the id of the layout without the suffix throws.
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
      // This is the last id handled here. An id of 251 or above falls past the switch and returns
      // null, not an exception.
      case  250: {
        if ("layout/item_main_home_camera_0".equals(tag)) {
          return new ItemMainHomeCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_main_home_camera is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 250 end up here, and so does an id of zero or a negative one. Callers get
    // null and must handle it, because no case was tried for these ids. Only an id inside the
    // range with a wrong tag throws.
    return null;
  }
}
