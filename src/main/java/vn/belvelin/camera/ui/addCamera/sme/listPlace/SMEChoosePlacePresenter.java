/*
 * Presenter that loads the user's places and records the choice for the camera being added. start
 * requests the place list on the io scheduler and observes it on the main thread. filterResult
 * routes API errors to PlaceErrorCallBack, and the remaining results and throwables go to
 * PlaceResultConsumer. Both callbacks write the empty flag and the chosen place into shared state,
 * which onContinue reads.
 */
package vn.belvelin.camera.ui.addCamera.sme.listPlace;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class SMEChoosePlacePresenter extends BasePresenterV2<SMEChoosePlaceContract.View> implements SMEChoosePlaceContract.Presenter {

  public Context context;
  public AppServiceEnterprise service;
  public AddCameraInfoRequest cameraInfoRequest;

  /**
   * Stays false until a result arrives, so onContinue shows the place chooser before loading
   * finishes.
   */
  public boolean empty = false;

  public SMEChoosePlacePresenter(Context context, SMEChoosePlaceContract.View view, AppServiceEnterprise service) {
    this.context = context;
    this.view = view;
    this.service = service;
  }

  /**
   * Returns whether the result passed handleApiError; failures go to PlaceErrorCallBack, which resets
   * the views.
   */
  public static boolean filterResult(SMEChoosePlacePresenter presenter, Result result) {
    return presenter.handleApiError(result, new PlaceErrorCallBack(presenter));
  }


  @Override
  public final void selectPlace(String placeId) {
    // Without a request this does nothing; the place id is stored in the request's serial field.
    if (cameraInfoRequest != null) {
      cameraInfoRequest.serial = placeId;
    }
  }

  @Override
  public final void onContinue() {
    if (empty) {
      view.navigateToAddPlaceName();
    } else {
      view.showPlaceChooser();
    }
  }

  @Override
  public final void start() {
    view.hideLoading();
    addDisposable(service.getPlaceList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .filter(result -> filterResult(this, result))
      .subscribe(new PlaceResultConsumer(this, 0), new PlaceResultConsumer(this, 1)));
  }

  @Override
  public final void destroy() {
    context = null;
    service = null;
    view = null;
  }

  @Override
  public final void setCameraInfoRequest(AddCameraInfoRequest cameraInfoRequest) {
    this.cameraInfoRequest = cameraInfoRequest;
  }

  @Override
  public final void setPlaceName(String text) {
    // Requires setCameraInfoRequest to have been called first.
    this.cameraInfoRequest.username = text;
  }
}
