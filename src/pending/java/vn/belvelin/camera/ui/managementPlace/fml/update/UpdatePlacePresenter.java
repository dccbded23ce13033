/*
 * Reads a place id, a type and a detail string from the arguments bundle, and loads that place
 * from the local database when the view is created with an id. The query runs through
 * PlaceByIdCallable, and its result goes through LoadPlaceAdminsFunction. The work runs on the
 * scheduler in f.a.b0.a_2.c and is delivered on the one from f.a.v.a.a_2.a(). On success the view
 * is asked to refresh, and the subscription is registered with the presenter's composite.
 */
package vn.belvelin.camera.ui.managementPlace.fml.update;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import b.v.j_2;
import b.v.m_2;

import client.app.main.data.local.dao.PlaceByIdCallable;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao;
import client.app.main.data.local.dao.PlaceDaoImpl;
import client.app.main.data.model.entity.place.PlaceWithAdmins;
import client.app.main.domain.model.place.Place;
import client.app.main.rx.observer.BaseSingleObserver;
import client.app.main.ui.place.family.update.LoadPlaceAdminsFunction;
import vn.belvelin.camera.ui.places.update.UpdatePlaceFragment;

import f.a.w.c_2;

import java.util.Objects;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class UpdatePlacePresenter extends BasePresenter<UpdatePlaceFragment> {
    public Place place;
    public String placeId;
    public int type;
    public String placeDetail;

    public UpdatePlacePresenter(Bundle bundle) {
        if (bundle != null) {
            placeId = bundle.getString("ePlaceID");
            // A missing type becomes -1, so isTypeOne() returns false for it.
            type = bundle.getInt("KEY_TYPE", -1);
            placeDetail = bundle.getString("ePlaceDetail");
        }
    }

    public boolean isTypeOne() {
        return type == 1;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Without an id no query is started, and the view gets no refresh call from here.
        if (placeId != null) {
            loadPlace();
        }
    }

    public void loadPlace() {
        PlaceDao placeDao = DbProvider.getInstance().getPlaceDao();
        String id = placeId;
        // The cast requires the DAO from DbProvider to be a PlaceDaoImpl; any other implementation
        // throws ClassCastException.
        PlaceDaoImpl placeDaoImpl = (PlaceDaoImpl) placeDao;
        Objects.requireNonNull(placeDaoImpl);
        // Room query for the place with the given id
        j_2 query = j_2.i("select * from Place where id_place=?", 1);
        // Argument 1 is bound with s when the id is null and with H otherwise, because loadPlace
        // is public and can be called while placeId is still null.
        if (id == null) {
            query.s(1);
        } else {
            query.H(1, id);
        }
        m_2.c(new PlaceByIdCallable(placeDaoImpl, query))
                .d(new LoadPlaceAdminsFunction(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .a(new BaseSingleObserver() {
                    @Override
                    public void onSubscribe(c_2 d) {
                        addIntoComposite(d);

                    }

                    @Override
                    public void onSuccess(Object o) {
                        PlaceWithAdmins result = (PlaceWithAdmins) o;
                        getView().onUpdateUI();
                    }
                });
    }
}
