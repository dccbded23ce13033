/*
 * Lists the members a camera is shared with, and supports pull-to-refresh, paging and revoking a
 * share. The fragment owns a ConcatAdapter of member rows followed by a loading footer. It reads
 * lists and paging flags directly from presenter fields. Scrolling near the end raises
 * presenter.page and fetches the next page. A revoke tap stores the share and opens a bottom
 * sheet, and onExpand later sends the delete for that stored share. The button is visible only
 * while the list is empty, and pressing it notifies the host callback.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.sharedMemberList;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zxing.R;

import vn.belvelin.camera.data.model.server.FMLCameraShares;
import vn.belvelin.camera.databinding.FragmentPrSharedMemberListBinding;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.BottomLoadingViewAdapter;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.privacyReview.managingMode.sharedMember.adapter.PRSharedMemberApdapter;
import vn.belvelin.camera.widgets.MyLinearLayoutManager;
import vn.belvelin.camera.widgets.MyLinearLayoutManagerKt;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.recycler.PaginationScrollListener;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;

public class PRSharedMemberListFragment extends BaseFragmentV2<PRSharedMemberListPresenter, FragmentPrSharedMemberListBinding> implements
        PRSharedMemberListView,
        SwipeRefreshLayout.OnRefreshListener,
        MyMultiSwipeRefreshView.MultipleRefreshListener,
        PRSharedMemberApdapter.PRSharedMemberListener,
        MyButtonApp.MyButtonListener {

    public BottomLoadingViewAdapter loadingAdapter;
    public PRSharedMemberApdapter memberAdapter;
    public ConcatAdapter concatAdapter;
    public PRSharedMemberListCallback callback;
    /**
     * Share chosen by the last revoke tap: set in onRevokeRequested, read by onExpand and cleared
     * in onDestroy.
     */
    public FMLCameraShares selectedShare;

    //region fragment lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is taken from the host only when the host implements the interface;
        // otherwise it stays null.
        if (context instanceof PRSharedMemberListCallback) {
            callback = (PRSharedMemberListCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingAdapter = new BottomLoadingViewAdapter(0);
        // throws when the fragment is not attached to a context
        requireContext();
        memberAdapter = new PRSharedMemberApdapter(this);
        // Member rows come first, so the loading footer always sits below the last row.
        concatAdapter = new ConcatAdapter(memberAdapter, loadingAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        selectedShare = null;
        memberAdapter = null;
        concatAdapter = null;
    }

    @Override
    public void onDestroyView() {
        // Unhooks the button before the view goes away, so the button no longer references this
        // fragment.
        binding.button.setMyButtonListener((MyButtonApp.MyButtonListener) null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the fragment does not keep the old host.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setMyButtonListener(this);
        MyLinearLayoutManager linearLayoutManager = MyLinearLayoutManagerKt
                .createLinearLayoutManagerForFragment(this);
        binding.swipeRefresh.configureRecycler(concatAdapter, linearLayoutManager);
        binding.swipeRefresh.setSizeEmptyText(R.dimen.sp_18);
        binding.swipeRefresh.setFontEmptyText(ftel.cmr.camera.R.font.sf_pro_display_medium);
        binding.swipeRefresh.setEmptyDescription(ftel.cmr.camera.R.string.shared_member_empty);
        binding.swipeRefresh.setEmptyThumb(ftel.cmr.camera.R.drawable.ic_sharers_empty);
        binding.swipeRefresh.setTopSpace1stSize(1.5f);
        binding.swipeRefresh.setTopSpace2ndSize(4.5f);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setMultipleRefreshListener(this);
        binding.swipeRefresh.showRecyclerView(true);
        binding.swipeRefresh.getRecyclerView().addOnScrollListener(new PaginationScrollListener(10, 10) {

            @Override
            public boolean isLastPage() {
                // The runnable is posted on every check made while the last page is reached, not
                // just once, and runs later on this thread's looper.
                if (presenter.lastPageReached) {
                    new Handler().post(new EmptyMemberListRunnable(PRSharedMemberListFragment.this));
                }
                return presenter.lastPageReached;
            }

            @Override
            public boolean isLoading() {
                return presenter.loadingMore;
            }

            @Override
            public void loadMoreItems() {
                // Order matters here. loadingMore blocks further triggers while the fetch runs,
                // and page is raised before fetching so the next page is requested. refreshing
                // makes the result call showMembers rather than showLoadedPage, and
                // fetchPage(false) skips the start delay.
                presenter.loadingMore = true;
                presenter.page += 1;
                presenter.refreshing = true;
                presenter.fetchPage(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this);
    }
    //endregion

    //region MvpView
    @Override
    public void showMembers() {
        // Only the rows and the button visibility change here; the refresh spinner, footer and
        // recycler visibility are left as they are.
        memberAdapter.updateList(presenter.items);
        if (presenter.items.isEmpty()) {
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.button.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackBarMessage(String message) {
        // The snack bar anchors to the top view when there are no rows and to the bottom view
        // otherwise.
        if (presenter.items.isEmpty()) {
            CustomSnackBar customSnackBar = CustomSnackBar.make(binding.snackBarTop, 5000, false);
            customSnackBar.setMessage(message);
            customSnackBar.show();
        } else {
            CustomSnackBar customSnackBar = CustomSnackBar.make(binding.snackBarBot, 5000, false);
            customSnackBar.setMessage(message);
            customSnackBar.show();
        }
    }

    @Override
    public void showLoadedPage() {
        binding.swipeRefresh.stopRefreshing();
        boolean isEmptyItem = presenter.items.isEmpty();
        memberAdapter.updateList(presenter.items);
        // The footer list gets a single BottomLoadingObj on the first load; later loads find it
        // non-empty, so footers never stack.
        if (presenter.footerItems.isEmpty()) {
            presenter.footerItems.add(new BottomLoadingObj());
        }
        loadingAdapter.updateItems(presenter.footerItems);
        binding.swipeRefresh.showRecyclerView(!isEmptyItem);
        if (presenter.items.isEmpty()) {
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.button.setVisibility(View.GONE);
        }
    }
    //endregion

    //region listener
    @Override
    public void onRevokeRequested(final FMLCameraShares selected) {
        selectedShare = selected;
        // A camera "Gate" shared by "Mom" gives "#Gate;Mom" as the sheet's second text.
        String msRevoke = "#" + selectedShare.camera_name + ";" + selectedShare.sharer_name;
        final BottomSheetFragment bottomSheetFragment = BottomSheetFragment
                .newInstanceWithText(23,
                        requireContext().getString(ftel.cmr.camera.R.string.text_privacy_revoke_camera),
                        msRevoke);
        bottomSheetFragment.callback = this;
        bottomSheetFragment.show(getChildFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onButtonClick() {
        // Forwards to the host set in onAttach.
        callback.onMembersChanged();
    }

    public void onBtnSecondClick() {
    }

    @Override
    public void onLinkClick() {
    }

    @Override
    public int getLayoutId() {
        return ftel.cmr.camera.R.layout.fragment_pr_shared_member_list;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        PRSharedMemberListPresenter sharedMemberListPresenter = new PRSharedMemberListPresenter();
        // The view is set before the presenter is returned, so the fetch the presenter starts in
        // its onCreate can report back to this fragment.
        sharedMemberListPresenter.view = this;
        return sharedMemberListPresenter;
    }

    @Override
    public void onActionButtonClick() {
        // Restarts from page 1 with the current rows cleared.
        presenter.refresh();
    }

    @Override
    public void onExpand() {
        // Uses the share stored by the last onRevokeRequested; its serial and sharer phone
        // identify the share to remove.
        presenter.deleteRequest(selectedShare.serial, selectedShare.sharer_phone);
    }
    //endregion
}
