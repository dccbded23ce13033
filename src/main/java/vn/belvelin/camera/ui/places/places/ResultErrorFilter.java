/*
 * Rx filter predicate for the place screen: it passes a Retrofit Result on only when
 * presenter.handleApiError returns true. Error messages from that check go to the view's
 * showMessage for mode 0, which loadPlaces uses, and to the fragment's snack bar for any other
 * mode, such as mode 1 from onPlaceActionClick. onFailure does nothing in either branch.
 */
package vn.belvelin.camera.ui.places.places;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

public final class ResultErrorFilter implements Predicate {

    public final int mode;
    public final vn.belvelin.camera.ui.places.places.EPlaceListPresenter presenter;

    public ResultErrorFilter(vn.belvelin.camera.ui.places.places.EPlaceListPresenter instance, int mode) {
        this.mode = mode;
        this.presenter = instance;
    }

    @Override
    public final boolean test(Object o) {
        // Both branches return, so no case falls through; only the place the message is shown
        // differs.
        switch (mode) {
            case 0: {
                Result result = (Result) o;
                return presenter.handleApiError(result, new vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi() {
                    @Override
                    public final void onError(int code, String message) {
                        presenter.view.showMessage(message);
                    }

                    @Override
                    public final void onFailure(vn.belvelin.camera.domain.entities.common.Failure e) {
                    }
                });
            }
            default: {
                Result result = (Result) o;
                return presenter.handleApiError(result, new vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi() {
                    @Override
                    public final void onError(int code, String message) {
                        presenter.view.showSnackBar(message);
                    }

                    @Override
                    public final void onFailure(vn.belvelin.camera.domain.entities.common.Failure e) {
                    }
                });
            }
        }
    }
}
