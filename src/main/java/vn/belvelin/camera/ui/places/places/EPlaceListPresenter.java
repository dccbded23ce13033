/*
 * Keeps the place screen's data in two lists, headers and places, and refreshes it from two
 * sources. onCreate observes the place rows stored for the current user; each emission is
 * processed off the main thread by PlaceListSubscriber and then pushed into the fragment's
 * adapters. loadPlaces fetches the place list from the API after a one-second delay and passes the
 * response to onPlaceListLoaded, which saves it to the local database rather than touching the
 * view. A stored status record can also request a reload. Each subscription's disposable is added
 * to the inherited disposables.
 */
package vn.belvelin.camera.ui.places.places;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.dbRoom.WorkerDbKt;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingObserver;
import vn.belvelin.camera.domain.disposable.observer.DisposingSingleObserver;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;

public class EPlaceListPresenter extends BasePresenterV2<EPlaceListFragment> {

    /**
     * Read on the main thread after PlaceListSubscriber, which is given this presenter, emits; the
     * number of places decides between the list and the empty state.
     */
    public final ArrayList<PlaceOfUser> places;
    public final ArrayList<PlaceOfUser> headers;

    public EPlaceListPresenter() {
        this.places = new ArrayList<>();
        this.headers = new ArrayList<>();
    }

    /**
     * Called from loadPlaces after a successful response. Only onData acts, saving the returned
     * places under the current user name, and nothing here updates the view.
     */
    public static void onPlaceListLoaded(EPlaceListPresenter presenter, Result result) {
        BasePresenterV2.handleResult(result, new OnResultApiCallBack<PlaceInfoDto>() {
            @Override
            public final void onSuccess(Object data) {}

            @Override
            public final void onData(List<PlaceInfoDto> list) {
                WorkerDbKt.savePlaces(FUserFactory.getInstance().getUserName(), list);
            }

            @Override
            public final void onFinished(Object data) {}

            @Override
            public final void onMessage(String message, int code, List<PlaceInfoDto> list) {}

            @Override
            public final void onResult(Object result, String message) {}
        });
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        LiveData<List<RPlace>> liveData = DbProvider.getInstance().getPlaceDao()
                .observeByName(FUserFactory.getInstance().getUserId());
        // Observing with the owner's lifecycle ties delivery to that owner; each emitted row list
        // starts a new Single whose disposable is added to disposables.
        liveData.observe(owner, new Observer<List<RPlace>>() {
            @Override
            public final void onChanged(List<RPlace> rPlaces) {
                Single.create(new PlaceListSubscriber(EPlaceListPresenter.this, rPlaces))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposingSingleObserver<Boolean>() {
                            @Override
                            public final void onSubscribe(Disposable d) {
                                EPlaceListPresenter.this.disposables.add(d);
                            }

                            @Override
                            public final void onSuccess(Boolean aBoolean) {
                                // The view is cast to the fragment to reach its adapters and
                                // binding; for example, zero places passes false to
                                // showRecyclerView, and three places passes true.
                                EPlaceListFragment view = (EPlaceListFragment) EPlaceListPresenter.this.view;
                                view.headerAdapter.updateItems(headers);
                                view.placeAdapter.updateItems(places);
                                view.binding.multipleSwipeRefresh.showRecyclerView(places.size() > 0);
                            }
                        });
            }
        });
        // Loads from the API once on creation, whether or not the database already has rows.
        loadPlaces();
        // Watches the status record with this fixed name. Every record that reaches onNext, active
        // or not, triggers loadPlaces, and the deactivation below runs before the record is handed
        // to the main thread.
        Observable<RStatus> statusObservable = DbProvider.getInstance()
                .getStatusDao().findByName("REFRESH PLACE LIST PLACE MANAGEMENT");
        statusObservable.doOnNext(status -> {
                    // Handled statuses are marked inactive and written back so the request is not repeated.
                    if (status != null && status.active) {
                        status.active = false;
                        DbProvider.getInstance().getStatusDao().update(status);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingObserver<RStatus>() {
                    @Override
                    public final void onNext(RStatus status) {
                        loadPlaces();
                    }

                    @Override
                    public final void onSubscribe(Disposable d) {
                        EPlaceListPresenter.this.disposables.add(d);
                    }

                });
    }

    public final void loadPlaces() {
        // The sequence is a one-second timer, then getPlaceList, then onPlaceListLoaded saves the
        // data before the result moves to the main thread. ResultErrorFilter mode 0 sends API
        // errors to the view's showMessage and drops those results, so stopRefreshing is called
        // only for results it accepts. Each call starts its own request, so overlapping refreshes
        // each run.
        Single.timer(1L, TimeUnit.SECONDS)
                .flatMap(delay -> RestApiFactory.getInstance().getClient().getPlaceList())
                .doAfterSuccess(result -> onPlaceListLoaded(this, result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResultErrorFilter(this, 0))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<PlaceInfoDto>>>() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                        EPlaceListPresenter.this.disposables.add(d);
                        // Loading is hidden at subscription, one second before the request is
                        // sent.
                        EPlaceListPresenter.this.view.hideLoading();
                    }

                    @Override
                    public final void onSuccess(Result<IPCRepositoryDto<PlaceInfoDto>> result) {
                        EPlaceListPresenter.this.view.binding.multipleSwipeRefresh.stopRefreshing();
                    }
                });
    }
}
