/*
 * Loads and shows the content of the home tab's main page for a HomeView. The constructor builds
 * one hidden, disabled welcome header in defaultItems and leaves items empty. onCreate feeds the
 * status DAO's observable through a StatusUpdateConsumer into a StatusObserver, then starts two
 * loads chosen by profile type, each given 300 ms: items plus a check for a shared profile, places
 * plus data otherwise. Every chain registers its disposable with addIntoComposite and passes its
 * results to helper classes built around this presenter, and showItems finally pushes places and
 * headers into the view's adapters.
 */
package vn.belvelin.camera.ui.home.home;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import f.a.k_2;
import f.a.q;
import f.a.w.c_2;
import f.a.x.b_2;
import f.a.y.b.a_2;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import core.app.common.api.client.ApiClient;
import core.app.common.api.response.ApiResponse;
import core.app.common.base.state.header.HeaderHomeState;
import core.app.common.binding.HomeFragmentBinding;
import core.app.common.data.local.session.manager.UserSessionManager;
import core.app.common.data.place.model.Place;
import core.app.common.data.status.model.StatusItem;
import core.app.common.rx.observer.RxCompletableObserver;
import core.app.common.rx.observer.RxSingleObserver;
import core.app.common.rx.observer.SimpleSingleObserver;
import core.app.common.ui.home.main.CheckFinishHandler;
import core.app.common.ui.home.main.CheckRequest;
import core.app.common.ui.home.main.CheckResponseHandler;
import core.app.common.ui.home.main.CheckResultCallback;
import core.app.common.ui.home.main.DataFinishHandler;
import core.app.common.ui.home.main.DataRequest;
import core.app.common.ui.home.main.DataResponseHandler;
import core.app.common.ui.home.main.DataResultCallback;
import core.app.common.ui.home.main.DevicesUpdateHandler;
import core.app.common.ui.home.main.HomeView;
import core.app.common.ui.home.main.ItemsMapper;
import core.app.common.ui.home.main.ItemsRequest;
import core.app.common.ui.home.main.ItemsResultHandler;
import core.app.common.ui.home.main.PlacesMapper;
import core.app.common.ui.home.main.PlacesRequest;
import core.app.common.ui.home.main.PlacesResultHandler;
import core.app.common.ui.home.main.ShowItemsAction;
import core.app.common.ui.home.main.StatusObserver;
import core.app.common.ui.home.main.StatusResponseHandler;
import core.app.common.ui.home.main.StatusUpdateConsumer;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.dbRoom.DbProvider;

public class HomePresenter extends BasePresenter<HomeView> {

    public boolean initialized;
    public Context context;

    /**
     * Header states used by showItems; it starts empty, so until something else fills it,
     * showItems shows no header.
     */
    public List<HeaderHomeState> items;
    public final List<HeaderHomeState> defaultItems;
    /**
     * Set and read in showItems: hasMultipleItems turns true at two places, and hasPlaceManagement
     * decides whether the place management view is shown.
     */
    public boolean hasMultipleItems, hasPlaceManagement;

