/*
 * Runs the camera Wi-Fi setup flow as fragments in one container. It starts with WifiSetupFragment
 * for the camera in the launch intent, replaces it with WiFiConfigurationFragment on submit, and
 * then with TroubleshootFragment or a ResultFragment depending on the step reached. The activity
 * is the callback for each of these screens. Back-type actions pop one, two or three back-stack
 * entries to return to an earlier step, and final confirmations go to the main activity. The
 * presenter holds the camera info read from the intent extras, and several handlers build their
 * next screen from it.
 */
package vn.belvelin.camera.ui.wifi.setup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.transition.Slide;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO;
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTOKt;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3Kt;
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult;
import vn.belvelin.camera.ui.result.ResultCallback;
import vn.belvelin.camera.ui.result.ResultFragment;
import vn.belvelin.camera.ui.troubleshoot.TroubleshootContract;
import vn.belvelin.camera.ui.troubleshoot.TroubleshootFragment;
import vn.belvelin.camera.ui.wifi.setup.connecting.WiFiConfigurationCallback;
import vn.belvelin.camera.ui.wifi.setup.connecting.WiFiConfigurationFragment;
import vn.belvelin.camera.ui.wifi.setup.pw.WifiSetupFragment;
import vn.belvelin.camera.ui.wifi.setup.pw.inf.WifiSetupCallback;
import vn.belvelin.camera.utils.network.NetworkConnectedFactory;
import vn.belvelin.camera.utils.uiHelper.IntentUtils;

