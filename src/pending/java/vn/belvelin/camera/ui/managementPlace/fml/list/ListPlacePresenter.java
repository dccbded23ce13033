/*
 * Loads places for a PlaceListView along two paths: a place DAO query for SessionManager's current
 * user id, handed with the lifecycle owner to a PlaceListObserver, and loadPlaces, which runs once
 * in onCreate and again for every PlaceEvent on the refresh-event stream. Each loadPlaces run
 * subscribes anew, registers its handle through addIntoComposite and calls the view's showLoading
 * and, on success, onPlacesLoaded. Errors reported through ErrorHandler are shown with
 * ErrorDialogs.
 */
package vn.belvelin.camera.ui.managementPlace.fml.list;

import androidx.lifecycle.LifecycleOwner;

import f.a.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobile.camera.app.account.session.local.user.SessionManager;
import mobile.camera.app.data.model.place.PlaceItem;
import mobile.camera.app.error.handler.ErrorDialogs;
import mobile.camera.app.error.handler.ErrorHandler;
import mobile.camera.app.event.bus.place.refresh.PlaceEvent;
import mobile.camera.app.rx.observer.RxObserver;
import mobile.camera.app.rx.observer.RxSingleObserver;
import mobile.camera.app.ui.place.fml.list.PlaceListCheckCallback;
import mobile.camera.app.ui.place.fml.list.PlaceListConsumer;
import mobile.camera.app.ui.place.fml.list.PlaceListLoader;
import mobile.camera.app.ui.place.fml.list.PlaceListMapper;
import mobile.camera.app.ui.place.fml.list.PlaceListObserver;
import mobile.camera.app.ui.place.fml.list.contract.PlaceListView;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class ListPlacePresenter extends BasePresenter<PlaceListView> implements ErrorHandler {

    public List<PlaceItem> places = new ArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        //get data hoặc call api
        // update data
        DbProvider.getInstance().getPlaceDao().getPlaces(SessionManager.getInstance().getUserId())
                .e(owner, new PlaceListObserver(this));

        // The first load runs right after the DAO observer is attached, before the refresh-event
        // subscription exists.
        loadPlaces();

        // Listens on the event named REFRESH PLACE LIST PLACE MANAGEMENT; every PlaceEvent that
        // reaches accept triggers a fresh loadPlaces.
        DbProvider.getInstance().getEventDao().observeEvent("REFRESH PLACE LIST PLACE MANAGEMENT")
                .c(PlaceListConsumer.INSTANCE, f.a.y.b.a_2.c, f.a.y.b.a_2.b, f.a.y.b.a_2.b)
                .i(f.a.b0.a_2.c).g(f.a.v.a.a_2.a())
                .a(new RxObserver<PlaceEvent>() {

                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        // The handle goes to the same addIntoComposite that each loadPlaces
                        // subscription uses.
                        addIntoComposite(d);
                    }

                    @Override
                    public void accept(PlaceEvent event) {
                        loadPlaces();
                    }
                });
    }


    @Override
    public void onMessageError(String message, int error) {
        ErrorDialogs.showError(this, message, error);
    }

    public void loadPlaces() {
        // The chain starts from q.k with an argument of one second, and every l.z.a.c_2 seen by
        // the b callback is passed to checkResult with a PlaceListCheckCallback.
        q.k(1L, TimeUnit.SECONDS)
                .f(PlaceListMapper.INSTANCE)
                .b(new f.a.x.b_2<l.z.a.c_2>() {
                    @Override
                    public void a(l.z.a.c_2 response) throws Exception {
                        checkResult(response, new PlaceListCheckCallback(this));
                    }
                })
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new PlaceListLoader(this))
                .a(new RxSingleObserver<l.z.a.c_2>() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        // super runs first in both callbacks; showLoading is called only after the
                        // handle is registered.
                        super.onSubscribe(d);
                        addIntoComposite(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(l.z.a.c_2 result) {
                        super.onSuccess(result);
                        getView().onPlacesLoaded();
                    }
                });
    }
}
