/*
 * Handles errors when revoking a share. The message is passed to the presenter's view as a
 * snackbar, and neither the presenter's items nor its refreshing flag is touched. Failure objects
 * and error codes produce nothing.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Revoke errors are shown as a snackbar without changing the list.
 */
class RevokeShareErrorCallback implements OnErrorCallBackApi {
    @Override
    public final void onFailure(Failure failure) {
    }

    @Override
    public final void onError(int errorCode, String message) {
        // Only the message reaches the snackbar; errorCode plays no part.
        this.presenter.view.showSnackBarMessage(message);
    }

    public final PRSharedMemberListPresenter presenter;

    public RevokeShareErrorCallback(PRSharedMemberListPresenter presenter) {
        this.presenter = presenter;
    }
}