public class SetupWiFiActivity extends BaseActivityV3<ActivityCommonBinding> implements
    SetupWiFiView,
    WifiSetupCallback,
    WiFiConfigurationCallback,
    ResultCallback,
    TroubleshootContract.CallBack
{

    /**
     * Created in initViews from the launch intent; null before that call.
     */
    public SetupWiFiPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A new presenter is built on every initViews, recreation included, from the current
        // intent's extras.
        presenter = new SetupWiFiPresenter(getIntent().getExtras());

        WifiSetupFragment wifiSetupFragment = new WifiSetupFragment();
        Bundle bundle = new Bundle();
        // Same 'CAMERA' key that the presenter reads and onShowLoading writes.
        bundle.putParcelable("CAMERA", presenter.cameraInfo);
        wifiSetupFragment.setArguments(bundle);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            UiHelper.addFragmentWithFade(this, wifiSetupFragment, "WifiSetupFragment");
        }
    }

    @Override
    public void onWifiReady() {
        // Pops one entry to go back one step; onRefresh does the same.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onRefresh() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onWifiConfigSubmitted(WifiConfigInfo info) {
        // Moves on to the configuration screen with the info the setup fragment submitted, passed
        // under 'CAMERA'.
        WiFiConfigurationFragment wiFiConfigurationFragment = new WiFiConfigurationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CAMERA", info);
        wiFiConfigurationFragment.setArguments(bundle);
        UiHelper.replaceFragmentWithSlide(this, wiFiConfigurationFragment, "WiFiConfigurationFragment");
    }

    @Override
    public void onWifiConfigSelected(WifiConfigInfo wifiInfo) {

    }

    @Override
    public void onWifiConfigSaved(WifiConfigInfo wifiInfo) {

    }

    @Override
    public void onContinue() {

    }

    @Override
    public void onRetryConnection() {
        // popBackStack is asynchronous, so the three calls are queued and run in order, removing
        // the top three entries; onReloadDevices does the same.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onReloadDevices() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onWifiConfigAction(WifiConfigInfo cameraInfo) {
        // Mode follows the launch camera's type, not cameraInfo's: type 0 gives 0 and any other
        // value gives 1, so type 2 gives 1. The troubleshoot screen gets cameraInfo as a one-item
        // list.
        int mode = presenter.cameraInfo.getType()==0?0:1;
        Fragment f = TroubleshootFragment.Companion.newInstance(mode, new ArrayList<>(Arrays.asList(cameraInfo)));
        // Slide transitions are set only after a successful send of the Wi-Fi info; the tag is the
        // same one the result screens use.
        if(cameraInfo.isSendWifiInfoSuccess()){
            f.setEnterTransition(new Slide());
            f.setExitTransition(new Slide());
        }
        UiHelper.replaceFragmentWithSlide(this, f, "ResultFragment");
    }

    @Override
    public void onSkipRequested() {
        // Skipping shows a result screen of type 2 for the launch camera.
        ResultFragment f = ResultFragment.newInstanceWithList(2, new ArrayList<>(Arrays.asList(presenter.cameraInfo)));
        UiHelper.replaceFragmentWithSlide(this, f, "ResultFragment");
    }

    @Override
    public void onCancelWifiSetup() {

    }

    @Override
    public void onShowLoading() {
        // Builds a type 0 entry for the same serial with empty SSID and key and no mode details;
        // the new instance's presenter reads it back under 'CAMERA'.
        CameraSetupWifiDTO dto = new CameraSetupWifiDTO(0, presenter.cameraInfo.getSerial(),"", "", true, null);
        Intent intent = new Intent(this, SetupWiFiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CAMERA", CameraSetupWifiDTOKt.toWifiConfigInfo(dto));
        intent.putExtras(bundle);
        // NEW_TASK together with CLEAR_TASK clears the current task before starting, so the new
        // instance replaces this one instead of stacking above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activityResult.launchInput(intent);
    }

    @Override
    public void onConfigStep(int type, WifiConfigInfo info) {
        UiHelper.replaceFragmentWithSlide(this, ResultFragment.newInstanceWithList(type, new ArrayList<>(Arrays.asList(info))), "ResultFragment");
    }

    @Override
    public void onBackRequested() {
        // action is empty, so the first branch is taken and the plain system Wi-Fi settings screen
        // is requested.
        String action = "";
        Intent intent = StringUtils.isEmpty(action)?
            new Intent(Settings.ACTION_WIFI_SETTINGS):
            new Intent(Settings.ACTION_WIFI_SETTINGS, Uri.parse(action));

        IntentUtils.startActivitySafely(this, intent);
    }

    @Override
    public void onShowEmptyState() {

    }

    @Override
    public void onShowError() {

    }

    @Override
    public void onSetupFinished() {
        LiveData instance;
        // Creates the shared instance lazily under a lock on the class, so two threads cannot each
        // create one.
        synchronized (NetworkConnectedFactory.class) {
            if (NetworkConnectedFactory.instance == null) {
                NetworkConnectedFactory.instance = new NetworkConnectedFactory();
            }
            instance = NetworkConnectedFactory.instance;
        }
        // Removes every observer this activity registered on that LiveData.
        instance.removeObservers(this);
    }


    @Override
    public void onConfigWifiSuccess() {

    }

    @Override
    public void onSecondaryAction() {
        // Pops two entries; onPrimaryAction does the same.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onResetupDone() {
        // Resetup done, help and confirm all end by going to the main activity.
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public void onStepChanged(int step) {
        // Shows a result screen for the given step with the launch camera; the singleton list is
        // copied into an ArrayList, as in the other result calls.
        List<WifiConfigInfo> list = Collections.singletonList(presenter.cameraInfo);
        UiHelper.replaceFragmentWithSlide(this, ResultFragment.newInstanceWithList(step, new ArrayList<>(list)), "ResultFragment");
    }

    @Override
    public void onHomeRequested() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onOpenHelp() {
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public void onConfirm() {
        BaseActivityV3Kt.navigateToMainActivity(this);
    }

    @Override
    public void onRetrySetup() {

    }

    @Override
    public void onClearResults() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onNavigateBack() {

    }

    @Override
    public void onTertiaryAction() {

    }

    @Override
    public void onApConnected() {
        UiHelper.replaceFragmentWithSlide(this, ResultFragment.newInstance(17,""), "ResultFragment");
    }

    @Override
    public void onPrimaryAction() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.popBackStack();
        supportFragmentManager.popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. It is forwarded as a fragment result under
        // 'SETUP_WIFI', with the OnCheckSSID value under 'BUNDLE ANY', to any fragment listening
        // on the activity's support fragment manager; resultCode and data are not read.
        if(requestCode == 1205){
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE ANY", DataFragmentResult.OnCheckSSID.INSTANCE);
            getSupportFragmentManager().setFragmentResult("SETUP_WIFI", bundle);
        }
    }
}
