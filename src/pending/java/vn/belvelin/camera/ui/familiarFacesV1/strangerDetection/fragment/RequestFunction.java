/*
 * RxJava Function whose apply ignores the incoming value and returns the result of
 * sendStrangerRequest, built from the six values captured at construction in the same order.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Function;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

public final class RequestFunction implements Function {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final long firstNumber;
    public final String fourthText;
    public final long secondNumber;

    public RequestFunction(String firstText, String secondText, String thirdText, long firstNumber, String fourthText, long secondNumber) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstNumber = firstNumber;
        this.fourthText = fourthText;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object apply(Object obj) {
        // The factory is asked for its client on each apply, so every run of the stream issues a
        // fresh request with identical arguments.
        return RestApiFactory.getInstance().getClient().sendStrangerRequest(this.firstText, this.secondText, this.thirdText, this.firstNumber, this.fourthText, this.secondNumber);
    }
}
