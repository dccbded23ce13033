/*
 * Handles API errors from the suggestion request by passing the message to the view's showMessage.
 * The code is not used, and a Failure changes nothing.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error handler for the suggestion request; it shows the server message.
 */
class SharedMembersSuggestionErrorCallBack implements OnErrorCallBackApi {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onFailure(Failure message) {
    }

    @Override
    public final void onError(int code, String message) {
        // Unlike the sharer error handler, this one does not stop the refresh indicator.
        this.presenter.view.showMessage(message);
    }

    public SharedMembersSuggestionErrorCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
