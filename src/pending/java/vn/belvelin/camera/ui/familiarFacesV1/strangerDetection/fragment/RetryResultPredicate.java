/*
 * RxJava Predicate that hands each retrofit Result to the presenter's handleApiError with a new
 * StrangerDetectPresenter$9, built from the captured index and three strings, and returns its
 * answer.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class RetryResultPredicate implements Predicate {
    public final StrangerDetectPresenter presenter;
    public final int index;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public RetryResultPredicate(StrangerDetectPresenter presenter, int index, String firstText, String secondText, String thirdText) {
        this.presenter = presenter;
        this.index = index;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final boolean test(Object obj) {
        StrangerDetectPresenter presenter = this.presenter;
        // The index goes first here, just as in this class's own constructor; the strings follow
        // in the same order.
        return presenter.handleApiError((Result) obj, new StrangerDetectPresenter$9(presenter, this.index, this.firstText, this.secondText, this.thirdText));
    }
}
