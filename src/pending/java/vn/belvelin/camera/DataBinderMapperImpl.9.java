package vn.belvelin.camera;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids so that `DataBinderMapper` lookups can
 * resolve a tag string to a layout in this module. The resource ids come from `ftel.cmr.camera.R`,
 * not from a class in this file's own package, so renaming or moving a layout must keep that `R`
 * class in step with the keys below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the tag-to-layout table. Building it in a static initializer means the work runs once,
   * when the class is first initialized, and later lookups never rebuild it.
   */
  public static class InnerLayoutIdLookup {
    static {
      // The capacity of 341 equals the number of entries put below. `HashMap` rounds this up to a
      // table of 512 buckets with a resize threshold of 384 (512 × 0.75), so all 341 entries fit
      // without a rehash. If entries are added past 384, the table grows once. That is still
      // correct, only slower at start-up.
      final HashMap<String, Integer> map = new HashMap<String, Integer>(341);
      // Each key is "<resource folder>/<layout name>_0". The folder part must match where the
      // layout file lives, and the "_0" suffix must match the tag the layout carries. A key that
      // differs by even one character is a different key and will not be found. The value is the
      // `R.layout` id for that file.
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
      // A layout with a landscape variant needs one key per resource folder. "layout-land/..." and
      // "layout/..." both map to the same `R.layout.fragment_moment_detail` id, because Android
      // gives the two files one resource id and picks the folder by orientation. Dropping either
      // line would break the lookup for that orientation only.
      map.put("layout-land/fragment_moment_detail_0", ftel.cmr.camera.R.layout.fragment_moment_detail);
      // This is the portrait and default key for the same id as the line above. Both keys are
      // needed.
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
      // The key must spell the layout name exactly as the resource is named,
      // "framgent_user_profile". Correcting the spelling here alone would break the match with the
      // id on the right.
      map.put("layout/framgent_user_profile_0", ftel.cmr.camera.R.layout.framgent_user_profile);
      // Here too the key keeps the resource's own spelling, "lable", and it must stay equal to the
      // `R.layout` field name.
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
      // The three "troubleshot" keys follow the resource names as they stand. Any rename has to
      // change the layout file, the key and the `R` reference together.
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
      // Layout names may start with a version prefix such as "v2_" or "v3_". The prefix is part of
      // the name, so the key copies it unchanged.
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
      // `HashMap.put` overwrites silently when a key is repeated. A duplicated key would therefore
      // keep only the last value, with no error. Keys must stay unique, apart from the deliberate
      // "layout" and "layout-land" pair that maps to one id.
      map.put("layout/wifi_setup_step_0", ftel.cmr.camera.R.layout.wifi_setup_step);
    }
  }
}
