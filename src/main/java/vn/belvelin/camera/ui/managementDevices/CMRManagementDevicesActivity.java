/*
 * Hosts the device-management screens in one activity. initViews places the device list, and
 * callbacks from child fragments either push scan or result screens or unwind the back stack.
 * Screens talk back through fragment results on this activity's fragment manager, such as the
 * "ABC" key that ListDevicesFragment registers for in onCreate. Each pushed screen is told its
 * mode through a PK_KEY argument, so these values must match what that fragment reads.
 */
package vn.belvelin.camera.ui.managementDevices;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.CoreView;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.ui.managementDevices.devices.ListDevicesFragment;
import vn.belvelin.camera.ui.managementDevices.devices.inf.ListDevicesCallback;
import vn.belvelin.camera.ui.result.ResultCallback;
import vn.belvelin.camera.ui.result.ResultFragment;
import vn.belvelin.camera.ui.resultV2.ResultV2CallBack;
import vn.belvelin.camera.ui.resultV2.ResultV2Fragment;
import vn.belvelin.camera.ui.scanQr.ScanFragment;
import vn.belvelin.camera.ui.scanQr.inf.ScanCallback;

public class CMRManagementDevicesActivity extends BaseActivityV3<ActivityCommonBinding> implements
        ListDevicesCallback,
        ResultV2CallBack,
        ScanCallback,
        ResultCallback,
        CoreView {


    @Override
    public final void onRefresh() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public final void onContinue() {

    }

    @Override
    public final void onSecondaryAction() {

    }

    @Override
    public final void onOpenHelp() {

    }

    @Override
    public final void onPrimaryAction() {

    }

    @Override
    public final void onStepChanged(int step) {

    }

    @Override
    public final void onWifiConfigSaved(WifiConfigInfo config) {

    }

    @Override
    public final void onCancelWifiSetup() {

    }

    @Override
    public final void onRetryConnection() {

    }

    @Override
    public final void onConfigWifiSuccess() {

    }

    @Override
    public final void onConfirm() {

    }

    @Override
    public final void onTertiaryAction() {

    }

    @Override
    public final void onRetrySetup() {
        FragmentManager fm = getSupportFragmentManager();
        // A null name with the inclusive flag removes every back-stack entry, so all screens
        // pushed over the list are unwound at once.
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        Bundle bundle = new Bundle();
        // Set after unwinding so it reaches the "ABC" listener that ListDevicesFragment registered
        // on this manager; the bundle is empty, so only the key carries meaning.
        fm.setFragmentResult("ABC", bundle);
    }

    @Override
    public final void onTorchChanged(boolean isEnabled) {
        // Picks result mode 13 when the torch is enabled and 14 when it is not.
        ResultFragment fragment = ResultFragment.newInstance(isEnabled ? 13 : 14, "");
        UiHelper.addFragmentWithSlide(this, fragment, "ResultFragment");
    }

    @Override
    public final void onClearResults() {

    }

    @Override
    public final void onPrimaryResult() {

    }

    @Override
    public final void onSecondaryResult() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops only the topmost entry, unlike onRetrySetup, which clears the whole stack.
        fm.popBackStack();
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // The tag lookup keeps a second list from being stacked when the activity is recreated,
        // because the fragment manager restores the earlier list from saved state.
        if (fm.findFragmentByTag("ListDevicesFragment") == null) {
            UiHelper.addFragmentWithFade(this, new ListDevicesFragment(), "ListDevicesFragment");
        }
    }

    @Override
    public final void onNavigateBack() {

    }

    @Override
    public final void onWifiConfigSelected(WifiConfigInfo config) {

    }

    @Override
    public final void onRetry() {
        // ListDevicesFragment calls this when fewer than five devices are listed; the scan screen
        // gets a fresh AddCameraInfoRequest and mode 1.
        AddCameraInfoRequest cameraInfo = new AddCameraInfoRequest();
        Fragment fragment = new ScanFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_TRANSFER", cameraInfo);
        bundle.putInt("PK_KEY", 1);
        fragment.setArguments(bundle);
        UiHelper.addFragmentWithSlide(this, fragment, "ScanFragment");
    }

    @Override
    public final void onWifiConfigAction(WifiConfigInfo config) {

    }

    @Override
    public final void onShowLoading() {

    }

    @Override
    public final void onReloadDevices() {

    }

    @Override
    public final void onShowError() {

    }

    @Override
    public final void onShowEmptyState() {
        FragmentManager fm = getSupportFragmentManager();
        // popBackStack is queued rather than run immediately, so the "XYZ" result is set before
        // the pop happens; a result with no listener yet is held until one registers for the key.
        fm.popBackStack();
        Bundle bundle = new Bundle();
        fm.setFragmentResult("XYZ", bundle);
    }

    @Override
    public final void onAddDevice() {
        // Reached when five or more devices are listed; the result screen runs in mode 2 and shows
        // the limit message read from resources.
        String message = getString(R.string.manager_devices_cannot_connect_anymore);

        Fragment resultFragment = new ResultV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PK_KEY", 2);
        bundle.putString("KEY_MESSAGE", message);
        resultFragment.setArguments(bundle);

        UiHelper.addFragmentWithSlide(this, resultFragment, "ResultV2Fragment");
    }

}
