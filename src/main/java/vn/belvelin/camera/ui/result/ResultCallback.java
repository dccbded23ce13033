/*
 * Declares the actions a result screen can report to its host. Most take no arguments; the Wi-Fi
 * config methods carry a WifiConfigInfo and onStepChanged an int step. ResultClickListener calls
 * four of them from button clicks: the primary, secondary and tertiary actions and
 * onWifiConfigAction.
 */
package vn.belvelin.camera.ui.result;

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;

/**
 * Callback interface for ResultFragment
 */
public interface ResultCallback {

    // Primary action callback
    void onPrimaryAction();

    // Secondary action callback
    void onSecondaryAction();

    // Tertiary action callback
    void onTertiaryAction();

    void onContinue();

    void onConfirm();

    void onRetrySetup();

    void onCancelWifiSetup();

    void onConfigWifiSuccess();

    void onOpenHelp();

    void onRetryConnection();

    void onNavigateBack();

    void onReloadDevices();

    void onRefresh();

    void onShowEmptyState();

    void onShowLoading();

    void onShowError();

    void onClearResults();

    // WiFi configuration callbacks
    void onWifiConfigSelected(WifiConfigInfo config);

    /**
     * Receives the presenter's wifiConfig, which stays null when the opening bundle held no config
     * list.
     */
    void onWifiConfigAction(WifiConfigInfo config);

    void onWifiConfigSaved(WifiConfigInfo config);

    // Step callback
    void onStepChanged(int step);
}
