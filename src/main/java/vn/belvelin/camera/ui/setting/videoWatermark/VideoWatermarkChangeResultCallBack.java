/*
 * Applies the set response through the observer's presenter. onResult stores the returned settings
 * and shows the message, while the success, data, message and finished callbacks are empty.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import java.util.List;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Result callback for the set request; only onResult acts.
 */
class VideoWatermarkChangeResultCallBack implements OnResultApiCallBack<SettingCameraVideoWatermark> {
    /**
     * Held only to reach parent.presenter.
     */
    public final VideoWatermarkChangeObserver parent;

    public VideoWatermarkChangeResultCallBack(VideoWatermarkChangeObserver parent) {
        this.parent = parent;
    }

    /**
     * Empty, so when handleResult calls this instead of onResult, the stored settings stay
     * unchanged.
     */
    @Override
    public void onSuccess(Object data) {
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

    @Override
    public void onResult(Object data, String message) {
        // The server's returned settings replace the local ones, possibly with null, and the icon
        // then shows off.
        parent.presenter.watermarkSettings = (SettingCameraVideoWatermark) data;
        // The message is shown after the settings are replaced, whatever they contain.
        parent.presenter.view.showMessage(message);
    }
}
