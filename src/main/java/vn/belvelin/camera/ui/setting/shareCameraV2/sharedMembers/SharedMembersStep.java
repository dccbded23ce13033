/*
 * Implements every per-stage operator of the presenter's RxJava chains in one class, choosing the
 * behaviour by the type code fixed at construction. As a Function, 0 requests the sharer list, 1
 * maps stored shares to members, and other codes request suggestions; as a Consumer, 0 reloads on
 * a status row, 1 and 2 handle sharer and suggestion results, and others handle revoke results; as
 * a Predicate, 0 and 2 route API errors to the sharer and suggestion callbacks, others to the
 * revoke one. Each instance calls back into the presenter it holds.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.utils.algorithm.AlgorithmJava;

public final class SharedMembersStep implements Consumer, Predicate, AlgorithmJava.OnCallBackRemoveMemberShare, Function {

    public final int type;
    public final SharedMembersPresenter presenter;

    @Override
    public boolean test(Object o) {
        // The returned value decides whether filter passes the Result on; when handleApiError
        // returns false the subscriber gets no success value.
        switch (type) {
            case 0: {
                Result response = (Result) o;
                return presenter.handleApiError(response, new SharedMembersSharerErrorCallBack(presenter));
            }
            case 2: {
                Result response = (Result) o;
                return presenter.handleApiError(response, new SharedMembersSuggestionErrorCallBack(presenter));
            }
            // Covers type 1 and every other value; it reports errors through showSnackBar.
            default: {
                Result response = (Result) o;
                return presenter.handleApiError(response, new SharedMembersRevokeErrorCallBack(presenter));
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0: {
                RStatus status = (RStatus) o;
                // A null status does nothing; otherwise both lists are reloaded and the matched
                // row is deleted, so it does not stay in the table.
                if (status != null) {
                    presenter.fetchSharers(false);
                    presenter.fetchSuggestions();
                    StatusDao dao = DbProvider.getInstance().getStatusDao();
                    RStatus[] statuses = {status};
                    dao.delete(statuses);
                }
                return;
            }
            // Runs inside doOnSuccess, ahead of the filter, so handleResult sees every Result,
            // including ones the filter later drops.
            case 1: {
                Result response = (Result) o;
                BasePresenterV2.handleResult(response, new SharedMembersSharerResultCallBack(presenter));
                return;
            }
            case 2: {
                Result response = (Result) o;
                BasePresenterV2.handleResult(response, new SharedMembersSuggestionResultCallBack(presenter));
                return;
            }
            default: {
                Result response = (Result) o;
                BasePresenterV2.handleResult(response, new SharedMembersRevokeResultCallBack(presenter));
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0: {
                // Reads the presenter's serial when flatMap calls this, after the timer fires, not
                // when the chain was built.
                return RestApiFactory.Companion.getInstance().getClient().getCameraSharerList(presenter.serial);
            }
            case 1: {
                // Each RCameraShares row becomes SharerMember(phone, user name) in the same order;
                // two rows give two members, and an empty list gives an empty list.
                List list = (List) o;
                ArrayList members = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    RCameraShares shares = (RCameraShares) list.get(i);
                    members.add(new SharerMember(shares.sharerPhoneNumber, shares.sharerUserName));
                }
                return members;
            }
            default: {
                // Reached by type 2 from fetchSuggestions, and by any code other than 0 and 1.
                return RestApiFactory.Companion.getInstance().getClient().getSharerSuggestionList(presenter.serial);
            }
        }
    }

    public SharedMembersStep(SharedMembersPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
