/*
 * Shows an acquaintance's image moments as a paged grid list built from a ConcatAdapter of
 * empty-state, image grid and bottom-loading adapters, in that order. The presenter, made from the
 * fragment arguments, holds the rows, moments, loading flags and the next scroll key. The fragment
 * starts loads through onRefresh and onLoadMore, and the presenter reports back through
 * onRefreshComplete, onLoadComplete and onLoadError. Item clicks go to the hosting activity
 * through FamiliarMomentView, assigned in onAttach. Adapters are created in onCreate before
 * onViewCreated binds them to the swipe-refresh recycler.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;
import vn.belvelin.camera.databinding.FragmentFamiliarImageMomentBinding;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.EmptyViewAdapter;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.familiarFacesV1.moment.FamiliarMomentView;
import vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.adapter.FamiliarImageMomentAdapter;
import vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.adapter.GridImageRowAdapter;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class FamiliarImageMomentFragment extends BaseFragmentV2<FamiliarImageMomentPresenter, FragmentFamiliarImageMomentBinding> implements FamiliarImageMomentView, SwipeRefreshLayout.OnRefreshListener, GridImageRowAdapter.GridImageRowListener {
    /**
     * Draws the image rows; its loading and lastPage flags are updated here after every load.
     */
    public FamiliarImageMomentAdapter imageAdapter;
    public ConcatAdapter concatAdapter;
    /**
     * Footer adapter; its list is the presenter's loadingItems while more pages may follow and an
     * empty list once loading stops.
     */
    public BottomLoadingViewAdapter loadingAdapter;
    public EmptyViewAdapter emptyAdapter;
    /**
     * Stays null when the host context does not implement FamiliarMomentView; onItemClick needs
     * it, so the host must implement that interface.
     */
    public FamiliarMomentView momentListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_familiar_image_moment;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        FamiliarImageMomentPresenter presenter = new FamiliarImageMomentPresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    /**
     * Ignored while a load is running; otherwise rows are cleared and loading restarts, passing
     * the acquaintance id where onLoadMore passes the next scroll key.
     */
    @Override
    public void onRefresh() {
        FamiliarImageMomentPresenter presenter = this.presenter;
        if (!presenter.loading) {
            presenter.loading = true;
            presenter.refreshing = true;
            presenter.rows.clear();
            presenter.loadMoments(presenter.acquaintanceId, false);
        }
    }

    public void scheduleScrollToTop() {
        // new Handler() binds to the calling thread's looper, so the scroll runs after the current
        // message, once the adapter update has been handed to the list.
        Handler handler = new Handler();
        handler.post(() -> this.binding.swipeRefresh.getRecyclerView().scrollToPosition(0));
    }

    @Override
    public void onRefreshComplete() {
        this.imageAdapter.updateItems(this.presenter.rows);
        // lastPage and loading are reset on every refresh so the adapter can request the
        // next page again.
        this.imageAdapter.lastPage = this.presenter.isLastPage();
        this.imageAdapter.loading = false;
        // Scrolling to the top and the empty state happen only once the last page is reached, the
        // empty state only when no moments were loaded at all.
        if (this.presenter.isLastPage()) {
            this.scheduleScrollToTop();
            if (this.presenter.moments.isEmpty()) {
                this.emptyAdapter.updateItems(this.presenter.getEmptyItems());
            }
        }

    }

    @Override
    public void onLoadError() {
        // The footer is cleared on error so no spinner stays, and the empty state appears only
        // when nothing was loaded before.
        this.loadingAdapter.updateItems(new ArrayList());
        if (this.presenter.moments.isEmpty()) {
            this.emptyAdapter.updateItems(this.presenter.getEmptyItems());
        }

    }

    @Override
    public void onLoadComplete() {
        this.imageAdapter.updateItems(this.presenter.rows);
        ArrayList loadingItems = this.presenter.loadingItems;
        // A BottomLoadingObj is added only when the list is empty, so repeated loads keep a single
        // footer item.
        if (loadingItems.isEmpty()) {
            loadingItems.add(new BottomLoadingObj());
        }
        this.loadingAdapter.updateItems(loadingItems);
        this.imageAdapter.loading = false;
        this.imageAdapter.lastPage = this.presenter.isLastPage();
        // When the last page arrives with no moments, e.g. a first page of zero items, the empty
        // state replaces the footer set just above.
        if (this.presenter.moments.isEmpty()
                && this.presenter.isLastPage()) {
            this.emptyAdapter.updateItems(this.presenter.getEmptyItems());
            this.loadingAdapter.updateItems(new ArrayList());
        }
    }

    @Override
    public void onItemClick(AcquaintanceMomentData snapshotData) {
        // Expired moments do not open the detail screen and the host only gets showLoading; other
        // moments pass their timestamp and media url to showMemberInfo.
        if (snapshotData.isExpired) {
            this.momentListener.showLoading();
        } else {
            this.momentListener.showMemberInfo(snapshotData.timeStamp, snapshotData.mediaUrl);
        }

    }

    @Override
    public void onLoadingRequested() {
    }

    @Override
    public void onLoadMore() {
        FamiliarImageMomentPresenter presenter = this.presenter;
        // Both flags are set before the request so neither the grid nor the presenter asks for
        // the same page twice; the next page starts from the server's next scroll key.
        this.imageAdapter.loading = true;
        presenter.loading = true;
        presenter.loadMoments(presenter.nextScrollKey, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FamiliarMomentView) {
            this.momentListener = (FamiliarMomentView) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters are made in onCreate so they exist before onViewCreated binds them; the concat
        // order puts the empty state above the grid and the footer last.
        this.imageAdapter = new FamiliarImageMomentAdapter(this);
        this.loadingAdapter = new BottomLoadingViewAdapter(0);
        this.emptyAdapter = new EmptyViewAdapter();
        this.concatAdapter = new ConcatAdapter(this.emptyAdapter, this.imageAdapter, this.loadingAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.swipeRefresh.configureRecycler(this.concatAdapter,
                MyLinearLayoutManagerKt.createLinearLayoutManagerForFragment(this));
        this.binding.swipeRefresh.setEmptyThumb(R.drawable.ic_acquaintance_image_empty);
        this.binding.swipeRefresh.setEmptyDescription(R.string.text_acquaintance_image_empty);
        this.binding.swipeRefresh.setSizeEmptyText(com.example.zxing.R.dimen.sp_16);
        this.binding.swipeRefresh.setFontEmptyText(R.font.sf_pro_text_regular);
        MyMultiSwipeRefreshView swipeRefresh = this.binding.swipeRefresh;
        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 86.6
        // becomes 86.
        int topMargin = (int) this.context.getResources().getDimension(com.example.zxing.R.dimen.dp_33);
        ((LinearLayout.LayoutParams) swipeRefresh.emptyDescription.getLayoutParams()).leftMargin = 0;
        ((LinearLayout.LayoutParams) swipeRefresh.emptyDescription.getLayoutParams()).rightMargin = 0;
        ((LinearLayout.LayoutParams) swipeRefresh.emptyDescription.getLayoutParams()).topMargin = topMargin;
        ((LinearLayout.LayoutParams) swipeRefresh.emptyDescription.getLayoutParams()).bottomMargin = 0;
        // The layout params were changed in place, so requestLayout is needed for the new margins
        // to apply.
        swipeRefresh.emptyDescription.requestLayout();
        this.binding.swipeRefresh.setTopSpace1stSize(2.1F);
        this.binding.swipeRefresh.setTopSpace2ndSize(3.5F);
        // Refreshing is switched off and the view disabled, while showRecyclerView(true) makes the
        // list visible from the start.
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.swipeRefresh.setEnabled(false);
        this.binding.swipeRefresh.showRecyclerView(true);
    }
}
