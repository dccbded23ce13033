/*
 * Handles API errors of the watermark set request by showing the message through the view's
 * showMessage. The error code is not used, and a Failure is dropped without any feedback.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error handler for the set filter; it reports API errors with their message.
 */
class VideoWatermarkChangeErrorCallBack implements OnErrorCallBackApi {
    public final VideoWatermarkPresenter presenter;

    public VideoWatermarkChangeErrorCallBack(VideoWatermarkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message) {
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
