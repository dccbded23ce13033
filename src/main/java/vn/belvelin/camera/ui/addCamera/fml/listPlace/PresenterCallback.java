/*
 * Handles both outcomes of the place-list request in FMLChoosePlacePresenter.start. Action 0
 * treats the object as a Result. Any other action casts it to Throwable and passes it to
 * presenter.onError. For results, it stops if the presenter was destroyed, then lets
 * BasePresenterV2.handleResult drive an OnResultApiCallBack in which only onMessage acts.
 * onMessage sends one header, the places flagged isUpdate, and a single InputPlaceLocal placed
 * either in the input list or in the new-places list.
 */
package vn.belvelin.camera.ui.addCamera.fml.listPlace;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.model.server.PlaceCameraResponse;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public final class PresenterCallback implements Consumer {

    public final int action;
    public final FMLChoosePlacePresenter presenter;

    public PresenterCallback(FMLChoosePlacePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        switch (action) {
            case 0:
                Result response = (Result) object;
                // destroy nulls both fields, so a response arriving after teardown is dropped
                // here.
                if (presenter.view == null || presenter.context == null) {
                    return;
                }
                BasePresenterV2.handleResult(response, new OnResultApiCallBack<PlaceCameraResponse>() {
                    @Override
                    public void onData(List<PlaceCameraResponse> data) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onResult(Object object, String message) {

                    }

                    @Override
                    public void onMessage(String message, int status, List<PlaceCameraResponse> data) {
                        // A null list is treated as empty, which selects add mode.
                        if (data == null)
                            data = new ArrayList<>();

                        // && binds before ||. For example, no places or one place with isUpdate
                        // false gives add mode. One place with isUpdate true, or two places of any
                        // kind, gives list mode.
                        boolean isAddPlaceMode = data.size() == 0 || data.size() == 1 && !data.get(0).isUpdate;

                        ArrayList<HeaderObj> headers = new ArrayList<>();
                        if (isAddPlaceMode) {
                            headers.add(new HeaderObj(0, R.string.title_fragment_place_name));
                        } else {
                            headers.add(new HeaderObj(0, R.string.title_frag_place_list));
                        }
                        presenter.view.showHeader(headers);

                        ArrayList<PlaceCameraResponse> updatePlaces = new ArrayList<>();
                        // Keeps the response order and only places with isUpdate set. It may be
                        // empty in add mode.
                        for (PlaceCameraResponse place : data) {
                            if (place.isUpdate) {
                                updatePlaces.add(place);
                            }
                        }
                        presenter.view.showUpdatePlaces(updatePlaces);

                        ArrayList<InputPlaceLocal> newPlaces = new ArrayList<>();
                        ArrayList<InputPlaceLocal> inputList = new ArrayList<>();
                        if (isAddPlaceMode) {
                            // In both modes the row is enabled only when status equals 1200.
                            inputList.add(new InputPlaceLocal(status == 1200));
                        } else {
                            String title = presenter.context.getString(R.string.title_place_list_name_input);
                            newPlaces.add(new InputPlaceLocal(title, status == 1200));
                        }
                        // Only one of newPlaces and inputList gets an entry. The other is sent
                        // empty, so the view clears that section.
                        presenter.view.showNewPlaces(newPlaces);

                        presenter.view.showInputPlace(inputList);
                    }

                    @Override
                    public void onFinished(Object data) {

                    }
                });
                break;
            default:
                presenter.onError((Throwable) object);
                break;
        }
    }
}
