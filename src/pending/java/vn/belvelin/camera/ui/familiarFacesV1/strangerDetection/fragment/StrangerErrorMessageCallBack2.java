/*
 * Behaves exactly like StrangerErrorMessageCallBack: onError shows the server message through the
 * view and touches no presenter state, and onFailure does nothing.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

class StrangerErrorMessageCallBack2 implements OnErrorCallBackApi {
    public final StrangerDetectPresenter presenter;

    public StrangerErrorMessageCallBack2(StrangerDetectPresenter presenter) {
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
