/*
 * Shows an acquaintance's video moments as a paged list and hands loading to
 * FamiliarVideoMomentPresenter. Three adapters are stacked in one ConcatAdapter: an empty
 * placeholder, the moment rows and a bottom loading row. A scroll listener asks the presenter for
 * the next page by scroll key, and the presenter calls showLoadedItems or showRefreshedItems back
 * when data arrives. Both sides read and write the presenter's public lists and its loading and
 * refreshing flags directly.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;
import vn.belvelin.camera.databinding.FragmentFamiliarVideoMomentBinding;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.EmptyViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.EmptyViewObject;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.familiarFacesV1.moment.FamiliarMomentView;
import vn.belvelin.camera.ui.familiarFacesV1.moment.videoMoment.adapter.FamiliarVideoMomentAdapter;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;

public class FamiliarVideoMomentFragment extends BaseFragmentV2<FamiliarVideoMomentPresenter, FragmentFamiliarVideoMomentBinding> implements FamiliarVideoMomentView, FamiliarVideoMomentAdapter.FamiliarVideoMomentListener, SwipeRefreshLayout.OnRefreshListener {

    public ConcatAdapter concatAdapter;
    public FamiliarVideoMomentAdapter videoAdapter;
    public BottomLoadingViewAdapter bottomLoadingAdapter;
    public EmptyViewAdapter emptyAdapter;
    public FamiliarMomentView momentView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_familiar_video_moment;
    }

    /**
     * Used after a paged load; the moment list is rebound and, once the presenter reports the last
     * page, the bottom loading row is removed by giving its adapter an empty list.
     */
    @Override
    public void showRefreshedItems() {
        this.videoAdapter.updateItems(presenter.moments);
        if (this.presenter.isLastPage()) {
            this.bottomLoadingAdapter.updateItems(new ArrayList<>());
        }
    }

    /**
     * Used after the first load and after an API error; besides rebinding moments it shows the
     * empty placeholder when nothing was loaded and puts the loading row back.
     */
    @Override
    public void showLoadedItems() {
        this.videoAdapter.updateItems(this.presenter.moments);
        if (this.presenter.moments.isEmpty()) {
            // The empty placeholder row is created once and reused
            ArrayList<EmptyViewObject> emptyItems = this.presenter.emptyItems;
            if (emptyItems.isEmpty()) {
                emptyItems.add(new EmptyViewObject(0, R.string.text_acquaintance_video_empty,
                        R.drawable.ic_acquantaince_video_empty));
            }
            this.emptyAdapter.updateItems(emptyItems);
        }
        // The loading row also lives in the presenter's list and is added only once, so calling
        // this again restores the footer even after isLastPage cleared it with an empty list.
        ArrayList<BottomLoadingObj> loadingItems = this.presenter.loadingItems;
        if (loadingItems.isEmpty()) {
            loadingItems.add(new BottomLoadingObj());
        }
        this.bottomLoadingAdapter.updateItems(loadingItems);
    }

    public void onDataSetup() {

    }

    @Override
    public void onItemClicked(AcquaintanceMomentData momentData) {
        String serial = momentData.serial;
        // Does not use serial; the click only tells the host view to show its empty state.
        this.momentView.showEmpty();
    }

    @Override
    public void onHeaderClicked() {
        // Rebinds the moments already held by the presenter; no request is made.
        this.videoAdapter.updateItems(this.presenter.moments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // momentView is set only when the host activity implements FamiliarMomentView; otherwise
        // it stays null, so onItemClicked needs such a host.
        if (context instanceof FamiliarMomentView) {
            this.momentView = (FamiliarMomentView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are built in onCreate rather than onViewCreated, so they belong to the fragment
        // instance and a recreated view reuses the same rows.
        this.videoAdapter = new FamiliarVideoMomentAdapter(getContext(), this);
        this.bottomLoadingAdapter = new BottomLoadingViewAdapter(0);
        this.emptyAdapter = new EmptyViewAdapter();
        // The order sets the row order: placeholder on top, moments in the middle, loading row at
        // the bottom.
        this.concatAdapter = new ConcatAdapter(this.emptyAdapter, this.videoAdapter, this.bottomLoadingAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.swipeRefresh.configureRecycler(this.concatAdapter, MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        binding.swipeRefresh.setRefreshing(false);
        // Pull-to-refresh is switched off; new data only comes through the pagination listener
        // below.
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setEmptyThumb(R.drawable.ic_acquantaince_video_empty);
        binding.swipeRefresh.setEmptyDescription(R.string.text_acquaintance_video_empty);
        binding.swipeRefresh.setSizeEmptyText(com.example.zxing.R.dimen.sp_16);
        binding.swipeRefresh.setFontEmptyText(R.font.sf_pro_text_regular);
        binding.swipeRefresh.setTopSpace1stSize(1.5f);
        binding.swipeRefresh.setTopSpace2ndSize(3f);
        binding.swipeRefresh.showRecyclerView(true);
        RecyclerView recyclerView = binding.swipeRefresh.getRecyclerView();
        recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new PaginationScrollListener(10, 10) {
            @Override
            public void loadMoreItems() {
                // loading is raised before the request so isLoading blocks more triggers until the
                // presenter clears it; refreshing routes the reply to showRefreshedItems and makes
                // isLastPage compare scroll keys.
                presenter.loading = true;
                presenter.refreshing = true;
                presenter.loadMoments(presenter.nextScrollKey, false);
            }

            @Override
            public boolean isLastPage() {
                if (presenter.isLastPage()) {
                    // The footer change is posted because RecyclerView rejects adapter updates
                    // made while a scroll callback is running.
                    recyclerView.post(() -> bottomLoadingAdapter.updateItems(new ArrayList<>()));
                }
                return presenter.isLastPage();
            }

            @Override
            public boolean isLoading() {
                return presenter.loading;
            }
        });
    }

    @NonNull
    @Override
    public BasePresenterV2 createPresenter() {
        // The arguments carry the "DATA_ACQUAINTANCE" parcel placed by FamiliarMomentAdapter; the
        // presenter reads the acquaintance id from it.
        BasePresenterV2 newPresenter = new FamiliarVideoMomentPresenter(getArguments());
        newPresenter.view = this;
        return newPresenter;
    }
}
