/*
 * Shows the server's error message through the presenter's view and changes no presenter state.
 * onFailure ignores the failure, so nothing is shown for it.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

class StrangerErrorMessageCallBack implements OnErrorCallBackApi {
    public final StrangerDetectPresenter presenter;

    public StrangerErrorMessageCallBack(StrangerDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int codeStatus, String message) {
        presenter.view.showMessage(message);
    }

    @Override
    public void onFailure(Failure failure) {

    }
}
