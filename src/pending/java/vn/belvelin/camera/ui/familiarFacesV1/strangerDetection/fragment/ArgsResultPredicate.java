/*
 * Bundles a presenter with seven request values into an RxJava Predicate. test casts each item to
 * a retrofit Result and returns whatever the presenter's handleApiError answers. The handler it
 * passes along is a fresh StrangerDetectPresenter$11, built from the same captured values.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class ArgsResultPredicate implements Predicate {
    public final StrangerDetectPresenter presenter;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final long firstNumber;
    public final String fourthText;
    public final long secondNumber;
    public final int index;

    public ArgsResultPredicate(StrangerDetectPresenter presenter, String firstText, String secondText, String thirdText, long firstNumber, String fourthText, long secondNumber, int index) {
        this.presenter = presenter;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstNumber = firstNumber;
        this.fourthText = fourthText;
        this.secondNumber = secondNumber;
        this.index = index;
    }

    @Override
    public final boolean test(Object obj) {
        StrangerDetectPresenter presenter = this.presenter;
        // A new StrangerDetectPresenter$11 is created on every test, receiving the captured values
        // in constructor order. An item that is not a Result throws ClassCastException at the
        // cast.
        return presenter.handleApiError((Result) obj, new StrangerDetectPresenter$11(presenter, this.firstText, this.secondText, this.thirdText, this.firstNumber, this.fourthText, this.secondNumber, this.index));
    }
}
