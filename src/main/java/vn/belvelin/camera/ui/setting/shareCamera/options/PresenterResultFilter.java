/*
 * Acts as an RxJava filter predicate: a Result passes only when presenter.handleApiError returns
 * true, and error messages are shown on the presenter's view. mode chooses the request being
 * filtered, 0 for the share call and any other value for suggestions; both branches build the same
 * callbacks. The presenter creates one filter per request, so the filter holds no state beyond the
 * presenter and mode.
 */
package vn.belvelin.camera.ui.setting.shareCamera.options;

import androidx.annotation.NonNull;

import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;

public final class PresenterResultFilter implements Predicate<Result> {
    /**
     * The presenter gives access to handleApiError and to the view that shows error text.
     */
    public final OptionsShareCameraPresenter presenter;
    public final int mode;

    public PresenterResultFilter(OptionsShareCameraPresenter model, int mode) {
        this.mode = mode;
        this.presenter = model;
    }

    // mode 0 filters the share request, any other mode the suggestion request
    public boolean test(@NonNull Result resultIPCRepositoryDto) {
        switch (this.mode) {
            case 0:
                // A network failure comes to onError too, with the server-error text, which the
                // view shows; onFailure has nothing more to do.
                return this.presenter.handleApiError(resultIPCRepositoryDto, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int status, String message) {
                        presenter.view.showMessage(message);
                    }

                    @Override
                    public void onFailure(Failure f) {

                    }
                });
            // Case 1 falls through to default, so any mode other than 0, e.g. 2, takes this
            // suggestion branch.
            case 1:
            default:
                return this.presenter.handleApiError(resultIPCRepositoryDto, new OnErrorCallBackApi() {
                    @Override
                    public void onError(int status, String message) {
                        presenter.view.showMessage(message);
                    }

                    @Override
                    public void onFailure(Failure f) {

                    }
                });
        }
    }
}
