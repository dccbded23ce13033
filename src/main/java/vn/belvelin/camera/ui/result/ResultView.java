package vn.belvelin.camera.ui.result;

import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * View contract for ResultFragment
 */
public interface ResultView extends IView {

    /**
     * View contract methods carry no arguments except showMessage and showAddCameraFailed, so each
     * screen state builds its own content.
     */
    void showMessage(String message);

    void showDeviceList();

    void showEmptyState();

    void showCompleted();

    void showTimeout();

    void showAddDevice();

    void showWifiList();

    void hideProgress();

    void showNextStep();

    void showPrevStep();

    void showDeviceName();

    void showSetupSuccess();

    void showFailureMessage();

    void showPlaces();

    void showPlaceError();

    void showAddCameraFailed(String errorMessage);

    void showErrorDetails();

    void showRetryButton();

    void showFinishOption();

    void showSkipOption();

    void showRetryOption();

    void showWifiPassword();

    void showNetworkName();

    void showCancelOption();

    void showIdleState();

    void showPermissionDenied();

    void showHelp();

    void showConnecting();

    void showCountdown();
}
