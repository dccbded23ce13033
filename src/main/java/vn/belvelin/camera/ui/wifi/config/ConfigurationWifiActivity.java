/*
 * Runs the camera Wi-Fi reconfiguration flow inside one activity, swapping fragments as each
 * screen reports back through the callback interfaces it implements. initViews builds the
 * presenter from the launch extras, and later steps read presenter.settedInfo, so that value has
 * to be in place before any fragment calls in. One path goes from the nearby-network list to
 * manual name entry (onRefreshClick) and then to password entry (onNameSet). Result, support,
 * message and troubleshooting screens replace the current screen when a step finishes or fails.
 * Subscriptions go into presenter.disposables and are disposed in onDestroy.
 */
package vn.belvelin.camera.ui.wifi.config;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;

import androidx.fragment.app.Fragment;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.model.server.SettingCameraWifiAP;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTOKt;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3Kt;
import vn.belvelin.camera.ui.faq.FAQActivity;
import vn.belvelin.camera.ui.result.ResultCallback;
import vn.belvelin.camera.ui.result.ResultFragment;
import vn.belvelin.camera.ui.support.sendMessage.SendMessageContract;
import vn.belvelin.camera.ui.support.sendMessage.SendMessageFragment;
import vn.belvelin.camera.ui.support.support.SupportContract;
import vn.belvelin.camera.ui.support.support.SupportFragment;
import vn.belvelin.camera.ui.troubleshoot.TroubleshootContract;
import vn.belvelin.camera.ui.troubleshoot.TroubleshootFragment;
import vn.belvelin.camera.ui.wifi.config.addNameWiFi.AddNameWiFiCallBack;
import vn.belvelin.camera.ui.wifi.config.addNameWiFi.AddNameWiFiFragment;
import vn.belvelin.camera.ui.wifi.config.addPassWordWiFi.AddPassWordWiFiCallBack;
import vn.belvelin.camera.ui.wifi.config.addPassWordWiFi.AddPassWordWiFiFragment;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.ListWifiAroundFragment;
import vn.belvelin.camera.ui.wifi.config.listAroundWiFi.inf.ListWiFiAroundCallback;
import vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi.ModifyPassWordWiFiCallback;
import vn.belvelin.camera.ui.wifi.config.modifyPassWordWiFi.ModifyPasswordWifiFragment;
import vn.belvelin.camera.ui.wifi.config.reConfig.WifiReconfigContract;
import vn.belvelin.camera.ui.wifi.config.reConfig.WifiReconfigFragment;
import vn.belvelin.camera.ui.wifi.setup.SetupWiFiActivity;

/**
 * AddNameWiFiFragment only calls back when its context implements AddNameWiFiCallBack, so removing
 * an interface from this list quietly cuts that screen off from the flow.
 */
