/*
 * Handles API errors for the camera information screen by passing each error message to the
 * attached view.
 */
package vn.belvelin.camera.ui.setting.information;

import common.app.base.network.callback.ApiErrorCallback;
import common.app.base.screen.setting.information.CamInfoView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class CamInfoPresenter extends BasePresenter<CamInfoView> implements ApiErrorCallback {
    public CamInfoPresenter() {
        // The presenter registers itself as its own error callback, so onMessageError below
        // receives the failures.
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String message, int idEvent) {
        getView().showErrorMessage(message);
    }
}