    public HomePresenter(Context context) {
        this.context = context;
        state = 0;
        initialized = false;
        ArrayList<HeaderHomeState> list = new ArrayList<>();
        HeaderHomeState.Builder builder = new HeaderHomeState.Builder();
        builder.key = "fml";
        builder.title = this.context.getString(R.string.title_welcome);
        builder.subtitle = this.context.getString(R.string.title_logan);
        // getDimension returns pixels already scaled for the screen, truncated here to int, so the
        // builder holds pixel sizes rather than sp values.
        builder.titleSize = (int) this.context.getResources().getDimension(R.dimen.sp_16);
        builder.subtitleSize = (int) this.context.getResources().getDimension(R.dimen.sp_28);
        // Colors and fonts are stored as resource ids, not resolved values.
        builder.titleColor = R.color.color_text_group;
        builder.subtitleColor = R.color.color_title_toolbar;
        builder.titleFont = R.font.sf_pro_display_light;
        builder.subtitleFont = R.font.sf_pro_display_regular;
        // 8 is View.GONE, so the default header starts hidden as well as disabled.
        builder.visibility = 8;
        builder.enabled = false;
        list.add(new HeaderHomeState(builder));
        defaultItems = list;
        this.items = new ArrayList<>();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        k_2 statusUpdates = DbProvider.getInstance().statusDao().loadAllObservable();
        StatusUpdateConsumer onStatusUpdate = new StatusUpdateConsumer(this);
        b_2<Object> emptyConsumer = a_2.c;
        f.a.x.a_2 emptyAction = a_2.b;
        // Besides the StatusUpdateConsumer, the other three slots get a_2.c and a_2.b; both the
        // consumer and the StatusObserver receive this presenter.
        statusUpdates.c(onStatusUpdate, emptyConsumer, emptyAction, emptyAction)
                .i(f.a.b0.a_2.c)
                .g(f.a.v.a.a_2.a())
                .a(new StatusObserver(this));

        // The branch is decided once per onCreate from the session: shared profiles take the items
        // and check loads, other profiles the places and data loads.
        if (UserSessionManager.getInstance().isSharedProfile()) {
            loadItemsAfterDelay(300L, TimeUnit.MILLISECONDS);
            loadWithDelayAndCheck(300L, TimeUnit.MILLISECONDS);
        } else {
            loadPlacesAfterDelay(300L, TimeUnit.MILLISECONDS);
            loadDataAfterDelay(300L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * onStop sets 3 and the next onResume sets it back to 0, so only 0 and 3 are written here.
     */
    public int state = 0;

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        if (state >= 3) {
            state = 0;
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        super.onStop(owner);
        state = 3;
    }


    /**
     * DataRequest.INSTANCE starts the chain, DataResponseHandler and DataFinishHandler are
     * attached to it, and the observer shows loading once its disposable is registered and hides
     * it on success. Inside the anonymous observer, this refers to the observer and not the
     * presenter, so DataResultCallback is built around the observer.
     */
    public void loadDataAfterDelay(long deley, TimeUnit timeUnit) {
        q.k(deley, timeUnit)
                .f(DataRequest.INSTANCE).d(new DataResponseHandler(this))
                .j(f.a.b0.a_2.c).h(f.a.v.a.a_2.a()).e(new DataFinishHandler(this))
                .a(new RxSingleObserver() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        super.onSubscribe(disposable);
                        addIntoComposite(disposable);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        l.z.a.c_2 response = (l.z.a.c_2) o;
                        super.onSuccess(response);
                        getView().hideLoading();
                        // The raw response goes to checkResult first and then on to the callback.
                        checkResult(response, new DataResultCallback(this));
                    }
                });
    }

    /**
     * The flag goes both to getDevices, together with 0, and to DevicesUpdateHandler; the observer
     * only registers its disposable and has no success handling of its own.
     */
    public void loadDevices(boolean hasNOtify) {
        ApiClient.getInstance()
                .getService()
                .getDevices(hasNOtify, 0)
                .c(new DevicesUpdateHandler(hasNOtify))
                .j(f.a.b0.a_2.c)
                .a(new SimpleSingleObserver<Object>() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        addIntoComposite(disposable);
                    }
                });
    }

    /**
     * ItemsRequest starts the chain, and ItemsMapper and ItemsResultHandler, both built around
     * this presenter, process it; the final value has to be a List, which goes unchanged to the
     * view's showDevices.
     */
    public final void loadItemsAfterDelay(long deley, TimeUnit timeUnit) {
        q.k(deley, timeUnit)
                .f(ItemsRequest.INSTANCE)
                .g(new ItemsMapper(this))
                .b(new ItemsResultHandler(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .a(
                        new SimpleSingleObserver() {
                            @Override
                            public void onSubscribe(c_2 disposable) {
                                addIntoComposite(disposable);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                List devices = (List) o;
                                getView().showDevices(devices);
                            }
                        }
                );
    }

    /**
     * Same shape as loadItemsAfterDelay, but with the place helpers; the result is cast to a list
     * of places and drawn through showItems with ignoreActive false.
     */
    public void loadPlacesAfterDelay(long deley, TimeUnit timeUnit) {
        q.k(deley, timeUnit)
                .f(PlacesRequest.INSTANCE)
                .g(new PlacesMapper(this))
                .b(new PlacesResultHandler(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .a(
                        new SimpleSingleObserver() {
                            @Override
                            public void onSubscribe(c_2 disposable) {
                                addIntoComposite(disposable);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                List<Place> places = (List<Place>) o;
                                showItems(places, false);
                            }
                        }
                );
    }

    /**
     * Mirrors loadDataAfterDelay with the Check helpers; on success the response goes to
     * checkResult with a CheckResultCallback, which again gets the anonymous observer as this.
     */
    public void loadWithDelayAndCheck(long deley, TimeUnit timeUnit) {
        q.k(deley, timeUnit)
                .f(CheckRequest.INSTANCE)
                .d(new CheckResponseHandler(this))
                .j(f.a.b0.a_2.c)
                .h(f.a.v.a.a_2.a())
                .e(new CheckFinishHandler(this))
                .a(new RxSingleObserver() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        super.onSubscribe(disposable);
                        addIntoComposite(disposable);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        l.z.a.c_2 response = (l.z.a.c_2) o;
                        super.onSuccess(response);
                        getView().hideLoading();
                        checkResult(response, new CheckResultCallback(this));
                    }
                });
    }

    public void loadStatus() {
        // StatusResponseHandler receives this presenter; the observer only records its disposable,
        // so nothing here shows loading or reads the value.
        ApiClient.getInstance().getService().getStatus().d(new StatusResponseHandler(this)).j(f.a.b0.a_2.c).h(f.a.v.a.a_2.a())
                .a(new SimpleSingleObserver<l.z.a.c_2<ApiResponse<StatusItem>>>() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        addIntoComposite(disposable);
                    }
                });
    }

    public int counter = 0;

    /**
     * ShowItemsAction, given this presenter and ignoreActive, runs first; the view is updated only
     * in onComplete, which takes places from the argument and headers from items as they are at
     * that moment.
     */
    public void showItems(List<Place> places, boolean ignoreActive) {
        f.a.y.e.a.b_2.a.a(new ShowItemsAction(this, ignoreActive))
                .f(f.a.b0.a_2.c)
                .b(f.a.v.a.a_2.a())
                .d(new RxCompletableObserver() {
                    @Override
                    public void onSubscribe(c_2 disposable) {
                        super.onSubscribe(disposable);
                        addIntoComposite(disposable);
                    }

                    @Override
                    public void onComplete() {
                        // A null or empty list counts as no content: for example, zero places give
                        // disableAll true, an empty place adapter, an empty header adapter and
                        // hasContent false.
                        boolean disableAll = places == null || places.size() <= 0;
                        HomeView view = getView();

                        view.placeAdapter.setItems(disableAll ? new ArrayList<Place>() : places);
                        // 0 is View.VISIBLE and 8 is View.GONE; the flag is read through the
                        // view's presenter, which the cast requires to be a HomePresenter.
                        view.placeManagementView.setVisibility(((HomePresenter) view.getPresenter()).hasPlaceManagement ? 0 : 8);
                        ((HomeFragmentBinding) view.mViewBinding).contentLayout.setHasContent(!disableAll);
                        ((HomePresenter) view.getPresenter()).hasMultipleItems = places != null && places.size() >= 2;
                        // Runs after hasMultipleItems is set, so a menu rebuilt now sees the new
                        // value; for example, one place gives false and two give true.
                        view.requireActivity().invalidateOptionsMenu();

                        List<HeaderHomeState> currentItems = items;
                        view.headerAdapter.setItems(disableAll ? new ArrayList<>() : currentItems);
                        // With no places but at least one header, the first header is bound and
                        // shown alone in headerView; otherwise headerView is hidden. Example: zero
                        // places and one header make headerView visible, while three places hide
                        // it and leave the list in the header adapter.
                        if (disableAll && currentItems.size() > 0) {
                            view.headerView.setVisibility(0);
                            view.headerView.bind(currentItems.get(0));
                        } else view.headerView.setVisibility(8);
                    }
                });
    }

}
