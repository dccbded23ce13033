/*
 * RxJava Predicate that hands each retrofit Result to the presenter's handleApiError, together
 * with a new StrangerDetectPresenter$13 holding four captured strings, a number and an index. It
 * returns that call's boolean unchanged.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class PresenterResultPredicate implements Predicate {
    public final StrangerDetectPresenter presenter;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final long number;
    public final int index;

    public PresenterResultPredicate(StrangerDetectPresenter presenter, String firstText, String secondText, String thirdText, String fourthText, long number, int index) {
        this.presenter = presenter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.number = number;
        this.index = index;
    }

    @Override
    public final boolean test(Object obj) {
        StrangerDetectPresenter presenter = this.presenter;
        // The handler object is rebuilt on every test. An item that is not a Result fails the cast
        // with ClassCastException.
        return presenter.handleApiError((Result) obj, new StrangerDetectPresenter$13(presenter, this.firstText, this.secondText, this.thirdText, this.fourthText, this.number, this.index));
    }
}
