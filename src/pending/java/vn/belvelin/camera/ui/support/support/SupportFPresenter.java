/*
 * Presenter that registers itself as the API error callback when constructed and forwards each
 * error message to the view's showErrorMessage, ignoring the error code.
 */
package vn.belvelin.camera.ui.support.support;

import app.camera.shared.network.callback.ApiErrorCallback;
import app.camera.shared.ui.support.topics.SupportView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class SupportFPresenter extends BasePresenter<SupportView> implements ApiErrorCallback {
    public SupportFPresenter() {
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String errorMessage, int errorCode) {
        this.getView().showErrorMessage(errorMessage);
    }
}
