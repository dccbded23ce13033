/*
 * Implements the result interface for the change request with empty methods, apart from onResult.
 * onResult goes through the owning observer to tell the presenter's view that the setting was
 * saved. Success bodies, messages, lists and finish events are all ignored.
 */
package vn.belvelin.camera.ui.wifi.config.addPassWordWiFi;

import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Result callback for the change request; only onResult moves the flow on.
 */
class ChangeWifiResultCallBack implements OnResultApiCallBack<Object> {
    /**
     * The presenter is reached through owner.presenter, so this callback keeps no presenter of its
     * own.
     */
    public final ChangeWifiObserver owner;

    public ChangeWifiResultCallBack(ChangeWifiObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object responseBody) {
    }

    @Override
    public final void onResult(Object object, String msg) {
        // The setting counts as saved only when handleResult calls onResult.
        this.owner.presenter.view.onSettingSaved();
    }

    @Override
    public final void onMessage(String msg, int code, List<Object> data) {
    }

    @Override
    public final void onFinished(Object typeFinished) {
    }

    @Override
    public final void onData(List<Object> data) {
    }
}
