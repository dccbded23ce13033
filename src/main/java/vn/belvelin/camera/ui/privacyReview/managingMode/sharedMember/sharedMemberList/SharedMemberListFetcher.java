/*
 * Plays two stream roles. As a Function it ignores its input and requests page presenter.page of
 * the privacy sharer list, ten entries per page. As a Consumer it hands each Result to
 * BasePresenterV2.handleResult with a SharedMemberPageResultCallback bound to the same presenter.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class SharedMemberListFetcher implements Consumer, Function {
    public final PRSharedMemberListPresenter presenter;

    public SharedMemberListFetcher(PRSharedMemberListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        BasePresenterV2.handleResult(result, new SharedMemberPageResultCallback(presenter));
    }

    @Override
    public Object apply(Object o) {
        // presenter.page is read each time apply runs, so the page must be set before each
        // emission.
        return RestApiFactory.getInstance().getClient().getPrivacySharerList(presenter.page, 10);
    }
}
