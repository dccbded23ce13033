/*
 * Serves as the RxJava filter for both member-list API calls. Each response goes to
 * presenter.handleApiError, whose boolean decides whether the response reaches the subscriber's
 * onSuccess. The mode picks the error handler: mode 0, used by loadMembers, only shows the error
 * message; any other mode, used by the revoke, shows the message and then reloads the member list.
 */
package vn.belvelin.camera.ui.setting.shareCamera.list;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

public final class MemberListResultFilter
    implements Predicate<Result> {
    public final int mode;
    public final MemberListPresenter presenter;

    public MemberListResultFilter(MemberListPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    // Mode 0 filters the member list response, any other mode the revoke response
    @Override
    public boolean test(Result resultApi) {
        switch (mode) {
            case 0:
                return presenter.handleApiError(resultApi, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int code, String message) {
                        // Failures reported through onFailure show nothing in either mode; only
                        // onError shows a message.
                        presenter.view.showMessage(message);
                    }

                    @Override
                    public void onFailure(Failure failure) {

                    }
                });
            default:
                return presenter.handleApiError(resultApi, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int code, String message) {
                        presenter.view.showMessage(message);
                        // Even a failed revoke refetches the members, so the shown list matches
                        // what the server returns.
                        presenter.loadMembers();
                    }

                    @Override
                    public void onFailure(Failure failure) {

                    }
                });

        }
    }
}
