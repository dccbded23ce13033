/*
 * Shows the server's error message and clears the presenter's isBusy flag, as
 * AcquaintanceResultCallBack does after showing its sheet. onFailure does nothing, so isBusy keeps
 * its value on a failure.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

class StrangerLoadErrorCallBack implements OnErrorCallBackApi {
    public final StrangerDetectPresenter presenter;

    public StrangerLoadErrorCallBack(StrangerDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int codeStatus, String message) {
        presenter.view.showMessage(message);
        presenter.isBusy = false;
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
