/*
 * Delivers a loaded watermark setting to the presenter. onSuccess casts the data, stores it as
 * watermarkSettings and then calls the view's onWatermarkLoaded. Every other callback is empty.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Result callback for the load; only onSuccess acts.
 */
class VideoWatermarkLoadResultCallBack implements OnResultApiCallBack<SettingCameraVideoWatermark> {
    public final VideoWatermarkLoadObserver parent;

    public VideoWatermarkLoadResultCallBack(VideoWatermarkLoadObserver parent) {
        this.parent = parent;
    }

    /**
     * Empty, so a result reported through onResult is neither stored nor shown.
     */
    @Override
    public void onResult(Object data, String message) {

    }

    @Override
    public void onSuccess(Object data) {
        // The settings are stored first so the view reads the new values when it redraws.
        parent.presenter.watermarkSettings = (SettingCameraVideoWatermark) data;
        // Called even when data is null, in which case watermarkSettings has already become null.
        parent.presenter.view.onWatermarkLoaded();
    }

    @Override
    public void onData(List<SettingCameraVideoWatermark> datas) {

    }

    @Override
    public void onMessage(String message, int countRes, List<SettingCameraVideoWatermark> datas) {
    }

    @Override
    public void onFinished(Object data) {
    }
}
