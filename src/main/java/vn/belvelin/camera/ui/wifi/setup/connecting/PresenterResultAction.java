/*
 * One RxJava callback object whose int kind picks its behaviour, so a single class can act as
 * filter, success handler or error handler in the presenter's streams. As a Predicate it passes a
 * retrofit Result to the presenter's handleApiError with a kind-specific error callback and
 * returns that verdict. As a Consumer it either forwards a Throwable to onError or hands a Result
 * to BasePresenterV2.handleResult.
 */
package vn.belvelin.camera.ui.wifi.setup.connecting;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class PresenterResultAction implements Predicate, Consumer {
    public final int kind;
    public final WiFiConfigurationPresenter presenter;

    @Override
    public boolean test(Object o) {
        switch (kind) {
            default: {
                // Kinds other than 0 and 1 use the silent error callback.
                Result result = (Result) o;
                return presenter.handleApiError(result, new WiFiConfigurationPresenter.SilentErrorCallback());
            }
            case 1: {
                Result result = (Result) o;
                return presenter.handleApiError(result, new WiFiConfigurationPresenter.ApErrorCallback(presenter));
            }
            case 0: {
                Result result = (Result) o;
                return presenter.handleApiError(result, new WiFiConfigurationPresenter.NoOpErrorCallback());
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            // Any kind except 0 and 2 takes its input as a Throwable, so it must be subscribed as
            // an error consumer; a Result here fails the cast.
            default: {
                Throwable t = (Throwable) o;
                presenter.onError(t);
                break;
            }
            case 2: {
                Result result = (Result) o;
                BasePresenterV2.handleResult(result, new WiFiConfigurationPresenter.WifiStatusCallback(presenter));
                break;
            }
            case 1: {
                Throwable t = (Throwable) o;
                presenter.onError(t);
                break;
            }
            // The view's unknown-error display runs before the result is handed to the mode detail
            // callback.
            case 0: {
                Result result = (Result) o;
                WiFiConfigurationContract.View view = (WiFiConfigurationContract.View) presenter.view;
                view.showUnknownError();
                BasePresenterV2.handleResult(result, new WiFiConfigurationPresenter.ModeDetailCallback(presenter));
                break;
            }
        }
    }
    public PresenterResultAction(WiFiConfigurationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
