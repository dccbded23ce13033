package vn.belvelin.camera.ui.setting.shareCamera.memberEmpty;

import main.app.camera.api.callback.OnErrorCallBackApi;
import main.app.camera.ui.setting.share.empty.ShareCameraView;

import vn.belvelin.camera.core.fragment.BasePresenter;

/**
 * Sends API errors for the share request to the view as share failures.
 */
public class ShareCameraPresenter extends BasePresenter<ShareCameraView> implements OnErrorCallBackApi {
    public ShareCameraPresenter() {
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String msg, int code) {
        // The error code is dropped; only the message reaches the view.
        getView().onShareFailed(msg);
    }
}
