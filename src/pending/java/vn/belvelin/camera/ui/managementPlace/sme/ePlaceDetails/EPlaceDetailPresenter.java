/*
 * Backs the detail screen for one place id. On create it starts four streams, and each feeds its
 * results back through a helper object that is given this presenter. It observes the place row
 * with PlaceLoadedConsumer as the item hook and watches the first AdminPlace row of the place
 * against the lifecycle owner. It loads the admin list once after a one-second wait and listens
 * for ADD ADMIN events that pass AddAdminEventFilter. The three lists and the permission value are
 * the state that those helpers and the view work with.
 */
package vn.belvelin.camera.ui.managementPlace.sme.ePlaceDetails;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import vn.belvelin.camera.data.dbRoom.dao.v16.AdminPlaceDao;
import client.app.main.data.local.dao.AdminPlaceDaoImpl;
import client.app.main.data.local.dao.AdminPlaceLiveCallable;
import client.app.main.domain.model.place.Place;
import client.app.main.domain.model.place.PlaceAdmin;
import client.app.main.ui.place.business.detail.AddAdminEventFilter;
import client.app.main.ui.place.business.detail.AddAdminEventObserver;
import client.app.main.ui.place.business.detail.AdminListConsumer;
import client.app.main.ui.place.business.detail.AdminListLoader;
import client.app.main.ui.place.business.detail.AdminListMapper;
import client.app.main.ui.place.business.detail.AdminListObserver;
import client.app.main.ui.place.business.detail.AdminPlaceObserver;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.EPlaceDetailFragment;
import client.app.main.ui.place.business.detail.PlaceLoadedConsumer;
import client.app.main.ui.place.business.detail.PlaceObserver;

import f.a.k_2;
import f.a.p;
import f.a.q;
import f.a.x.b_2;
import f.a.y.b.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class EPlaceDetailPresenter extends BasePresenter<EPlaceDetailFragment> {
    public String placeId;
    public List<Place> placeItems;
    public List<PlaceAdmin> pendingItems;
    public List<PlaceAdmin> adminItems;
    public int placePermission;


    public EPlaceDetailPresenter(Bundle bundle) {
        if (bundle != null) {
            placeId = bundle.getString("ePlaceID");
            // A missing permission reads as 0, not -1, so it does not count as no permission.
            placePermission = bundle.getInt("ePlacePermission");
        }

        // The lists are created even without a bundle, so the admin check and the helpers start
        // from empty lists rather than null.
        placeItems = new ArrayList<>();
        pendingItems = new ArrayList<>();
        adminItems = new ArrayList<>();
    }

    /**
     * True only when permission is -1 and the admin list is empty. For example, permission -1 with
     * no admins gives true, while permission 0 with no admins gives false.
     */
    public boolean hasNoAdmins() {
        if (isNoPermission()) {
            if (adminItems != null && adminItems.size() == 0) return true;
        }
        return false;
    }

    public boolean isNoPermission() {
        return placePermission == -1;
    }


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        k_2 placeStream = DbProvider.getInstance().getPlaceDao().observePlace(this.placeId);
        PlaceLoadedConsumer placeConsumer = new PlaceLoadedConsumer(this);
        b_2<Object> emptyConsumer = a_2.c;
        f.a.x.a_2 emptyAction = a_2.b;
        // c attaches PlaceLoadedConsumer as the item hook, with the no-op consumer and the two
        // no-op actions filling the other three slots.
        k_2 placeEvents = placeStream.c(placeConsumer, emptyConsumer, emptyAction, emptyAction);
        p ioScheduler = f.a.b0.a_2.c;
        placeEvents.i(ioScheduler).g(f.a.v.a.a_2.a()).a(new PlaceObserver(this));

        AdminPlaceDao adminPlaceDao = DbProvider.getInstance().getAdminPlaceDao();
        String id = this.placeId;
        AdminPlaceDaoImpl adminPlaceDaoImpl = (AdminPlaceDaoImpl) adminPlaceDao;
        Objects.requireNonNull(adminPlaceDaoImpl);
        // Room query for the first admin of the place, observed as live data
        b.v.j_2 query = b.v.j_2.i("select * from AdminPlace where fk_id_place =? limit 1", 1);
        if (id == null) {
            query.s(1);
        } else {
            query.H(1, id);
        }
        // Observed against owner, so AdminPlaceObserver receives rows only within that lifecycle;
        // the limit 1 means each emission carries at most one admin row.
        adminPlaceDaoImpl.database.e.b(new String[]{"AdminPlace"}, false, new AdminPlaceLiveCallable(adminPlaceDaoImpl, query))
                .e(owner, new AdminPlaceObserver(this));

        // The one-second timer fires on the scheduler in f.a.b0.a_2.a. AdminListLoader and
        // AdminListMapper then produce the list on ioScheduler, and AdminListConsumer handles it
        // before AdminListObserver.
        q.k(1L, TimeUnit.SECONDS).j(f.a.b0.a_2.a).f(new AdminListLoader(this)).b(new AdminListMapper(this)).j(ioScheduler)
                .h(f.a.v.a.a_2.a()).e(new AdminListConsumer(this)).a(new AdminListObserver(this));

        k_2 addAdminEvents = DbProvider.getInstance().getEventDao().observeEvent("ADD ADMIN");
        AddAdminEventFilter filter = AddAdminEventFilter.INSTANCE;
        new f.a.y.e.d.d_2<>(addAdminEvents, filter).i(ioScheduler).g(f.a.v.a.a_2.a()).a(new AddAdminEventObserver(this));

    }
}
