/*
 * Routes the RxJava filter and subscribe steps of the auto detection screen to its presenter, with
 * one integer code choosing the branch. As a Predicate, test casts the item to a Result and
 * returns what presenter.handleApiError answers, paired with a status, motion, human or face error
 * callback. As a Consumer, accept either treats the value as a Result, hides the loading view and
 * hands it to BasePresenterV2.handleResult, or reports a failure. test and accept read the same
 * code differently: code 3, for example, picks the face callback in test but onRequestFailed in
 * accept.
 */
package vn.belvelin.camera.ui.setting.autoDetection;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

// The action code selects which presenter callback this instance forwards to.
public final class AutoDetectionResultHandler implements Predicate, Consumer {
    public final int action;
    public final AutoDetectionPresenter presenter;

    public AutoDetectionResultHandler(AutoDetectionPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    /**
     * Used as a filter, so the value must be a Result or the cast throws ClassCastException. The
     * boolean from handleApiError decides whether the item passes.
     */
    @Override
    public boolean test(Object obj) {
        Result result = (Result) obj;
        // Codes 0, 1 and 2 pick the status, motion and human callbacks, and every other value,
        // negatives included, picks the face callback.
        switch (action) {
            case 0:
                return presenter.handleApiError(result, new AutoDetectionStatusErrorCallBack(presenter));
            case 1:
                return presenter.handleApiError(result, new AutoDetectionMotionErrorCallBack(presenter));
            case 2:
                return presenter.handleApiError(result, new AutoDetectionHumanErrorCallBack(presenter));
            default:
                return presenter.handleApiError(result, new AutoDetectionFaceErrorCallBack(presenter));
        }
    }

    @Override
    public void accept(Object obj) {
        // Codes 0, 2, 4 and 6 expect a Result and code 1 expects a Throwable. Codes 3 and 5, and
        // every other value, call onRequestFailed and ignore the value.
        switch (action) {
            case 0: {
                Result result = (Result) obj;
                // Loading is hidden first on every success path, before handleResult sees the
                // Result.
                presenter.view.hideLoading();
                // Only code 0 uses the status callback; codes 2, 4 and 6 all use the toggle
                // callback.
                BasePresenterV2.handleResult(result, new AutoDetectionStatusResultCallBack(presenter));
                return;
            }
            case 1:
                presenter.onError((Throwable) obj);
                return;
            case 2: {
                Result result = (Result) obj;
                presenter.view.hideLoading();
                BasePresenterV2.handleResult(result, new AutoDetectionToggleResultCallBack(presenter));
                return;
            }
            case 3:
                AutoDetectionPresenter.onRequestFailed(presenter);
                return;
            case 4: {
                Result result = (Result) obj;
                presenter.view.hideLoading();
                BasePresenterV2.handleResult(result, new AutoDetectionToggleResultCallBack(presenter));
                return;
            }
            case 5:
                AutoDetectionPresenter.onRequestFailed(presenter);
                return;
            case 6: {
                Result result = (Result) obj;
                presenter.view.hideLoading();
                BasePresenterV2.handleResult(result, new AutoDetectionToggleResultCallBack(presenter));
                return;
            }
            default:
                AutoDetectionPresenter.onRequestFailed(presenter);
                return;
        }
    }
}
