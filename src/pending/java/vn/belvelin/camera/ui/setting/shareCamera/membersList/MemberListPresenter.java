/*
 * Fetches the members a camera is shared with and hands them to a MemberListView. The constructor
 * registers the presenter as its own OnErrorCallBackApi, and onMessageError passes the message to
 * the view's showMessageError, ignoring code. loadMembers gives the request checkErrorApi together
 * with an observer that shows loading and then the members.
 */
package vn.belvelin.camera.ui.setting.shareCamera.membersList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import l.t;
import l.z.a.c_2;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import main.app.camera.api.client.ApiClientHolder;
import main.app.camera.api.response.MemberListResponse;
import main.app.camera.ui.setting.share.members.MemberListView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class MemberListPresenter extends BasePresenter<MemberListView> implements OnErrorCallBackApi {

    public MemberListPresenter() {
        setOnErrorCallBackApi(this);
    }

    @Override
    public void onMessageError(String msg, int code) {
        getView().showMessageError(msg);
    }

    /**
     * Every call starts a new request for the given serial. onSubscribe hands the Disposable to
     * addIntoComposite and shows loading.
     */
    public void loadMembers(String serial) {
        ApiClientHolder.getInstance().getService().getSharedMembers(serial)
                .i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .d(this::checkErrorApi)
                .a(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addIntoComposite(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onNext(Object result) {
                        // The result is unwrapped through c_2's a and then t's b into a
                        // MemberListResponse. Members reach the view only when that body is
                        // non-null and success is true; in every other case onNext does nothing.
                        t response = ((c_2) result).a;
                        MemberListResponse body = response != null ? (MemberListResponse) response.b : null;
                        if (body != null && body.success) {
                            getView().showMembers(body.members);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
