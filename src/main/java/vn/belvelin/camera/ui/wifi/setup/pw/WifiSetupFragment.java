/*
 * Collects the password for the Wi-Fi network the phone is connected to and passes it on in the
 * camera setup flow. The host activity becomes the WifiSetupCallback in onAttach, and each submit,
 * skip or back action goes to it. onCreate registers a permission observer, a location-settings
 * check and a Wi-Fi LiveData, and onViewCreated wires the banner, input, button and that LiveData
 * to this fragment. validatePassword sets isButtonEnabled, which decides whether the keyboard next
 * and done actions submit. The presenter's config info type decides the back result, the toolbar
 * home button and whether the banner's skip button shows.
 */
package vn.belvelin.camera.ui.wifi.setup.pw;

import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import ftel.cmr.camera.R;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.databinding.FragmentWifiSetupBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v3.ObserverDispatcher;
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher;
import vn.belvelin.camera.ui.wifi.setup.pw.inf.WifiSetupCallback;
import vn.belvelin.camera.ui.wifi.setup.pw.inf.WifiSetupView;
import vn.belvelin.camera.ui.wifi.setup.pw.location.MyLocationSettingRequest;
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils;
import vn.belvelin.camera.utils.network.NetworkUtils;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.utils.network.WiFiLiveData;
import vn.belvelin.camera.utils.permission.PermissionGroup;
import vn.belvelin.camera.utils.permission.RequestMultiplePermissionsLifecycleObserver;
import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;
import vn.belvelin.camera.widgets.wifiSupport.MyWifiSupportView;

public class WifiSetupFragment extends BaseFragmentV2<WifiSetupPresenter, FragmentWifiSetupBinding> implements WifiSetupView, OnBackPressedHandler, MyBannerView.BannerListener, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener, MyLocationSettingRequest.LocationSettingRequestListener {
    public static final int INITIAL_STATE = 0;

    public MyBannerView bannerView;
    /**
     * Created in onCreate and set to null in onDestroy, so it is only usable between those two
     * calls.
     */
    public WiFiLiveData wifiLiveData = null;
    /**
     * Stays null when the host does not implement WifiSetupCallback; every click handler checks
     * for null and then does nothing.
     */
    public WifiSetupCallback callback = null;
    /**
     * Holds the last enabled state written by validatePassword or fillCurrentSsid; onImeNext and
     * onDoneAction submit only while it is true.
     */
    public boolean isButtonEnabled = true;
    public MyLocationSettingRequest locationSettingRequest;


    @Override
    public boolean onBackPressed() {
        // Returns true when there is no config info or its type is anything other than 1, for
        // example type 2; it returns false only for type 1.
        return presenter.getConfigInfo() == null || presenter.getConfigInfo().getType() != 1;
    }

    @Override
    public View getAnchorView() {
        return binding.input;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_setup;
    }

    @Override
    public WifiSetupPresenter createPresenter() {
        WifiSetupPresenter wifiSetupPresenter = new WifiSetupPresenter(getArguments());
        // The view is assigned before the presenter is returned, so the presenter can reach this
        // fragment as soon as the base class holds it.
        wifiSetupPresenter.view = this;
        return wifiSetupPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof WifiSetupCallback) {
            callback = (WifiSetupCallback) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fails early when the fragment is not attached
        requireContext();
        //request permission
        getLifecycle().addObserver(new RequestMultiplePermissionsLifecycleObserver(
                requireActivity().getActivityResultRegistry(),
                PermissionGroup.REQUIRED_PERMISSIONS_LOOKING_AROUND,
                new ListenerDispatcher(this, 26)
        ));
        //check location setting request
        locationSettingRequest = new MyLocationSettingRequest(requireContext(), this);
        // As a lifecycle observer it re-runs the location settings check on every resume and
        // releases its clients when this lifecycle is destroyed.
        getLifecycle().addObserver(locationSettingRequest);

        //observer connect wifi
        wifiLiveData = new WiFiLiveData();
        // The context goes in through the public field right after construction, before
        // onViewCreated attaches an observer.
        wifiLiveData.context = requireContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        wifiLiveData.removeObservers(this);
        wifiLiveData = null;
        callback = null;
        locationSettingRequest = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //banner
        bannerView = view.findViewById(R.id.my_banner);
        bannerView.setTextBtnLeft(R.string.btn_skip);
        bannerView.setTextBtnRight(R.string.btn_turn_on_wifi);
        bannerView.setTopShadowVisible(true);
        bannerView.setBannerListener(this);
        bannerView.setColorTextBtnRight(getContext().getResources().getColor(R.color.nice_blue));
        //toolbar
        if (presenter.getConfigInfo() == null || presenter.getConfigInfo().getType() != 1) {
            binding.toolbar.setIsDisplayHomeEnable(false);
            binding.button.setVisibilityTextHelper(1);
            bannerView.setBtnLeftVisible(View.VISIBLE);
        } else {
            binding.toolbar.setIsDisplayHomeEnable(true);
            binding.button.setVisibilityTextHelper(2);
            bannerView.setBtnLeftVisible(View.GONE);
        }
        binding.toolbar.refreshTitle();
        //view switcher
        Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        // The fade animations make the ViewSwitcher cross-fade between its children when
        // showNoWifiState calls showNext.
        binding.viewSwitcher.setInAnimation(in);
        binding.viewSwitcher.setOutAnimation(out);
        //input
        binding.input.setInputLayoutListener(this);
        //button
        binding.button.setMyButtonListener(this);
        //observer connect wifi
        wifiLiveData.observe(getViewLifecycleOwner(),
                new ObserverDispatcher(this, 2));
    }

