/*
 * Loads the data for choosing a place and keeps it in public lists and fields on this presenter.
 * Creation starts fetchPlaces and a query for services of kind ADD CMR. The handler classes in
 * both chains are given this presenter, so they can reach its fields. Destruction sets every list
 * and placeInfo to null, so code reached after that must expect nulls; isDistrictListEmpty already
 * does.
 */
package vn.belvelin.camera.ui.addCamera.sme.eChoosePlace;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import f.a.q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.ui.addCamera.sme.place.CheckResultAction;
import vn.belvelin.camera.ui.addCamera.sme.place.PlacesConsumer;
import vn.belvelin.camera.ui.addCamera.sme.place.PlacesFlatMap;
import vn.belvelin.camera.ui.addCamera.sme.place.PlacesFetchMapper;
import vn.belvelin.camera.ui.addCamera.sme.place.PlacesErrorHandler;
import vn.belvelin.camera.ui.addCamera.sme.place.PlacesMapper;
import vn.belvelin.camera.ui.addCamera.sme.place.EChoosePlaceView;
import vn.belvelin.camera.base.data.item.ProfileAccessItem;
import vn.belvelin.camera.model.entity.ServiceItem;
import vn.belvelin.camera.model.entity.CameraGroup;
import vn.belvelin.camera.model.entity.place.PlaceInfo;
import vn.belvelin.camera.model.location.Region;
import vn.belvelin.camera.rx.observer.BaseSingleObserver;
import vn.belvelin.camera.storage.local.prefs.session.SessionManager;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class EChoosePlacePresenter extends BasePresenter<EChoosePlaceView> {
    public String sessionId;
    public List<ProfileAccessItem> devicePlaces;
    public List<Region> provinces;
    public List<Region> districts;
    public List<CameraGroup> cameraGroups;
    public List<ServiceItem> serviceList;
    public boolean loading;
    public PlaceInfo placeInfo;

    public Context context;

    /**
     * Every list starts empty, and placeInfo is built from the session id read once here from the
     * SessionManager singleton.
     */
    public EChoosePlacePresenter(Context context) {
        this.context = context;
        devicePlaces = new ArrayList<>();
        provinces = new ArrayList<>();
        districts = new ArrayList<>();
        cameraGroups = new ArrayList<>();
        serviceList = new ArrayList<>();
        sessionId = SessionManager.getInstance().getSessionId();
        placeInfo = new PlaceInfo(sessionId);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        fetchPlaces();
        // Results of the ADD CMR service query reach PlacesConsumer and PlacesFetchMapper, both
        // built with this presenter.
        DbProvider.getInstance().getServiceDao().getByKind("ADD CMR")
                .c(new PlacesConsumer(this), f.a.y.b.a_2.c, f.a.y.b.a_2.b, f.a.y.b.a_2.b)
                .i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .a(new PlacesFetchMapper(this));

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // After this the lists are null rather than empty, so any late reader must check for null
        // first.
        placeInfo = null;
        provinces = null;
        districts = null;
        devicePlaces = null;
        cameraGroups = null;
        serviceList = null;

    }

    public void fetchPlaces() {
        // The chain starts from a one-second value and then passes through PlacesMapper,
        // PlacesFlatMap and PlacesErrorHandler before reaching the observer below; the last two
        // take this presenter.
        q.k(1L, TimeUnit.SECONDS)
                .j(f.a.b0.a_2.d)
                .f(PlacesMapper.INSTANCE)
                .b(new PlacesFlatMap(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new PlacesErrorHandler(this))
                .a(new BaseSingleObserver() {
                    @Override
                    public void onSubscribe(f.a.w.c_2 d) {
                        super.onSubscribe(d);
                        // Registering the subscription with addIntoComposite keeps it with this
                        // presenter, and the loading indicator shows as soon as the request
                        // begins.
                        addIntoComposite(d);
                        EChoosePlacePresenter.this.getView().showLoading();

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The result must be an l.z.a.c_2 or the cast throws ClassCastException;
                        // checkResult then receives it with a CheckResultAction built on this
                        // observer.
                        l.z.a.c_2 response = (l.z.a.c_2) o;
                        super.onSuccess(response);
                        checkResult(response, new CheckResultAction(this));
                    }
                });
    }

    public boolean isDistrictListEmpty() {
        // Null counts as empty, so this stays valid after onDestroy has cleared the list.
        if (districts == null || districts.size() == 0) {
            return true;
        }
        return false;
    }


}
