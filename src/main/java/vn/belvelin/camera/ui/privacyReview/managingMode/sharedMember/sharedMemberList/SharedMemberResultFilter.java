/*
 * Filters Result emissions by delegating the pass-or-drop decision to presenter.handleApiError.
 * The variant fixed at construction only picks which error callback that call receives.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class SharedMemberResultFilter implements Predicate {
    public final int variant;
    public final PRSharedMemberListPresenter presenter;

    public SharedMemberResultFilter(PRSharedMemberListPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public boolean test(Object o) {
        // Assumes each emission is a Result; any other type throws ClassCastException here.
        Result result = (Result) o;
        // Variant 0 reports errors through SharedMemberListErrorCallback; every other value falls
        // through to RevokeShareErrorCallback.
        switch (variant) {
            case 0:
                return presenter.handleApiError(result, new SharedMemberListErrorCallback(presenter));
            default:
                return presenter.handleApiError(result, new RevokeShareErrorCallback(presenter));
        }
    }
}
