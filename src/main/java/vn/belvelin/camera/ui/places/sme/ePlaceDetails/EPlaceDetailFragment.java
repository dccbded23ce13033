/*
 * Shows a place's details as one scrolling list built from three adapters: place info, admin info
 * and an add-admin row, which the presenter fills from the local database. User actions either go
 * up to the host through EPlaceDetailCallback or open a bottom sheet that reports back to this
 * fragment. For users without full permission, it also puts an add-admin item in the toolbar,
 * tints it by the presenter's canAddAdmin rule, and can ask the server to remove the place's
 * admin. The host context must implement EPlaceDetailCallback, because the click handlers use
 * callback without a null check.
 */
package vn.belvelin.camera.ui.places.sme.ePlaceDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.data.model.local.v3.PlaceOfUser;
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.databinding.FragmentEPlaceDetailBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter.EAddAdminAdapter;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter.EInformationAdminAdapter;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.adapter.EPlaceInfoAdapter;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.inf.EPlaceDetailCallback;
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.inf.EPlaceDetailView;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class EPlaceDetailFragment extends BaseFragmentV2<EPlaceDetailPresenter, FragmentEPlaceDetailBinding> implements EPlaceDetailView,
        EPlaceInfoAdapter.EPlaceInfoListener,
        EInformationAdminAdapter.EPlaceAdminInfoListener,
        EAddAdminAdapter.EPlaceAddAdminListener {

    /**
     * Created in onViewCreated; the presenter fills them through setItems as its streams emit.
     */
    public EPlaceInfoAdapter placeInfoAdapter;
    public EInformationAdminAdapter adminInfoAdapter;
    public EAddAdminAdapter addAdminAdapter;

    /**
     * Set only when the host context implements EPlaceDetailCallback and cleared in onDetach, so
     * it is null outside the attached period.
     */
    public EPlaceDetailCallback callback;
    /**
     * Found in onViewCreated; the add-admin menu is inflated into this toolbar rather than into
     * the Menu the framework passes in.
     */
    public MyToolbar toolbar;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof EPlaceDetailCallback)
            callback = (EPlaceDetailCallback)context;
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_e_place_detail;
    }

    @NonNull
    @Override
    public EPlaceDetailPresenter createPresenter() {
        // Passes the fragment arguments, which carry the place id and permission, and links the
        // presenter back to this view directly.
        EPlaceDetailPresenter mPresenter = new EPlaceDetailPresenter(getArguments());
        mPresenter.view = this;
        return mPresenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so the framework calls the options-menu methods below, which place and tint the
        // add-admin item.
        setHasOptionsMenu(true);
        toolbar = binding.myAppbar.findViewById(R.id.my_toolbar);

        adminInfoAdapter = new EInformationAdminAdapter(this);
        Context displayContext = requireContext();
        addAdminAdapter = new EAddAdminAdapter(displayContext, this);

        // - adapter
        placeInfoAdapter = new EPlaceInfoAdapter(this);
        // ConcatAdapter shows the adapters back to back in this order: place info first, then
        // admins, then the add-admin row.
        ConcatAdapter listMerger = new ConcatAdapter(new RecyclerView.Adapter[]{placeInfoAdapter, adminInfoAdapter, addAdminAdapter});
        binding.multipleSwipeRefresh.configureRecycler(
                listMerger,
                MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this)
        );
        // Pull to refresh is off; for users without full permission the spinner starts on and the
        // presenter stops it once the admin request finishes.
        binding.multipleSwipeRefresh.setEnabled(false);
        binding.multipleSwipeRefresh.setRefreshing(!FUserFactory.getInstance().isFullPermission());
    }

    @Override
    public void onPlaceInfoClick(PlaceOfUser place) {
        // Reports code 1 with the place name and city to the host; onPlaceActionClick sends code 2
        // with the address instead.
        callback.onResult(1, place.placeName, place.city);
    }

    @Override
    public void onPlaceActionClick(PlaceOfUser place) {
        callback.onResult(2, place.placeName, place.address);
    }

    @Override
    public void onLoadMore() {
        // Expects at least one admin row, because get(0) throws on an empty list; the current
        // admin name is passed as the sheet's text.
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstanceWithText(9, "", presenter.adminInfoList.get(0).adminName);
        bottomSheetFragment.callback = this;
        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onClear() {
        // Held in a local so that every lambda and callback below works on the same presenter.
        EPlaceDetailPresenter placePresenter = presenter;
        // Waits one second, then asks the server to remove the place's admin.
        // DeletePlaceResultCallback deletes the stored admin rows before the switch to the main
        // thread. The result is dropped if the view is gone; otherwise RemoveAdminObserver hides
        // loading and shows the server message.
        Single
                .timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(aLong -> AdminApi.getInstance().removeAdmin(placePresenter.placeId, new EPlaceDetailPresenter.ShowSnackBarErrorCallback(placePresenter)))
                .doOnSuccess(result -> BasePresenterV2.handleResult(result, new EPlaceDetailPresenter.DeletePlaceResultCallback(placePresenter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> placePresenter.view != null)
                .subscribe(new EPlaceDetailPresenter.RemoveAdminObserver(placePresenter));
    }

    @Override
    public void onAdminInfoClick() {
        // Opens a bottom sheet with no text that reports back to this fragment.
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance(8);
        bottomSheetFragment.callback = this;
        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onAddAdminClick() {
        // The host receives the place id through onError to start adding an admin.
        callback.onError(presenter.placeId);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (!FUserFactory.getInstance().isFullPermission()) {
            // Inflating only when the item is missing stops repeated menu creation from stacking
            // duplicate items; clear first drops whatever the toolbar already held.
            if(toolbar.getMenu().findItem(R.id.item_add_admin) == null) {
                toolbar.getMenu().clear();
                toolbar.inflateMenu(R.menu.menu_add_admin);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (!FUserFactory.getInstance().isFullPermission()){
            // The tap is consumed even when canAddAdmin is false, so on a place that already has
            // an admin it does nothing.
            if (item.getItemId() == R.id.item_add_admin) {
                if (presenter.canAddAdmin()) {
                    callback.onError(presenter.placeId);
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (!FUserFactory.getInstance().isFullPermission()) {
            MenuItem addAdminMenu = toolbar.getMenu().findItem(R.id.item_add_admin);
            if (addAdminMenu != null){
                // Uses the same tint rule the presenter applies after admin rows change: the
                // active colour only while canAddAdmin holds.
                int color = ContextCompat.getColor(requireContext(), presenter.canAddAdmin() ? R.color.color_place_management_add_admin_active : R.color.color_place_management_add_admin_inactive);
                addAdminMenu.getIcon().setTint(color);
            }
        }
    }

    public void showSnackBar(String message) {
        // Shown on the coordinator layout; the presenter uses it for server messages and stored
        // status messages.
        CustomSnackBar snackBar = CustomSnackBar.make(binding.coordinatorLayout, 5000, false);
        snackBar.setMessage(message);
        snackBar.show();
    }

}
