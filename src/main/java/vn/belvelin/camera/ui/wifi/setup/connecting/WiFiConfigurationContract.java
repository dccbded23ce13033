/*
 * Pairs the View and Presenter interfaces of the Wi-Fi connecting screen. The fragment implements
 * View and calls the Presenter to start, cancel or drop the connection and to read the config
 * info, the current step and the retry, connecting and AP-mode flags. View exposes the countdown,
 * status text, step display and navigation calls.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import vn.belvelin.camera.domain.entities.WifiSetupStep;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.base.IPresenter;
import vn.belvelin.camera.presentation.core.v2.IView;

public interface WiFiConfigurationContract extends IView {
    interface View extends IView {
        void closeFragment();

        void navigateBack();

        void startCountdown(int time);

        void showRecheckText();

        void onSkip();

        void showStep(WifiSetupStep step);

        void proceedToNextStep();

        void onCancel();

        void onWifiSetupDone();
    }

    interface Presenter extends IPresenter {
        void cancelConnect();

        void setConfigInfo(WifiConfigInfo configInfo);

        void startConnect();

        void setStep(WifiSetupStep step);

        WifiSetupStep getStep();

        WifiConfigInfo getConfigInfo();

        boolean isRetry();

        boolean isConnecting();

        boolean isApMode();

        void disconnect();
    }
}
