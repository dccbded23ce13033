/*
 * Shows the user's places in one list made of a header adapter followed by a place adapter, inside
 * a swipe-refresh view that also has an empty state with an action button. The presenter owns the
 * data: swipe refresh calls loadPlaces, and the presenter pushes headers and places into the
 * adapters and chooses between the list and the empty state. Item taps, add requests and the
 * action button are forwarded to the host's EPlaceListCallback, which is captured in onAttach. The
 * toolbar add item is allowed only for permission type -1. A place action starts a delayed
 * switch-place request whose errors appear as a snack bar and whose result message goes back to
 * the host.
 */
package vn.belvelin.camera.ui.places.places;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.Result;

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.data.remote.entities.dto.main.PlaceInfoDto;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.databinding.FragmentEPlaceManagementBinding;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack;
import vn.belvelin.camera.ui.places.places.adapter.EPlaceListAdapter;
import vn.belvelin.camera.ui.places.places.adapter.EPlaceListHeaderAdapter;
import vn.belvelin.camera.ui.places.places.inf.EPlaceListCallback;
import vn.belvelin.camera.ui.places.places.inf.EPlaceListView;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class EPlaceListFragment extends BaseFragmentV2<EPlaceListPresenter,
        FragmentEPlaceManagementBinding> implements EPlaceListView, SwipeRefreshLayout.OnRefreshListener,
        MyMultiSwipeRefreshView.MultipleRefreshListener, EPlaceListAdapter.EPlaceListener,
        EPlaceListHeaderAdapter.EPlaceHeaderListener {

    /**
     * Its menu is filled in onCreateOptionsMenu, and it is set to null in onDestroyView.
     */
    public MyToolbar toolbar;
    /**
     * Both adapters are created for each view in onViewCreated and are read by the presenter when
     * the place rows change; they are null after onDestroyView.
     */
    public EPlaceListHeaderAdapter headerAdapter;
    public EPlaceListAdapter placeAdapter;
    /**
     * Set in onAttach only when the context implements EPlaceListCallback, and cleared in
     * onDetach.
     */
    public EPlaceListCallback callback;

    @Override
    public final EPlaceListPresenter createPresenter() {
        EPlaceListPresenter presenter = new EPlaceListPresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_e_place_management;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EPlaceListCallback) {
            callback = (EPlaceListCallback) context;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        toolbar = binding.myAppbar.findViewById(R.id.my_toolbar);

        // throws if the fragment is no longer attached
        requireContext();
        headerAdapter = new EPlaceListHeaderAdapter(this);
        requireContext();
        placeAdapter = new EPlaceListAdapter(this);

        // ConcatAdapter shows its adapters in list order, so header rows always come before place
        // rows.
        List<RecyclerView.Adapter<?>> adapters = new ArrayList<>();
        adapters.add(headerAdapter);
        adapters.add(placeAdapter);

        ConcatAdapter concatAdapter = new ConcatAdapter(adapters);

        // The empty-state image address ends with the current theme value, so the picture follows
        // the theme setting.
        String thumbUrl = "https://prod-customer.example/media/images/android/place-management-sme-empty-place-list-"
                + SharedPref.getThemeValue() + ".png";

        // The recycler, empty-state text, image and action button are configured once here; the
        // presenter later decides between the list and the empty state from the place count.
        binding.multipleSwipeRefresh.configureRecycler(concatAdapter,
                MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        binding.multipleSwipeRefresh.setEmptyDescription(R.string.txt_des_sme_empty_place_list);
        binding.multipleSwipeRefresh.setEmptyThumb(thumbUrl);
        binding.multipleSwipeRefresh.setBtnAct(R.string.title_add_new_place);
        binding.multipleSwipeRefresh.setOnRefreshListener(this);
        binding.multipleSwipeRefresh.setMultipleRefreshListener(this);
        // The list starts visible; the presenter passes false here once its place list is empty.
        binding.multipleSwipeRefresh.showRecyclerView(true);
    }

    @Override
    public final void onHeaderItemClick(int permission, String placeName) {
        callback.onPlaceItemClick(permission, placeName);
    }

    @Override
    public final void onPlaceItemClick(int permission, String placeName) {
        callback.onPlaceItemClick(permission, placeName);
    }

    /**
     * Unlike the toolbar add item, this path checks no permission type before calling
     * onAddClicked.
     */
    @Override
    public final void onActionButtonClick() {
        callback.onAddClicked();
    }

    /**
     * Waits one second, asks the API to switch to the given place (PlaceInfoRequestMapper mode 0),
     * runs PlaceResultConsumer on the result, and then moves to the main thread. ResultErrorFilter
     * mode 1 shows API errors in a snack bar and drops those results, so only accepted results
     * reach onSuccess.
     */
    @Override
    public final void onPlaceActionClick(String name) {
        EPlaceListPresenter presenter = this.presenter;
        Single.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(new PlaceInfoRequestMapper(name, 0))
                .doOnSuccess(new PlaceResultConsumer(presenter, name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ResultErrorFilter(presenter, 1))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<PlaceInfoDto>>>() {
                    @Override
                    public final void onSubscribe(Disposable disposable) {
                        // The disposable joins the presenter's disposables; loading is hidden as
                        // soon as the chain subscribes, before the one-second delay ends.
                        presenter.disposables.add(disposable);
                        presenter.view.hideLoading();
                    }

                    @Override
                    public final void onSuccess(Result<IPCRepositoryDto<PlaceInfoDto>> result) {
                        BasePresenterV2.handleResult(result, new OnResultApiCallBack<PlaceInfoDto>() {
                            @Override
                            public final void onResult(Object dto, String message) {
                                // Only onResult acts: the response message, not the place name,
                                // goes to the host's onPlaceActionClick.
                                presenter.view.callback.onPlaceActionClick(message);
                            }

                            @Override
                            public final void onSuccess(Object data) {}

                            @Override
                            public final void onData(List<PlaceInfoDto> list) {}

                            @Override
                            public final void onFinished(Object data) {}

                            @Override
                            public final void onMessage(String message, int code, List<PlaceInfoDto> list) {}
                        });
                    }
                });
    }

    @Override
    public final void onRefresh() {
        // The presenter stops the refresh indicator only after a result passes its error filter.
        presenter.loadPlaces();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is rebuilt only when the add item is missing, so repeated calls do not stack
        // duplicate items.
        if (toolbar.getMenu().findItem(R.id.item_add) == null) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_add);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_add) {
            FUserFactory userFactory = FUserFactory.getInstance();
            int permissionType;
            synchronized (userFactory.lock) {
                permissionType = userFactory.getCurrentProfile().permissionType;
            }
            // Only permission type -1 may add a place; for example, type 0 gets the permission
            // snack bar instead, and the click is consumed either way.
            if (permissionType == -1) {
                callback.onAddClicked();
            } else {
                showSnackBar(getString(R.string.txt_toast_e_place_permission));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Used both for the add-permission message and by ResultErrorFilter for place-action errors.
     */
    public final void showSnackBar(String message) {
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(binding.coordinatorLayout, 5000,
                16, 16, 40, false);
        snackBar.setMessage(message);
        snackBar.show();
    }

    @Override
    public final void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public final void onDestroyView() {
        // Drops references tied to the destroyed view; onViewCreated creates them again for the
        // next view.
        toolbar = null;
        headerAdapter = null;
        placeAdapter = null;
        super.onDestroyView();
    }
}
