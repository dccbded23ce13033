/*
 * Wraps one of two REST calls as an RxJava Function so the call can run as a step in a stream. The
 * first constructor sets up an ignoreStranger call with three strings, and the second sets up a
 * sharePlace call for a presenter's place. The value passed into apply is never read; only the
 * captured fields shape the request.
 */
package vn.belvelin.camera.ui.familiarFacesV1.strangerDetection.fragment;

import io.reactivex.functions.Function;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.ui.places.sme.addAdmin.AddAdminPresenter;

public final class AddAdminRequestFunction implements Function {
    public final int type;
    public final String firstText;
    public final String secondText;
    /**
     * Holds the third ignoreStranger string when type is 0, or the presenter when type is 1; apply
     * casts it according to type.
     */
    public final Object extra;

    public AddAdminRequestFunction(String firstText, String secondText, String extra) {
        this.type = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.extra = extra;
    }

    public AddAdminRequestFunction(AddAdminPresenter addAdminPresenter, String firstText, String secondText) {
        this.type = 1;
        this.extra = addAdminPresenter;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                String third = (String) this.extra;
                return RestApiFactory.Companion.getInstance().getClient().ignoreStranger(this.firstText, this.secondText, third);
            // Any type other than 0 lands here, although the constructors only ever set 0 or 1.
            default:
                AddAdminPresenter addAdminPresenter = (AddAdminPresenter) this.extra;
                return RestApiFactory.Companion.getInstance().getClient().sharePlace(addAdminPresenter.placeId, this.firstText, "84", this.secondText);
        }
    }
}
