/*
 * Error handler whose onError shows the server message in a snackbar. onFailure is empty, so a
 * Failure gives the user no feedback from here.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error handler for the request whose result is checked by the default branch of
 * SharedMembersStep.test.
 */
class SharedMembersRevokeErrorCallBack implements OnErrorCallBackApi {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onFailure(Failure message) {
    }

    @Override
    public final void onError(int code, String message) {
        // The code argument is not used; only the message is shown.
        this.presenter.view.showSnackBar(message);
    }

    public SharedMembersRevokeErrorCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
