/*
 * Declares four callbacks: a boolean result, a text message, retry and close.
 */
package vn.belvelin.camera.ui.setting.guardZonesV2.inf;

public interface GuardZoneV2Callback {
    void onResult(boolean isSetting);

    void onMessage(String message);

    void onRetry();

    void onClose();
}
