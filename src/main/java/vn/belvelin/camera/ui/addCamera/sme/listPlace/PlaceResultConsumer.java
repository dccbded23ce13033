/*
 * RxJava consumer used as both callbacks of the place-list subscription. A result is passed to
 * BasePresenterV2.handleResult together with a new PlaceResultCallBack. A throwable goes to the
 * presenter's onError. The cast in each branch depends on kind matching the role the consumer was
 * subscribed for.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public final class PlaceResultConsumer implements Consumer {
  // 0 handles a result, any other value handles an error
  public final int kind;
  public final SMEChoosePlacePresenter presenter;

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 0:
        BasePresenterV2.handleResult((Result) value, new PlaceResultCallBack(this.presenter));
        return;
      default:
        this.presenter.onError((Throwable) value);
    }
  }

  public PlaceResultConsumer(SMEChoosePlacePresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }
}
