/*
 * Handles a failed fetch of the shared-member list by writing straight into the presenter's shared
 * state (the refreshing flag and items) and then asking its view to redraw. Failure objects cause
 * no action.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * A fetch error clears the list and shows the empty state, with refreshing reset so later page
 * results use showLoadedPage.
 */
class SharedMemberListErrorCallback implements OnErrorCallBackApi {
    @Override
    public final void onFailure(Failure failure) {
    }

    @Override
    public final void onError(int errorCode, String message) {
        // The message is shown before the list is emptied; errorCode is ignored.
        presenter.view.showMessage(message);
        presenter.refreshing = false;
        // The list is cleared before showLoadedPage so the empty view and add button appear.
        presenter.items.clear();
        presenter.view.showLoadedPage();
    }

    public final PRSharedMemberListPresenter presenter;

    public SharedMemberListErrorCallback(PRSharedMemberListPresenter presenter) {
        this.presenter = presenter;
    }
}
