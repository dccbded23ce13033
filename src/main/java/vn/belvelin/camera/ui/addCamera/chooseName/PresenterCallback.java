/*
 * Acts as both the Rx filter and the consumer for the presenter's two API calls, with kind
 * selecting the step. The same kind means different steps in test and accept. For example, kind 1
 * is the add-camera error check as a predicate, but the error handler as a consumer.
 */
package vn.belvelin.camera.ui.addCamera.chooseName;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

/**
 * Rx filter and consumer for the presenter's API calls; the kind selects which step it handles.
 */
public final class PresenterCallback implements Predicate, Consumer {
  public final ChooseCameraNamePresenter presenter;

  public PresenterCallback(ChooseCameraNamePresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  public final int kind;

  @Override
  public boolean test(Object t) {
    switch (this.kind) {
      case 0: {
        final Result result = (Result) t;
        // Each branch casts the value to Result, so a kind must only be used on a stream that
        // emits Results.
        return this.presenter.handleApiError(result, new NameSuggestionsErrorCallBack(this.presenter));
      }
      case 1: {
        final Result result = (Result) t;
        return this.presenter.handleApiError(result, new AddCameraErrorCallBack(this.presenter));
      }
      default: {
        final Result result = (Result) t;
        // Every kind other than 0 and 1 uses the camera-status error check.
        return this.presenter.handleApiError(result, new CameraStatusErrorCallBack());
      }
    }
  }

  @Override
  public void accept(Object t) {
    switch (this.kind) {
      case 0: {
        final Result result = (Result) t;
        BasePresenterV2.handleResult(result, new NameSuggestionsResultCallBack(this.presenter));
        break;
      }
      case 1: {
        // Kinds 1 and 4, and any kind beyond 5, treat the value as a Throwable and route it to the
        // presenter's onError.
        final Throwable throwable = (Throwable) t;
        this.presenter.onError(throwable);
        break;
      }
      case 2: {
        final Result result = (Result) t;
        // Kind 2 is the doOnSuccess step of submitCamera, which runs before the error filter.
        BasePresenterV2.handleResult(result, new AddedCameraPlaceCallBack(this.presenter));
        break;
      }
      case 3: {
        final Result result = (Result) t;
        BasePresenterV2.handleResult(result, new AddCameraResultCallBack(this.presenter));
        break;
      }
      case 4: {
        final Throwable throwable = (Throwable) t;
        this.presenter.onError(throwable);
        break;
      }
      case 5: {
        final Result result = (Result) t;
        // No call shown in this code uses kind 5.
        BasePresenterV2.handleResult(result, new CameraStatusResultCallBack(this.presenter));
        break;
      }
      default: {
        final Throwable throwable = (Throwable) t;
        this.presenter.onError(throwable);
        break;
      }
    }
  }
}
