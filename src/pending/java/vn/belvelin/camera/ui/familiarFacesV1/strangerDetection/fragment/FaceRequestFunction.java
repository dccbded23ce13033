/*
 * Wraps a sendFaceRequest call as an RxJava Function that ignores its input value and issues the
 * call with four captured strings and one number.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Function;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;

public final class FaceRequestFunction implements Function {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final long number;

    public FaceRequestFunction(String firstText, String secondText, String thirdText, String fourthText, long number) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.number = number;
    }

    @Override
    public final Object apply(Object obj) {
        // The client is fetched from the factory on each apply, not when this object is built, so
        // every run of the stream makes a new call.
        return RestApiFactory.getInstance().getClient().sendFaceRequest(this.firstText, this.secondText, this.thirdText, this.fourthText, this.number);
    }
}
