/*
 * Collects a Wi-Fi password for a camera and sends it as a change-Wi-Fi request. Typing copies the
 * text into the presenter, and the button is enabled only while the password is non-empty. The
 * button and the keyboard done action show a bottom sheet. onClear builds a SettingChangeWiFi from
 * the presenter's serial, VALUE argument and password, and posts it. Responses pass the
 * presenter's API error check before reaching ChangeWifiObserver. onSettingSaved and
 * onSetupWifiFallback pass results to the host through callBack, which onAttach takes from the
 * context.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.server.SettingChangeWiFi;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTOKt;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentConfigAddPwWifiBinding;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddPassWordWiFiFragment extends BaseFragmentV2<AddPassWordWiFiPresenter, FragmentConfigAddPwWifiBinding>
		implements AddPassWordWiFiView, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener
{
	/**
	 * Null when the attaching context does not implement AddPassWordWiFiCallBack.
	 */
	public AddPassWordWiFiCallBack callBack;
	public BottomSheetFragment bottomSheetFragment = null;

	public AddPassWordWiFiFragment() {
		super();
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_config_add_pw_wifi;
	}

	@Override
	public final AddPassWordWiFiPresenter createPresenter() {
		AddPassWordWiFiPresenter newPresenter = new AddPassWordWiFiPresenter(this);
		// The presenter keeps this fragment as its view so it can call onSettingSaved and
		// onSetupWifiFallback here.
		newPresenter.view = this;
		return newPresenter;
	}

	@Override
	public final View getAnchorView() {
		return binding.inputLayout;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof AddPassWordWiFiCallBack) {
			callBack = ((AddPassWordWiFiCallBack) context);
		}
	}


	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the screen focuses the field and opens the
		// keyboard again.
		binding.inputLayout.requestFocusAndShowKeyboard();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		binding.button.setMyButtonListener(this);
		binding.inputLayout.setInputLayoutListener(this);
	}

	@Override
	public final void onButtonClick() {
		// The sheet is created once and reused, so repeat clicks show the same instance with this
		// fragment as its callback.
		if (bottomSheetFragment == null) {
			bottomSheetFragment = BottomSheetFragment.newInstance(0);
			bottomSheetFragment.callback = this;
		}

		bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
	}

	@Override
	public final void onLinkClick() {
		if (callBack != null) {
			callBack.onCancel();
		}
	}

	@Override
	public final void onInputTextChanged(MyInputLayoutV2 inputLayout) {
		// Keeps the presenter's password in step with each edit, so later checks and the request
		// use the latest text; for example, "" disables the button and "a" enables it.
		presenter.password = binding.inputLayout.getText();
		binding.button.setButtonEnabled(presenter.isPasswordValid());
	}

	@Override
	public final void onKeyboardHidden(View view) {
		// 0 marks an empty field and 1 a filled one; the same value sets the field's validation
		// state and enables the button only when non-zero.
		int check = 0;

		MyInputLayoutV2 inputLayout = binding.inputLayout;
		String msgRequiredPassword = getString(R.string.text_message_required_pass_wifi);

		boolean isEmpty = inputLayout.isInputEmpty();
		if (isEmpty) {
			inputLayout.setError(msgRequiredPassword);
		} else {
			check = 1;
		}

		inputLayout.setStateValidateInput(check);
		binding.button.setButtonEnabled(check != 0);
	}

	@Override
	public final void onSettingSaved() {
		callBack.onSetupCompleted();
	}

	@Override
	public final void onSetupWifiFallback(String serial) {
		// The serial comes from presenter.wifiInfo, and the camera's hard-reset flag is passed
		// along when the DTO is converted into the WifiConfigInfo given to the host.
		CameraSetupWifiDTO setupDto = new CameraSetupWifiDTO(
				2, presenter.wifiInfo.getSerial(), "",  "", true, null);

		WifiConfigInfo config = CameraSetupWifiDTOKt.toWifiConfigInfo(
				setupDto, presenter.wifiInfo.getHasHardReset());

		callBack.onConfigReady(config);
	}

	@Override
	public final void onDoneAction() {
		// Applies the same rule as the button, so the keyboard done key cannot open the sheet
		// while the password is empty.
		if (presenter.isPasswordValid()) {
			onButtonClick();
		}
	}

	@Override
	public final void onClear() {
		// Reads the field again so the request carries the current text, even if no change event
		// has updated the presenter.
		presenter.password = binding.inputLayout.getText();

		AddPassWordWiFiPresenter passwordPresenter = presenter;
		// Serial, VALUE argument and password are filled in; the other fields are sent as empty
		// strings and 0.
		SettingChangeWiFi request = new SettingChangeWiFi(passwordPresenter.wifiInfo.getSerial(), passwordPresenter.value,
				passwordPresenter.password, "", 0, "", "");

		// The reply is delayed 200 ms; isResultSuccessful drops error responses after routing them to
		// the fallback, so only the rest reach the observer.
		RestApiFactory.getInstance().getClient().changeWifiSetting(request)
				.delay(200L, TimeUnit.MILLISECONDS)
				.doOnNext(response -> {
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.filter(response -> AddPassWordWiFiPresenter.isResultSuccessful(passwordPresenter, response))
				.subscribe(new ChangeWifiObserver(passwordPresenter));
	}

	/**
	 * The remaining input-layout callbacks need no action on this screen.
	 */
	@Override
	public final void onFocusGained(MyInputLayoutV2 inputLayout) {
	}

	@Override
	public final void onClearText() {

	}

	@Override
	public final void onInputKeyboardShown() {
	}

	@Override
	public final void onPrefixClick() {
	}

	@Override
	public final void onImeNext(MyInputLayoutV2 inputLayout) {
	}
}
