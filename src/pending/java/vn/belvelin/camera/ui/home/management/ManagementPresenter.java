/*
 * Loads the management screen's lists and reloads them when the session's keys change. onResume
 * decides whether to call loadData, then stores the session's account id and profile id for the
 * next check. ManagementLoadHandler and ManagementResultHandler are given this presenter, so they
 * can reach its public item and place lists.
 */
package vn.belvelin.camera.ui.home.management;

import b.r.LifecycleOwner;

import f.a.b0.Schedulers;
import f.a.q;
import f.a.v.a.AndroidSchedulers;
import f.a.w.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.z.a.c_2;

import m.a.a.d0.i.d.ManagementFilter;
import m.a.a.d0.i.d.ManagementLoadHandler;
import m.a.a.d0.i.d.ManagementResultHandler;
import m.a.a.d0.i.d.ManagementView;
import m.a.a.i.g.f.ProfileAccessItem;
import m.a.a.m.a.RxSingleObserver;
import m.a.a.u.a.p.PlaceItem;
import m.a.a.v.b.b.a.UserSessionManager;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class ManagementPresenter extends BasePresenter<ManagementView> {
    public List<ProfileAccessItem> items = new ArrayList<>();
    public List<ProfileAccessItem> filteredItems = new ArrayList<>();
    public List<PlaceItem> places = new ArrayList<>();
    public List<PlaceItem> filteredPlaces = new ArrayList<>();
    public boolean loading = false;
    public String previousUserKey = "";
    public String currentUserKey = "";
    public boolean reloadRequested;

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // When loading is false a load always runs. Otherwise a load needs reloadRequested or a
        // mismatch reported by isReLoadPage.
        if (!loading) {
            previousUserKey = UserSessionManager.getInstance().getAccountId();
            loadData(false);
        } else if (reloadRequested || isReLoadPage(currentUserKey, previousUserKey)) {
            loadData(false);
        }
        // Both keys are stored after the decision, so the next resume compares against the session
        // seen now. previousUserKey holds an account id, while currentUserKey holds a profile id.
        previousUserKey = UserSessionManager.getInstance().getAccountId();
        currentUserKey = UserSessionManager.getInstance().getProfileId();
    }


    /**
     * silent set to true skips the loading indicator. The subscription is added to the presenter's
     * composite in every case, and onDataLoaded is called only when a result arrives.
     */
    public void loadData(boolean silent) {
        q.k(300, TimeUnit.MILLISECONDS)
                .j(Schedulers.d)
                .f(ManagementFilter.INSTANCE)
                .d(new ManagementLoadHandler(this))
                .j(Schedulers.c)
                .h(AndroidSchedulers.mainThread()).e(new ManagementResultHandler(this)).a(
                        new RxSingleObserver<c_2>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addIntoComposite(disposable);
                                if (!silent) {
                                    getView().showLoading();
                                }
                            }

                            @Override
                            public void onSuccess(c_2 result) {
                                super.onSuccess(result);
                                getView().onDataLoaded();
                            }
                        }
                );
    }
}
