/*
 * Fetches the member list for a camera serial and passes it to the attached view, reporting API
 * errors through the same view. The constructor registers the presenter as its own error listener,
 * so onMessageError receives failures routed through checkErrorApi. On subscribe it adds the
 * disposable to the composite and shows loading; members reach showMembers only when the
 * response's success flag is set.
 */
package vn.belvelin.camera.ui.setting.shareCamera.shareCamera;

import f.a.o;

import l.z.a.c_2;

import app.camera.common.api.client.ApiClientHolder;
import app.camera.common.api.callback.ApiErrorListener;
import app.camera.common.api.response.ShareMemberResponse;
import app.camera.common.ui.setting.share.exist.ShareCameraExistView;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ShareCameraExistMemberPresenter extends BasePresenter<ShareCameraExistView> implements ApiErrorListener {
    public ShareCameraExistMemberPresenter() {
        setOnErrorCallBackApi(this);
    }

    // Loads the members of the camera and shows them when the request succeeds.
    public void fetchMembers(String serial) {
        // checkErrorApi is attached before subscribing, so request errors go through the
        // presenter's error handling rather than through onError.
        ApiClientHolder.getInstance().getApiService().getMembers(serial).i(f.a.b0.a_2.c).g(f.a.v.a.a_2.a()).d(this::checkErrorApi).a(new o() {
            @Override
            public void a(Object result) {
                c_2 response = (c_2) result;
                // The body is read from response.a.b and cast to ShareMemberResponse. If success
                // is false, the view gets no call at all.
                if (((ShareMemberResponse) response.a.b).success) {
                    ShareCameraExistMemberPresenter.this.getView().showMembers(((ShareMemberResponse) response.a.b).members);
                }
            }

            @Override
            public void onSubscribe(f.a.w.c_2 disposable) {
                // Adding the disposable to the composite comes before showing loading, which ties
                // the request to the presenter's disposables.
                ShareCameraExistMemberPresenter.this.addIntoComposite(disposable);
                ShareCameraExistMemberPresenter.this.getView().showLoading();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }
        });
    }

    @Override
    public void onMessageError(String message, int code) {
        getView().showErrorMessage(message);
    }
}
