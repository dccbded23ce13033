/*
 * Collects a Wi-Fi network name typed by the user and passes it to the host activity through
 * AddNameWiFiCallBack. Each text change copies the input into presenter.wifiName and enables
 * Continue only while the presenter's isNameValid check passes. The same check gates the
 * keyboard's done action, which then follows the Continue path. A banner shows a notice whose
 * right button hides it, and the link sends a cancel instead. The host is taken in onAttach only
 * if the activity implements the callback, and it is cleared in onDetach, so clicks after detach
 * do nothing.
 */
package vn.belvelin.camera.ui.wifi.config.addNameWiFi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.FragmentConfigWifiAddNameWifiBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.banner.MyBanner;
import vn.belvelin.camera.widgets.banner.MyBannerView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddNameWiFiFragment extends BaseFragmentV2<AddNameWiFiPresenter, FragmentConfigWifiAddNameWifiBinding> implements AddNameWiFiView, MyButtonApp.MyButtonListener, MyBannerView.BannerListener, MyInputLayoutV2.InputLayoutListener {
    /**
     * Stays null when the hosting context does not implement AddNameWiFiCallBack, so each use is
     * null-checked.
     */
    public AddNameWiFiCallBack callBack;
    public MyBannerView banner;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_config_wifi_add_name_wifi;
    }

    @Override
    public View getAnchorView() {
        return binding.inputName;
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onDoneAction() {
        // The done key does nothing until the name passes validation, which matches the enabled
        // state of Continue.
        if (presenter.isNameValid()) {
            onButtonClick();
        }
    }

    @Override
    public void onImeNext(MyInputLayoutV2 source) {

    }


    @Override
    public void onKeyboardHidden(View anchor) {
        // The empty-input error text is set every time. The validate state is 1 for a valid name
        // and 0 otherwise, so the input widget can decide whether to show it.
        binding.inputName.setError(getString(R.string.text_config_wifi_input_empty));
        binding.inputName.setStateValidateInput(presenter.isNameValid() ? 1 : 0);
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onPrefixClick() {
    }

    @Override
    public void onLinkClick() {
        // The link cancels the step through the host rather than closing the fragment here.
        if (callBack != null) callBack.onCancel();
    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 source) {
        // Keeps the presenter's copy current, so both Continue and the done key send the latest
        // text.
        presenter.wifiName = binding.inputName.getText();
        binding.btnContinue.setButtonEnabled(presenter.isNameValid());
    }

    @Override
    public void onFocusGained(MyInputLayoutV2 source) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnContinue.setMyButtonListener(this);
        binding.inputName.setInputLayoutListener(this);
        // The banner lives inside the binding's container and is looked up by id, so it must exist
        // in that layout.
        banner = binding.bannerContainer.findViewById(R.id.my_banner);
        banner.bindBanner(new MyBanner(new MyBanner.BannerBuilder()));
        banner.setVisibility(View.VISIBLE);
        banner.setBannerListener(this);
        banner.setTextDes(R.string.text_config_wifi_network_inavaliable);
        banner.setTextBtnRight(R.string.dialog_text_dismiss);
    }

    @Override
    public AddNameWiFiPresenter createPresenter() {
        // The presenter reads this fragment's arguments in its constructor, so they must already
        // be set when the presenter is created.
        AddNameWiFiPresenter addNameWiFiPresenter = new AddNameWiFiPresenter(this);
        addNameWiFiPresenter.view = this;
        return addNameWiFiPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddNameWiFiCallBack) {
            callBack = (AddNameWiFiCallBack) context;
        }
    }

    @Override
    public void onButtonClick() {
        if (callBack != null) callBack.onNameSet(presenter.wifiName);
    }

    @Override
    public void onDetach() {
        callBack = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focusing the name field on every resume brings the keyboard back after returning to this
        // screen.
        binding.inputName.requestFocusAndShowKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the banner reference with the view. onRightClick relies on it being set between
        // onViewCreated and this point.
        banner = null;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        banner.setVisibility(View.GONE);
    }
}
