/*
 * Result callback created by SharedMembersRevokeObserver. It reaches the view through that
 * observer's presenter. Only onResult does anything, showing its string argument in a snackbar.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import java.util.List;

import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Shows the code passed to onResult for the request observed by SharedMembersRevokeObserver.
 */
class SharedMembersRevokeMessageCallBack implements OnResultApiCallBack<Object> {

    public final SharedMembersRevokeObserver observer;

    @Override
    public final void onMessage(String code, int type, List list) {
    }

    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onFinished(Object data) {
    }

    @Override
    public final void onData(List list) {
    }

    @Override
    public final void onResult(Object data, String code) {
        // The second onResult argument, named code here, is what is shown; the data argument is
        // ignored.
        this.observer.presenter.view.showSnackBar(code);
    }

    public SharedMembersRevokeMessageCallBack(SharedMembersRevokeObserver observer) {
        this.observer = observer;
    }

}