public class ConfigurationWifiActivity extends BaseActivityV3<ActivityCommonBinding>
        implements ConfigurationWifiView, ListWiFiAroundCallback, ModifyPassWordWiFiCallback,
        ResultCallback, AddNameWiFiCallBack, AddPassWordWiFiCallBack, WifiReconfigContract.CallBack,
        TroubleshootContract.CallBack, SupportContract.SupportCallback, SendMessageContract.CallBack {
    /**
     * Null until initViews runs. Its settedInfo is the shared state that every screen built below
     * receives.
     */
    public ConfigurationWifiPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter reads the saved camera info from these extras under the key "BUNDLE ANY".
        presenter = new ConfigurationWifiPresenter(getIntent().getExtras());
        presenter.view = this;

        final Fragment targetFragment;
        final String tag;

        // Only a camera that was hard reset and is offline gets the reconfigure screen. Every
        // other combination, including a hard-reset camera that is online, opens the
        // nearby-network list.
        WifiConfigResult.WifiSettedInfo wifiSetted = presenter.settedInfo;
        if (wifiSetted.getHasHardReset() && !wifiSetted.isOnline()) {
            targetFragment = new WifiReconfigFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE ANY", wifiSetted); // Pass WifiSettedInfo
            targetFragment.setArguments(bundle);
            tag = "WifiReconfigFragment";
        } else {
            targetFragment = new ListWifiAroundFragment();
            Bundle bundle = new Bundle();
            // Same bundle shape as in onConfigSelected: the info under "CAMERA" and the current
            // network name under "VALUE".
            bundle.putParcelable("CAMERA", wifiSetted);
            bundle.putString("VALUE", wifiSetted.getWifiName());
            targetFragment.setArguments(bundle);
            tag = "ListWifiAroundFragment";
        }

        // After recreation the FragmentManager restores its fragments itself, so adding again
        // would stack a duplicate. The fragment built above is then simply dropped.
        if (savedInstanceState == null) {
            UiHelper.addFragmentWithFade(this, targetFragment, tag);
        }
    }

    @Override
    public void onConfigWifiSuccess() {
        // Success shows the same result screen as onSetupCompleted.
        onSetupCompleted();
    }

    @Override
    public void onConfirm() {
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public void onShowLoading() {

    }

    /**
     * The Room row's serial, ssid and pw become a CameraSetupWifiDTO with 1, true and null as
     * fixed fields, and then a WifiConfigInfo. That value reaches onConfigReady on the main
     * thread, and errors are only printed. Keeping the subscription in presenter.disposables lets
     * onDestroy cancel a load still waiting out its delay.
     */
    @Override
    public void onShowError() {
        // Reload the camera's record after a short delay and hand it to the view
        Disposable disposable = DbProvider.getInstance().getWiFiDao().getWifiBySerial(presenter.settedInfo.getSerial())
                .map(wifi -> CameraSetupWifiDTOKt.toWifiConfigInfo(new CameraSetupWifiDTO(1, wifi.serial, wifi.ssid, wifi.pw, true, null)))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> presenter.view.onConfigReady(info), Throwable::printStackTrace);
        presenter.disposables.add(disposable);
    }

    @Override
    public void onShowEmptyState() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onConfigSelected() {
        // Reopens the nearby-network list, replacing the current screen rather than adding on top
        // of it.
        WifiConfigResult.WifiSettedInfo settedInfo = presenter.settedInfo;
        String wifiName = settedInfo.getWifiName();
        Fragment listWifiAroundFragment = new ListWifiAroundFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CAMERA", settedInfo);
        bundle.putString("VALUE", wifiName);
        listWifiAroundFragment.setArguments(bundle);
        UiHelper.replaceFragmentWithSlide(this, listWifiAroundFragment, "ListWifiAroundFragment");
    }

    @Override
    public void onSetupCompleted() {
        // Codes 15 here, 16 in onConfigReady and 10 in onMessageSent are passed straight to
        // ResultFragment to tell the three outcomes apart.
        Fragment fragment = ResultFragment.newInstance(15, "");
        UiHelper.replaceFragmentWithSlide(this, fragment, "ResultFragment");
    }

    @Override
    public void onConfigReady(WifiConfigInfo wifiConfigInfo) {
        // The single config is wrapped in a one-element ArrayList for newInstanceWithList.
        Fragment fragment = ResultFragment.newInstanceWithList(16, new ArrayList<>(Arrays.asList(wifiConfigInfo)));
        UiHelper.replaceFragmentWithSlide(this, fragment, "ResultFragment");
    }

    @Override
    public void onWifiReady() {

    }

    @Override
    public void onOpenHelp() {
        UiHelper.replaceFragmentWithSlide(this, new SupportFragment(), "SupportFragment");
    }


    @Override
    public void onRefreshClick() {
        // Opens manual name entry. Its confirmed name comes back through onNameSet.
        Fragment addNameWiFiFragment = new AddNameWiFiFragment();
        UiHelper.addFragmentWithSlide(this, addNameWiFiFragment, "AddNameWiFiFragment");
    }

    @Override
    public void onWifiSelected(SettingCameraWifiAP modelWifi) {
        // The password screen gets both the saved camera info ("wifi_setted") and the chosen
        // access point ("wifi_ap").
        WifiConfigResult.WifiSettedInfo settedInfo = presenter.settedInfo;
        Fragment modifyPasswordWinFiFragment = new ModifyPasswordWifiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("wifi_setted", settedInfo);
        bundle.putParcelable("wifi_ap", modelWifi);

        modifyPasswordWinFiFragment.setArguments(bundle);
        UiHelper.addFragmentWithSlide(this, modifyPasswordWinFiFragment, "ModifyPasswordWifiFragment");
    }

    @Override
    public void onSendMessageRequested(String cameraSerial) {
        Fragment sendMessageFragment = new SendMessageFragment();
        Bundle bundle = new Bundle();
        // The camera serial travels under "VALUE".
        bundle.putString("VALUE", cameraSerial);
        sendMessageFragment.setArguments(bundle);
        UiHelper.addFragmentWithSlide(this, sendMessageFragment, "SendMessageFragment");
    }

    @Override
    public void onNameSet(String name) {
        // Forwards the name typed in AddNameWiFiFragment under "VALUE", together with the saved
        // info under "wifi_setted".
        WifiConfigResult.WifiSettedInfo settedInfo = presenter.settedInfo;

        AddPassWordWiFiFragment addPassWordWiFiFragment = new AddPassWordWiFiFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("wifi_setted", settedInfo);
        bundle.putString("VALUE", name);
        addPassWordWiFiFragment.setArguments(bundle);
        UiHelper.addFragmentWithSlide(this, addPassWordWiFiFragment, "AddPassWordWiFiFragment");
    }


    @Override
    public void onMessageSent() {
        Fragment fragment = ResultFragment.newInstance(10, "");
        UiHelper.replaceFragmentWithSlide(this, fragment, "ResultFragment");

    }

    @Override
    public void onFaqRequested() {
        // FAQ opens as a separate activity, so this flow stays underneath it.
        Intent intent = new Intent(this,FAQActivity.class);
        startActivity(intent);
    }

    @Override
    public void onHomeRequested() {
        // Removes only the topmost back-stack entry.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onSetupSelected() {
        // Only the serial is carried. ssid and pw are empty, so SetupWiFiActivity receives a
        // WifiConfigInfo with no network credentials.
        CameraSetupWifiDTO cameraSetupWifiDTO = new CameraSetupWifiDTO(1, presenter.settedInfo.getSerial(), "", "", true, null);
        Intent intent = new Intent(this, SetupWiFiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CAMERA", CameraSetupWifiDTOKt.toWifiConfigInfo(cameraSetupWifiDTO));
        intent.putExtras(bundle);
        // Launched through the activity result helper so the setup activity's result comes back here.
        activityResult.launchInput(intent);
    }

    @Override
    public void onPrimaryAction() {

    }

    @Override
    public void onSecondaryAction() {

    }

    @Override
    public void onTertiaryAction() {
        WifiConfigResult.WifiSettedInfo settedInfo = presenter.settedInfo;
        // When the camera is online, exactly three entries are popped. When it is offline, the
        // loop pops count minus one entries. Because popBackStack only queues the pop, the count
        // stays fixed while the loop runs: with 4 entries, i runs 1, 2, 3, giving three pops and
        // leaving the bottom entry.
        if (settedInfo.isOnline()) {
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().popBackStack();
        } else {
            for (int i = 1; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onContinue() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onNavigateBack() {

    }

    @Override
    public void onCancelWifiSetup() {

    }

    @Override
    public void onRetrySetup() {

    }

    @Override
    public void onClearResults() {

    }

    @Override
    public void onResetupDone() {
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public void onRetryConnection() {

    }

    @Override
    public void onStepChanged(int step) {

    }

    /**
     * These remaining callbacks are no-ops in this activity.
     */
    @Override public void onApConnected() {}
    @Override public void onWifiConfigSelected(WifiConfigInfo info) {}
    @Override public void onWifiConfigAction(WifiConfigInfo info) {}
    @Override public void onReloadDevices() {}
    @Override public void onDestroy() {
        // Disposing before super stops a pending load from onShowError from reaching onConfigReady
        // after destruction. A CompositeDisposable also disposes anything added to it after this
        // point at once.
        presenter.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onWifiConfigSaved(WifiConfigInfo wifiConfigInfo) {
        // Opens the troubleshooting screen with code 1 and the saved config. It is tagged
        // "ResultFragment", the same tag the result screens use.
        Fragment fragment = TroubleshootFragment.Companion.newInstance(1
                , new ArrayList<>(Arrays.asList(wifiConfigInfo))
        );
        // The Slide enter and exit transitions are set on the fragment itself before it is handed
        // to the helper.
        fragment.setEnterTransition(new Slide());
        fragment.setExitTransition(new Slide());
        UiHelper.replaceFragmentWithSlide(this, fragment, "ResultFragment");
    }
}