    @Override
    public void onLocationSettingError(int errorCode, Exception e) {
        // The button is disabled for any error code; only RESOLUTION_REQUIRED gets further
        // handling.
        binding.button.setButtonEnabled(false);
        switch (errorCode) {
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // Shows the system dialog for changing location settings; the outcome is
                    // delivered to the activity with request code 100, not to this fragment.
                    resolvable.startResolutionForResult(activity, 100);
                } catch (IntentSender.SendIntentException sendException) {
                    sendException.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void fillCurrentSsid() {
        // The SSID is read before the binding check, so it is fetched even when the view no longer
        // exists.
        String ssid = NetworkUtils.getCurrentSsid(requireContext());
        if (binding != null) {
            String previousSsid = binding.wifiNameText.getText().toString();
            binding.wifiNameText.setText(ssid);
            // Example: the label showed HomeA, the phone now reports HomeB and a password was
            // typed, so the password is cleared and the button disabled; with an empty input
            // nothing is cleared.
            if (!binding.input.isInputEmpty() && !StringUtils.equals(previousSsid, ssid)) {
                binding.input.setText("");
                isButtonEnabled = false;
                binding.button.setButtonEnabled(false);
            }
        }
    }

    /**
     * An empty input sets the error and state 0, otherwise state 1. The button is enabled only for
     * state 1 with a non-empty SSID other than "<unknown ssid>". Example: password "abc" with SSID
     * "<unknown ssid>" gives state 1 but a disabled button.
     */
    public final void validatePassword() {
        String ssid = binding.wifiNameText.getText().toString();
        MyInputLayoutV2 input = binding.input;
        String requiredMessage = getString(R.string.text_message_required_pass_wifi);
        int state;
        if (input.isInputEmpty()) {
            input.setError(requiredMessage);
            state = 0;
        } else {
            state = 1;
        }
        input.setStateValidateInput(state);
        // "<unknown ssid>" is the placeholder Android reports when the SSID cannot be read, so it
        // counts the same as no SSID.
        if (state == 0 || !StringUtils.isNotEmpty(ssid) || ssid.equals("<unknown ssid>")) {
            isButtonEnabled = false;
        } else {
            isButtonEnabled = true;
        }
        binding.button.setButtonEnabled(isButtonEnabled);
    }

    public final void showNoWifiState(boolean isNotsupportWifi24g) {
        // showNext toggles between children, so this guard keeps a repeat call from flipping back
        // to the form; the button is hidden only on the first switch.
        if (!(binding.viewSwitcher.getCurrentView() instanceof MyWifiSupportView)) {
            binding.viewSwitcher.showNext();
            binding.button.setVisibility(View.GONE);
        }
        // true selects the no-Wi-Fi texts and false the 5 GHz texts, for the banner and the
        // support view alike.
        bannerView.setTextDes(isNotsupportWifi24g ? R.string.text_add_camera_config_no_wifi : R.string.text_setup_wifi_5ghz);
        binding.supportView.setTextTitle(isNotsupportWifi24g ? R.string.title_no_wifi : R.string.title_no_5ghz_wifi);
        binding.supportView.setTextDescription(isNotsupportWifi24g ? R.string.text_des_no_wifi : R.string.text_des_no_5ghz_wifi);

    }

    @Override
    public void onLeftClick() {
        if (callback != null) {
            callback.onSkipRequested();
        }
    }

    @Override
    public void onRightClick() {
        // The right banner button is labelled for turning on Wi-Fi but reports onBackRequested to
        // the host.
        if (callback != null) {
            callback.onBackRequested();
        }
    }

    @Override
    public void onLinkClick() {
        if (callback != null) {
            callback.onSkipRequested();
        }
    }

    @Override
    public void onButtonClick() {
        // The click does not re-run validatePassword; it submits whatever SSID label and input
        // text are shown.
        KeyboardUtils.hideKeyboard(requireActivity());
        if (callback != null) {
            // The presenter builds the WifiConfigInfo from the displayed SSID and the typed
            // password.
            callback.onWifiConfigSubmitted(presenter.updateCredentials(binding.wifiNameText.getText().toString(), binding.input.getText()));
        }
    }

    @Override
    public void onImeNext(MyInputLayoutV2 myInputLayoutV2) {
        // Revalidates and submits only while isButtonEnabled is true, the same check as in onDoneAction.
        validatePassword();
        if (isButtonEnabled && callback != null) {
            callback.onWifiConfigSubmitted(presenter.updateCredentials(binding.wifiNameText.getText().toString(), binding.input.getText()));
        }
    }

    @Override
    public void onDoneAction() {
        // The keyboard is hidden first, then the input is validated before any submit.
        KeyboardUtils.hideKeyboard(requireActivity());
        validatePassword();
        if (isButtonEnabled && callback != null) {
            callback.onWifiConfigSubmitted(presenter.updateCredentials(binding.wifiNameText.getText().toString(), binding.input.getText()));
        }
    }

    /**
     * Prefix clicks, clearing, keyboard shown, focus and text changes take no action; validation
     * runs only on keyboard hide, next and done.
     */
    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onKeyboardHidden(View rootView) {
        // Revalidating when the keyboard closes keeps the button state in step with the final
        // input.
        validatePassword();
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onFocusGained(MyInputLayoutV2 myInputLayoutV2) {

    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 myInputLayoutV2) {

    }
}
