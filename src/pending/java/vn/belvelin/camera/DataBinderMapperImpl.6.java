package vn.belvelin.camera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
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

/**
 * Maps layout indices to generated binding classes, and tells the binding framework which library
 * mappers to ask next for layouts it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Picks the generated binding implementation for an internal layout index (301-340)
  // after checking the view's tag.
  public static ViewDataBinding createBindingForLayoutTag(DataBindingComponent component,
      View view, int layout, Object tag) {
    // Any index outside 301-340 skips every case and falls through to the null return, so callers
    // must treat null as "not handled here" rather than as an error.
    switch (layout) {
      case 301:
      {
        // The literal is on the left of equals, so a null tag returns false and reaches the throw
        // with "Received: null" instead of a NullPointerException. The tag must match exactly,
        // including the "layout/" prefix and the "_0" suffix.
        if ("layout/item_user_access_control_0".equals(tag)) {
          return new ItemUserAccessControlBindingImpl(component, view);
        }
        // Every case throws once its index is matched but its tag is wrong, so a view inflated
        // from another layout never gets a binding of the wrong class.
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
      case 306:
      {
        if ("layout/layout_linear_toolbar_0".equals(tag)) {
          // This layout's binding takes an array of root views, so the single view is wrapped in a
          // one-element array. Passing the bare view would not match the constructor the binding
          // class declares.
          return new LayoutLinearToolbarBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_linear_toolbar is invalid. Received: " + tag);
      }
      case 307:
      {
        if ("layout/layout_pan_tilt_camera_landscape_0".equals(tag)) {
          // This binding takes the root view directly. Whether a case wraps the view or not must
          // follow the constructor of its own binding class, not the cases around it.
          return new LayoutPanTiltCameraLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pan_tilt_camera_landscape is invalid. Received: " + tag);
      }
      case 308:
      {
        if ("layout/linearlayout_description_package_0".equals(tag)) {
          // The view is wrapped in a one-element array, the same as the toolbar case, because this
          // binding's constructor takes View[].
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
      case 313:
      {
        if ("layout/my_item_player_filter_view_0".equals(tag)) {
          // The view is passed unwrapped because this binding's constructor takes a single View.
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
      case 318:
      {
        if ("layout/my_two_button_app_0".equals(tag)) {
          // The view is passed unwrapped, matching this binding's single-View constructor.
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
      case 321:
      {
        if ("layout/player_record_landscape_view_0".equals(tag)) {
          // The landscape and portrait record views both take a single View. Adding another
          // orientation means checking its binding's constructor again.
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
      case 325:
      {
        if ("layout/snack_bar_view_0".equals(tag)) {
          // The view is passed unwrapped for this binding.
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
      case 327:
      {
        if ("layout/v2_dialog_fragment_normal_0".equals(tag)) {
          // The view is passed unwrapped for this binding.
          return new V2DialogFragmentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_fragment_normal is invalid. Received: " + tag);
      }
      case 328:
      {
        if ("layout/v3_item_warning_error_0".equals(tag)) {
          // The view is passed unwrapped for this binding.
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
          // The pan-tilt view layouts take a View[], while the landscape camera layout at 307
          // takes a single View. The two groups are not interchangeable.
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
      case 339:
      {
        if ("layout/view_toggle_0".equals(tag)) {
          return new ViewToggleBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_toggle is invalid. Received: " + tag);
      }
      case 340:
      {
        if ("layout/wifi_setup_step_0".equals(tag)) {
          // The last index in the range takes a single View. Anything added after it also needs
          // its tag checked and its constructor shape matched.
          return new WifiSetupStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wifi_setup_step is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the index. The tag is never looked at here, so a valid tag
    // with an unknown index also gives null.
    return null;
  }

  /**
   * The framework asks these mappers for layouts that this class returns null for, so every
   * library module that has its own bindings needs an entry here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Adding a dependency only grows the
    // list, so nothing breaks if the number is not updated.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base adapters mapper from the data binding library, listed so its bindings
    // resolve through this app's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper generated for the date picker spinner module. Without it, that module's
    // layouts would have no binding found through this class.
    result.add(new com.example.datepickerspinner.DataBinderMapperImpl());
    return result;
  }
}
