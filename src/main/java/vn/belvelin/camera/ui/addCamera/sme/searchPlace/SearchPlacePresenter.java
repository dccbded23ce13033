/*
 * Fetches the place list when start is called, turns each returned place into a search entry kept
 * in places, and shows the view a copy of that list; API errors and stream errors both end with
 * the view showing an empty list. selectPlace searches only that kept list, so a selection has an
 * effect only after a load has succeeded and setCameraInfoRequest has supplied the request it
 * writes to. destroy disposes any load still running and clears every field, after which start
 * would fail on the null service.
 */
package vn.belvelin.camera.ui.addCamera.sme.searchPlace;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.data.model.server.place.PlaceInfoResponse;
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

/**
 * Loads the user's business places for searching and puts the chosen one on the add camera request.
 */
public class SearchPlacePresenter extends BasePresenterV2<SearchPlaceContract.View> implements SearchPlaceContract.Presenter {

  public Context context;
  public AppServiceEnterprise service;
  public AddCameraInfoRequest cameraInfoRequest;
  /**
   * Replaced, not cleared, on each successful load; until one succeeds it is empty and selectPlace
   * finds nothing.
   */
  public ArrayList<PlaceInfoResponse.PlaceInfoSearch> places = new ArrayList<>();

  public SearchPlacePresenter(Context context, SearchPlaceContract.View view, AppServiceEnterprise service) {
    this.context = context;
    // The view is the field inherited from BasePresenterV2, which the other methods and
    // filterResult read.
    this.view = view;
    this.service = service;
  }

  /**
   * API errors show their message and an empty list.
   */
  public static boolean filterResult(SearchPlacePresenter presenter, Result result) {
    // Static, so the presenter is passed in explicitly; used as the stream's filter, a result goes
    // on to the subscriber only when handleApiError returns true.
    return presenter.handleApiError(result, new OnErrorCallBackApi() {
      @Override
      public void onError(int code, String message) {
        presenter.view.showMessage(message);
        presenter.view.showPlaces(new ArrayList<>());
      }

      @Override
      public void onFailure(Failure failure) {
      }
    });
  }

  @Override
  public final void start() {
    view.hideLoading();
    // The request runs on the io scheduler and results are observed on the main thread, so every
    // view call below happens on the main thread.
    addDisposable(service.getPlaceList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .filter(result -> filterResult(this, result))
      .subscribe(result -> {
        // Of the callbacks handleResult may call, only onMessage does anything here.
        BasePresenterV2.handleResult(result, new OnResultApiCallBack<PlaceInfoResponse>() {
          @Override
          public void onFinished(Object data) {
          }

          @Override
          public void onData(List<PlaceInfoResponse> data) {
          }

          @Override
          public void onSuccess(Object data) {
          }

          @Override
          public void onMessage(String message, int codeStatus, List<PlaceInfoResponse> data) {
            // A new list each time, so entries from an earlier load never mix with this one; null
            // data gives an empty list.
            places = new ArrayList<>();
            if (data != null) {
              for (PlaceInfoResponse place : data) {
                places.add(place.toSearchInfo());
              }
            }
            // The view gets a copy, so changes it makes never reach the list selectPlace searches.
            view.showPlaces(new ArrayList<>(places));
          }

          @Override
          public void onResult(Object data, String message) {
          }
        });
      }, this::onError));
  }

  @Override
  public void onError(Throwable e) {
    // The base handling runs first, then the list is emptied on screen the same way an API error
    // empties it.
    super.onError(e);
    view.showPlaces(new ArrayList<>());
  }

  @Override
  public final void selectPlace(String placeId) {
    // The first entry whose id matches wins; with no match nothing is written and the view is not
    // told.
    for (PlaceInfoResponse.PlaceInfoSearch place : places) {
      if (place.placeId.equals(placeId)) {
        cameraInfoRequest.serial = place.placeId;
        cameraInfoRequest.username = place.placeName;
        view.showPlaceChooser();
        return;
      }
    }
  }

  @Override
  public final void setCameraInfoRequest(AddCameraInfoRequest cameraInfoRequest) {
    this.cameraInfoRequest = cameraInfoRequest;
  }

  @Override
  public final void destroy() {
    // Stops a place list still loading, whose result would reach the dropped view.
    disposables.dispose();
    context = null;
    service = null;
    cameraInfoRequest = null;
    view = null;
  }
}
