/*
 * Lists privacy-review modes with pull-to-refresh and forwards row taps to its host activity.
 * onCreate builds the adapter wrapped in a ConcatAdapter; onViewCreated binds them into a swipe
 * helper and asks the presenter for the list, as every pull does. The presenter answers through
 * showItems, which stops the refresh spinner and diffs the new list into the adapter. Taps arrive
 * as ManagingModeListener calls and go to the host's ManagingModeListCallBack, held from onAttach
 * to onDetach.
 */
package vn.belvelin.camera.ui.privacyReview.managingMode.managingModeList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.databinding.FragmentPrivacyReviewManagingModeBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.privacyReview.managingMode.adapter.ManagingModeAdapter;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;

public class ManagingModeListFragment extends BaseFragmentV2<ManagingModeListPresenter, FragmentPrivacyReviewManagingModeBinding>
        implements ManagingModeListView, SwipeRefreshLayout.OnRefreshListener, ManagingModeAdapter.ManagingModeListener {


    /**
     * Set in onAttach only when the host activity implements the interface, and cleared in
     * onDetach.
     */
    public ManagingModeListCallBack callBack;

    /**
     * Created anew in onViewCreated for each view, since it is bound to that view's root.
     */
    public MyMultiSwipeRefreshHelper swipeHelper;

    public ConcatAdapter concatAdapter;

    public ManagingModeAdapter adapter;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ManagingModeListCallBack) {
            this.callBack =(ManagingModeListCallBack) context;
        }
    }

    /**
     * The adapters are built here, not with the view, so they outlive a view being destroyed and
     * recreated.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        SharedPref.getInstance();
        adapter = new ManagingModeAdapter(context,this);
        RecyclerView.Adapter[] adpters = {adapter};
        concatAdapter = new ConcatAdapter(adpters);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // References are dropped when the fragment itself is destroyed, not when only its view is.
        adapter = null;
        swipeHelper = null;
        concatAdapter = null;
    }

    @Override
    public final void onDetach() {
        callBack = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeHelper = new MyMultiSwipeRefreshHelper(requireContext(),binding.getRoot());
        MultiSwipeWithList.Builder builder = new MultiSwipeWithList.Builder();
        builder.adapter = concatAdapter;
        // Pulls to refresh land in onRefresh, which reloads through the presenter.
        builder.refreshListener = (SwipeRefreshLayout.OnRefreshListener) ManagingModeListFragment.this;
        MultiSwipeWithList list = new MultiSwipeWithList(builder);
        swipeHelper.bindList(list);
        // Loads on each view creation, so returning from the back stack also reloads the list.
        presenter.loadUserList();
    }

    @Override
    public final void onRefresh() {
        presenter.loadUserList();
    }

    @Override
    public final void showItems(List<UserProfileModeDto> list) {
        // The spinner is stopped before the diff so it ends whether or not the list changed.
        swipeHelper.stopRefreshing();
        adapter.updateItems(list);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_review_managing_mode;
    }

    @Override
    public final BasePresenterV2 createPresenter() {
        // The presenter's view is wired here directly to this fragment; it calls showItems and
        // onLoadFinished on it.
        BasePresenterV2 newPresenter = new ManagingModeListPresenter();
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public final void onUserSelected(String companyId) {
        callBack.onManageUserRequested(companyId);
    }

    /**
     * Called just before showItems on a successful load; there is nothing to do here because
     * showItems stops the spinner.
     */
    @Override
    public final void onLoadFinished() {

    }

    /**
     * Relays the adapter's type 1 tap to the host as a shared-member request.
     */
    @Override
    public final void onSharedMemberSelected() {
        callBack.onSharedMemberRequested();
    }
}
