/*
 * Shows the current user's places. On create it observes the stored places for the session user id
 * against the lifecycle owner and starts one reload at once. It starts another reload for each
 * REFRESH PLACE LIST PLACE MANAGEMENT event. Each reload waits one second, maps through
 * UserIdMapper, loads through PlaceListLoader and applies PlaceListConsumer. It shows loading when
 * it subscribes and calls n() on the content layout when it succeeds.
 */
package vn.belvelin.camera.ui.managementPlace.sme.placeList;

import androidx.lifecycle.LifecycleOwner;

import client.app.main.data.model.entity.event.EventEntity;
import client.app.main.databinding.FragmentPlaceListBinding;
import client.app.main.domain.model.place.Place;
import client.app.main.rx.observer.BaseObserver;
import client.app.main.rx.observer.RxSingleObserver;
import client.app.main.ui.place.business.list.PlaceListConsumer;
import client.app.main.ui.place.business.list.PlaceListFragment;
import client.app.main.ui.place.business.list.PlaceListLoader;
import client.app.main.ui.place.business.list.PlaceListObserver;
import client.app.main.ui.place.business.list.RefreshEventConsumer;
import client.app.main.ui.place.business.list.UserIdMapper;
import client.app.main.util.user.session.store.UserSession;

import f.a.q;
import f.a.x.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class EPlaceListPresenter extends BasePresenter<PlaceListFragment> {

    /**
     * Both lists start empty, so anything reading them before the first load sees no places.
     */
    public List<Place> places = new ArrayList<>();
    public List<Place> placeCache = new ArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        DbProvider.getInstance().getPlaceDao().loadPlaces(UserSession.getInstance().getUserId()).e(owner, new PlaceListObserver(this));
        reloadPlaces();
        f.a.k_2 refreshEvents = DbProvider.getInstance().getEventDao().observeEvent("REFRESH PLACE LIST PLACE MANAGEMENT");
        RefreshEventConsumer consumer = RefreshEventConsumer.INSTANCE;
        b_2<Object> emptyConsumer = f.a.y.b.a_2.c;
        f.a.x.a_2 emptyAction = f.a.y.b.a_2.b;
        // The no-op consumer and actions fill the hook slots other than RefreshEventConsumer, and
        // every event that arrives triggers reloadPlaces.
        refreshEvents.c(consumer, emptyConsumer, emptyAction, emptyAction).i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .a(new BaseObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        addIntoComposite(d);
                    }

                    @Override
                    public void a(Object o) {
                        EventEntity event = (EventEntity) o;
                        // Each event starts its own delayed reload, so two events close together
                        // run two loads, each with its own disposable in the composite.
                        reloadPlaces();
                    }
                });
    }

    public void reloadPlaces() {
        // Reload the place list one second after the request
        q.k(1L, TimeUnit.SECONDS).f(UserIdMapper.INSTANCE).b(new PlaceListLoader(this)).j(f.a.b0.a_2.c).h(f.a.v.a.a_2.a())
                .e(new PlaceListConsumer(this))
                .a(new RxSingleObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        // The base handling runs first; loading is then shown at subscription,
                        // before the one-second wait begins.
                        super.onSubscribe(d);
                        addIntoComposite(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The result must be an l.z.a.c_2 for the base handler; any other type
                        // throws ClassCastException before the layout call.
                        super.onSuccess((l.z.a.c_2) o);
                        ((FragmentPlaceListBinding) getView().mViewBinding).contentLayout.n();
                    }
                });
    }
}
