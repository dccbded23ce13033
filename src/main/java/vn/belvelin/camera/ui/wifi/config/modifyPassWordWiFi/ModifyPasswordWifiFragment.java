/*
 * Lets the user type a new password for the camera's current Wi-Fi network, whose SSID comes from
 * the presenter's wifiAp, and sends it to the camera. The done key and the button both need
 * non-empty text and open a bottom sheet. onClear builds the change request from the typed
 * password plus the AP's auth, channel, encryption and network type, and hands the response to
 * WifiPasswordChangeFilter together with the presenter. showChangeWifiFailed and onChangeComplete
 * report to the host through the callback taken from the context in onAttach. The presenter's
 * settedInfo and wifiAp, read from the fragment's arguments, feed the view setup, the request and
 * the failure path.
 */
package vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import wifipassword.WifiPasswordChangeFilter;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.data.model.server.SettingChangeWiFi;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTOKt;
import vn.belvelin.camera.data.remote.entities.dto.ModeSetupWifiDTO;
import vn.belvelin.camera.data.remote.service.AppServiceFamily;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.AppController;
import vn.belvelin.camera.di.component.AppComponent;
import io.reactivex.Single;
import retrofit2.adapter.rxjava2.Result;
import app.util.UiHelper;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentConfigWifiModifyPwBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.widgets.banner.MyBanner;
import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class ModifyPasswordWifiFragment extends BaseFragmentV2<ModifyPasswordWifiPresenter, FragmentConfigWifiModifyPwBinding> implements ModifyPasswordWifiView, MyInputLayoutV2.InputLayoutListener, MyBannerView.BannerListener, MyButtonApp.MyButtonListener {

    /**
     * Banner inside the appbar, set up in onViewCreated and hidden by its right button.
     */
    public MyBannerView bannerView;


    /**
     * Starts true so the button stays enabled until a keyboard hide finds the field empty; in this
     * class only onKeyboardHidden changes it.
     */
    public boolean passwordValid = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_config_wifi_modify_pw;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // callback is left null when the host context does not implement the interface.
        if(context instanceof ModifyPassWordWiFiCallback){
            callback = (ModifyPassWordWiFiCallback) context;
        }
    }

    /**
     * Field initializers run at construction, before onAttach, so this null default never
     * overwrites the host assigned there.
     */
    public ModifyPassWordWiFiCallback callback = null;
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so focus and keyboard come back each time the screen returns to
        // the foreground.
        binding.inputLayout.requestFocusAndShowKeyboard();
    }

    @Override
    public View getAnchorView() {
        return binding.inputLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner is built from an empty builder and then set up by hand: network-unavailable
        // text, left button hidden, right button reading dismiss; it starts visible and
        // onRightClick hides it.
        bannerView = binding.appbar.findViewById(R.id.my_banner);
        MyBanner.BannerBuilder builder = new MyBanner.BannerBuilder();
        MyBanner banner = new MyBanner(builder);
        bannerView.bindBanner(banner);
        bannerView.setTextDes(R.string.text_config_wifi_network_inavaliable);
        bannerView.setBtnLeftVisible(View.GONE);
        bannerView.setTextBtnRight(R.string.text_dismiss);
        bannerView.setBannerListener(this);
        bannerView.setVisibility(View.VISIBLE);
        // Needs presenter.wifiAp, so the fragment's arguments must carry 'wifi_ap'; if it is
        // missing, wifiAp is null and this line throws.
        binding.nameWifiText.setText(presenter.wifiAp.ssid);
        binding.inputLayout.setInputLayoutListener(this);
        binding.button.setMyButtonListener(this);
    }

    public BottomSheetFragment bottomSheet = null;


    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onFocusGained(MyInputLayoutV2 view) {

    }

    @Override
    public void onImeNext(MyInputLayoutV2 view) {

    }

    @Override
    public void onDoneAction() {
        String newPass = binding.inputLayout.getText();
        // Same non-empty guard as onButtonClick, which repeats the check itself.
        if(StringUtils.isNotEmpty(newPass) && newPass.length() > 0){
            onButtonClick();
        }
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onKeyboardHidden(View view) {
        MyInputLayoutV2 inputLayout = binding.inputLayout;
        String helpMsg = getString(R.string.text_message_required_pass_wifi);
        // Validation runs when the keyboard hides, not per keystroke: an empty field gets the
        // required-password error and state 0, otherwise state 1, and the button follows the
        // result.
        if(inputLayout.isInputEmpty()){
            inputLayout.setError(helpMsg);
            inputLayout.setStateValidateInput(0);
            passwordValid = false;
        }else{
            inputLayout.setStateValidateInput(1);
            passwordValid = true;
        }
        binding.button.setButtonEnabled(passwordValid);
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 view) {
        // Re-applies the flag from the last keyboard hide without re-checking the text. Example:
        // clear the field and hide the keyboard, so passwordValid is false; typing 'abc' keeps the
        // button disabled until the keyboard hides again.
        binding.button.setButtonEnabled(this.passwordValid);
    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onButtonClick() {
        // An empty field stops here before any sheet is made or shown.
        if(StringUtils.isEmpty(binding.inputLayout.getText())){
            return;
        }
        // The sheet is made once with type 0 and this fragment as its callback, then reused and
        // shown again on later clicks.
        if( bottomSheet == null){
            bottomSheet = BottomSheetFragment.newInstance(0);
            bottomSheet.callback = this;
        }
        bottomSheet.show(getChildFragmentManager(),bottomSheet.getTag());
    }

    @Override
    public void onClear() {
        // Takes the field's current text as the new password; the loading state is shown through
        // the view the presenter holds.
        String newPass = binding.inputLayout.getText();
        presenter.view.showLoading();
        SettingCameraWifiAP wifiAp = presenter.wifiAp;
        // SSID, auth, channel, encryption and network type are copied unchanged from wifiAp, so
        // only the key differs; the serial needs 'wifi_setted' in the arguments. Below, the
        // response is held 1000 ms, the call runs on the IO scheduler and is observed on the main
        // thread, and the presenter keeps the disposable.
        SettingChangeWiFi info = new SettingChangeWiFi(presenter.settedInfo.getSerial(), wifiAp.ssid, newPass, wifiAp.auth, wifiAp.channel, wifiAp.encrypType, wifiAp.netType);
        // Send the new password to the camera; the filter reports the result to the view
        presenter.addDisposable(RestApiFactory.getInstance().getClient().changeWifiSetting(info)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new WifiPasswordChangeFilter(presenter, info))
                .subscribe());
    }

    @Override
    public void onLinkClick() {
        // Cancel reaches the host only when onAttach found the callback; otherwise the tap does
        // nothing.
        if(callback != null){
            callback.onCancel();
        }
    }

    @Override
    public void onChangeComplete() {
        // No null check here, unlike onLinkClick; a host without the callback would fail at
        // this point.
        callback.onSetupCompleted();
    }

    @Override
    public void showChangeWifiFailed(SettingChangeWiFi info) {
        // Type 2 marks this result as a password change; the SSID and key come from the
        // request that was sent. The camera's own network and its password (the troubleshooting's
        // steps name them) come from the camera's Wi-Fi mode details, as the Wi-Fi set-up reads them.
        String serial = presenter.settedInfo.getSerial();
        AppComponent component = AppController.Companion.getInstance().appComponent();
        AppServiceFamily family = component.getAppServiceFamily();
        // Full-permission users query the family service directly; others go through the
        // enterprise service UiHelper builds from the same family and component. Both calls take
        // the camera serial.
        Single<Result<IPCRepositoryDto<ModeSetupWifiDTO>>> details = FUserFactory.getInstance().isFullPermission()
                ? family.getWifiModeDetails(serial) : UiHelper.getEnterpriseService(family, component).getWifiModeDetails(serial);
        // The first mode-details item is used, or null when there is no response or no body.
        // onErrorReturnItem turns a failed lookup into the same DTO with null details, so the host
        // still gets onConfigReady. The hard-reset flag from settedInfo goes into the conversion.
        presenter.addDisposable(details
                .map(result -> new CameraSetupWifiDTO(2, serial, info.SSID, info.Keys, true,
                        result.response() != null && result.response().body() != null ? result.response().body().getFirstItem() : null))
                .onErrorReturnItem(new CameraSetupWifiDTO(2, serial, info.SSID, info.Keys, true, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(camera -> callback.onConfigReady(CameraSetupWifiDTOKt.toWifiConfigInfo(camera, presenter.settedInfo.getHasHardReset()))));
    }

    @Override
    public ModifyPasswordWifiPresenter createPresenter() {
        // The presenter's constructor reads settedInfo and wifiAp from this fragment's arguments.
        // Its view is set here so that onClear can show loading through it.
        ModifyPasswordWifiPresenter modifyPresenter = new ModifyPasswordWifiPresenter(this);
        modifyPresenter.view = this;
        return modifyPresenter;
    }


}
