/*
 * Error handler for the sharer request. onError shows the message through showMessage and stops
 * the refresh indicator, while a Failure is ignored.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

/**
 * Error handler for the sharer request. It hides the loading indicator because the success
 * observer is never reached when the filter drops the result.
 */
class SharedMembersSharerErrorCallBack implements OnErrorCallBackApi {

    public final SharedMembersPresenter presenter;

    @Override
    public final void onFailure(Failure message) {
    }

    @Override
    public final void onError(int code, String message) {
        presenter.view.showMessage(message);
        // The indicator is stopped here as well as in SharedMembersSharerObserver.onSuccess, so it
        // also ends on an API error.
        presenter.view.stopRefreshing();
    }

    public SharedMembersSharerErrorCallBack(SharedMembersPresenter presenter) {
        this.presenter = presenter;
    }

}
