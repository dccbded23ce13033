package vn.belvelin.camera.ui.setting.videoWatermark;

import vn.belvelin.camera.presentation.core.v2.IView;

/**
 * Callbacks for the watermark screen: one after settings load, one for showing a message.
 */
public interface VideoWatermarkView extends IView {
    void onWatermarkLoaded();

    void showMessage(String message);
}
