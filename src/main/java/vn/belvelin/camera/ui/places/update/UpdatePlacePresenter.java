/*
 * Loads a stored place and saves an edited name or address for it. The constructor reads the place
 * id, the field type and the current text from the fragment arguments. onCreate reads the place
 * from the local Room database so that savePlace can reuse the field that is not being edited.
 * savePlace sends both fields to the server, writes them to the local database when the response
 * reports success, and shows the server's message on the view. Every subscription is added to
 * disposables.
 */
package vn.belvelin.camera.ui.places.update;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingSingleObserver;
import vn.belvelin.camera.domain.entities.common.Failure;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class UpdatePlacePresenter extends BasePresenterV2<UpdatePlaceView> {
    public String placeId;
    /**
     * 1 means the name is edited; any other value, including the -1 default when the key is
     * absent, means the address.
     */
    public int type;
    public PlaceOfUser place;
    public String detail;

    public UpdatePlacePresenter(Bundle bundle) {
        // With no arguments every field keeps its Java default, so type is 0, placeId is null and
        // onCreate loads nothing.
        if(bundle==null) return;
        placeId = bundle.getString("ePlaceID");
        type = bundle.getInt("KEY_TYPE", -1);
        detail = bundle.getString("ePlaceDetail");
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        if (placeId != null) {
            // doOnSuccess builds place on the IO thread before observeOn moves to the main thread,
            // so place is already set when showPlaceDetail runs.
            DbProvider.getInstance().getPlaceDao().getPlaceById(placeId)
                    .doOnSuccess(rPlace -> place = new PlaceOfUser(rPlace.id, rPlace.name, rPlace.address, rPlace.description, rPlace.level))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposingSingleObserver<RPlace>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(RPlace rPlace) {
                            view.showPlaceDetail();
                        }

                    });
        }
    }

    public void savePlace(String text) {
        String addressParam;
        String nameParam;
        // The field that is not being edited keeps its stored value
        if (type == 1) {
            nameParam = text;
            addressParam = place.address;
        } else {
            addressParam = text;
            nameParam = place.city;
        }
        // doAfterNext sits upstream of filter, so the static savePlace sees every response,
        // including ones that checkResult later drops. The database write depends only on
        // handleResult calling onSuccess.
        RestApiFactory.Companion.getInstance().getClient().updatePlaceInfo(place.description, placeId, nameParam, addressParam).doAfterNext(r -> savePlace(this, nameParam, addressParam, r))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(r -> {
            return checkResult(r);
        }).subscribe(new DisposingObserver<Result<IPCRepositoryDto<Object>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                view.hideLoading();
            }

            @Override
            public void onNext(Result<IPCRepositoryDto<Object>> r) {
                // The success message is shown only when the response has a body whose result flag
                // is true.
                if (r.response() != null && r.response().body() != null) {
                    IPCRepositoryDto<Object> body = r.response().body();
                    if (body.result) {
                        view.showSuccessMessage(body.message);
                    }
                }
            }
        });

    }


    // Stores the edited name and address locally once the server accepted them.
    public static void savePlace(UpdatePlacePresenter presenter, String nameParam, String addressParam, Result r) {
        BasePresenterV2.handleResult(r, new OnResultApiCallBack<Object>() {
            @Override
            public void onFinished(Object data) {
            }

            @Override
            public void onData(List<Object> list) {
            }

            @Override
            public void onSuccess(Object success) {
                // This is the only callback with an effect: the local row for placeId gets the
                // same name and address that were sent to the server.
                DbProvider.getInstance().getPlaceDao().updatePlace(presenter.placeId
                        , nameParam
                        , addressParam);
            }

            @Override
            public void onMessage(String message, int code, List<Object> list) {
            }

            @Override
            public void onResult(Object data, String message) {
            }

        });
    }

    private boolean checkResult(Result<IPCRepositoryDto<Object>> r) {
        // The value that handleApiError returns decides whether filter passes the response on to
        // onNext. API error messages are shown on the view through onError.
        return handleApiError(r, new OnErrorCallBackApi() {
            @Override
            public void onError(int code, String message) {
                view.showMessage(message);
            }

            @Override
            public void onFailure(Failure failure) {
            }
        });
    }
}
