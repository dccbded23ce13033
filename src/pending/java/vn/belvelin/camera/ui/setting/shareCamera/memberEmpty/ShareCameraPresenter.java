/*
 * Presenter for the share screen that registers itself as its own OnErrorCallBackApi.
 * onMessageError passes only the message to the view's onShareFailed and ignores code.
 */
package vn.belvelin.camera.ui.setting.shareCamera.memberEmpty;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ShareCameraPresenter extends BasePresenter<ShareCameraView> implements OnErrorCallBackApi {
    public ShareCameraPresenter() {
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String msg, int code) {
        getView().onShareFailed(msg);
    }
}
