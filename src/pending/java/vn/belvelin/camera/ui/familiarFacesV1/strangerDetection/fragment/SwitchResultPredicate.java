/*
 * A single RxJava Predicate class that covers three error handlers. type picks which
 * StrangerDetectPresenter handler object gets built, and test returns handleApiError's boolean for
 * the Result.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class SwitchResultPredicate implements Predicate {
    public final int type;
    public final StrangerDetectPresenter presenter;

    public SwitchResultPredicate(StrangerDetectPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final boolean test(Object obj) {
        // Type 0 builds StrangerDetectPresenter$2 and type 1 builds StrangerDetectPresenter$7. Any
        // other value, negatives included, falls through to StrangerDetectPresenter$4.
        switch (this.type) {
            case 0:
                return this.presenter.handleApiError((Result) obj, new StrangerDetectPresenter$2(this.presenter));
            case 1:
                return this.presenter.handleApiError((Result) obj, new StrangerDetectPresenter$7(this.presenter));
            default:
                return this.presenter.handleApiError((Result) obj, new StrangerDetectPresenter$4(this.presenter));
        }
    }
}
