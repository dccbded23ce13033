package vn.belvelin.camera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vn.belvelin.camera.databinding.AppbarBannerLayoutBindingImpl;
import vn.belvelin.camera.databinding.AppbarLayoutBindingImpl;
import vn.belvelin.camera.databinding.BannerViewBindingImpl;
import vn.belvelin.camera.databinding.BottomNavigationPlayerViewBindingImpl;
import vn.belvelin.camera.databinding.ButtonAppV3BindingImpl;
import vn.belvelin.camera.databinding.ButtonApplyViewBindingImpl;
import vn.belvelin.camera.databinding.ButtonProgressbarHorizontalViewBindingImpl;
import vn.belvelin.camera.databinding.ButtonProgressbarViewBindingImpl;
import vn.belvelin.camera.databinding.ConfigViewBindingImpl;
import vn.belvelin.camera.databinding.HeaderLableHomeViewBindingImpl;
import vn.belvelin.camera.databinding.LayoutLinearToolbarBindingImpl;
import vn.belvelin.camera.databinding.LinearlayoutDescriptionPackageBindingImpl;
import vn.belvelin.camera.databinding.MediaControllerBindingImpl;
import vn.belvelin.camera.databinding.MyBannerViewBindingImpl;
import vn.belvelin.camera.databinding.MyEmptyViewV3BindingImpl;
import vn.belvelin.camera.databinding.MyFilterChipsViewBindingImpl;
import vn.belvelin.camera.databinding.MyPasscodeLayoutBindingImpl;
import vn.belvelin.camera.databinding.MyPinEntryLayoutBindingImpl;
import vn.belvelin.camera.databinding.MyPlayerTimerBannerViewBindingImpl;
import vn.belvelin.camera.databinding.MyQrScanViewBindingImpl;
import vn.belvelin.camera.databinding.MyVideoPlayerViewSwitcherBindingImpl;
import vn.belvelin.camera.databinding.PlayerDoubleTabOverlayViewBindingImpl;
import vn.belvelin.camera.databinding.PlayerSecondsViewBindingImpl;
import vn.belvelin.camera.databinding.SettingViewBindingImpl;
import vn.belvelin.camera.databinding.SwipeRefreshMultipleViewBindingImpl;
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

/**
 * Resolves the multi-root variant of androidx data binding: a layout whose root is a merge or
 * otherwise yields several top-level views. Each case checks the first view's tag before building
 * a binding. Only the layouts listed in the switch are handled here; any other layout id returns
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal layout indices
  public static final SparseIntArray layoutIds = new SparseIntArray(340);

  /**
   * Returns null when views is empty or when layoutId has no positive entry in layoutIds. Throws
   * when the first view has no tag or its tag does not name the expected layout variant.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array leaves no view to read a tag from, so it is rejected before views[0] is
    // touched.
    if (views.length == 0) return null;
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "unknown layout". The
    // internal indices therefore start above 0, and the check below treats 0 and any negative
    // value as unmapped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The binding constructor gets the whole array, so
      // the tag on views[0] stands for the full set of roots.
      final Object tag = views[0].getTag();
      // A mapped layout with an untagged root is a hard error rather than a null return. A null
      // here would be indistinguishable from an unmapped layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case values are the internal indices stored in layoutIds, not resource ids, and they
      // are sparse: 8 to 11, 29 to 33, 172, then 306 to 339 with gaps. An index that appears in
      // layoutIds but has no case here falls through to the final null.
      switch(localizedLayoutId) {
        // Every case follows the same pattern. It compares the tag against "layout/<name>_0",
        // builds that binding on a match, and otherwise throws. The "_0" suffix is the only tag
        // variant accepted for each layout, so a root tagged with any other suffix is rejected.
        case  8: {
          // The comparison is written with the literal first, so equals stays false instead of
          // throwing if tag is not a String. Such a tag still ends in the IllegalArgumentException
          // below.
          if ("layout/appbar_banner_layout_0".equals(tag)) {
            return new AppbarBannerLayoutBindingImpl(component, views);
          }
          // The message names the expected layout and includes the tag actually received. A
          // mismatch between the inflated layout and its binding class can then be traced from the
          // exception alone.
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
        case  33: {
          if ("layout/config_view_0".equals(tag)) {
            return new ConfigViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for config_view is invalid. Received: " + tag);
        }
        // 172 stands apart from the other indices. Adding or removing a layout shifts these
        // numbers, so each case must stay in step with the value stored for its layout in
        // layoutIds.
        case  172: {
          if ("layout/header_lable_home_view_0".equals(tag)) {
            return new HeaderLableHomeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for header_lable_home_view is invalid. Received: " + tag);
        }
        // From here the indices run close together with small gaps. The missing values (307, 313,
        // 318, 321, 322, 325, 327, 328) have no case in this method.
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
        case  326: {
          if ("layout/swipe_refresh_multiple_view_0".equals(tag)) {
            return new SwipeRefreshMultipleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for swipe_refresh_multiple_view is invalid. Received: " + tag);
        }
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
        case  339: {
          if ("layout/view_toggle_0".equals(tag)) {
            return new ViewToggleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_toggle is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached either when the layout id is unmapped or when its index has no case in
    // the switch. Callers get null in both cases and cannot tell them apart.
    return null;
  }

}
