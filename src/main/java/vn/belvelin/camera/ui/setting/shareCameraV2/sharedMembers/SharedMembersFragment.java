/*
 * Shows the members a camera is shared with, backed by SharedMembersPresenter. onCreate builds the
 * header and member adapters once and joins them in a ConcatAdapter. onViewCreated binds that
 * adapter and an empty state to a multi-swipe refresh helper. The presenter answers through
 * showMembers, showSnackBar and stopRefreshing. A revoke stores the chosen member in the presenter
 * and then asks for confirmation in a bottom sheet whose onClear result performs the revoke. Both
 * the toolbar action and the multi-refresh action button end in finishSharing, which hands
 * navigation to the host activity.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.ArrayList;
import java.util.List;

import app.util.UiHelper;
import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerMember;
import vn.belvelin.camera.databinding.FragmentSharedMembersBinding;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalListener;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivityListener;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers.adapter.SharedMemberAdapter;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithEmpty;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class SharedMembersFragment extends BaseFragmentV2<SharedMembersPresenter, FragmentSharedMembersBinding> implements SharedMembersView, DialogNormalListener, SwipeRefreshLayout.OnRefreshListener, SharedMemberAdapter.OnRevokeItemClickListener, MyMultiSwipeRefreshView.MultipleRefreshListener {

    public MyToolbar toolbar;
    /**
     * Set only when the host context implements the interface; finishSharing uses it without a
     * check, so the host must implement it.
     */
    public ShareCameraActivityListener activityListener;
    public HeaderViewAdapter headerAdapter;
    public SharedMemberAdapter memberAdapter;
    public ConcatAdapter concatAdapter;
    public MyMultiSwipeRefreshHelper swipeHelper;
    /**
     * At most one snack bar is kept; every path that shows a new one or leaves the screen
     * dismisses the old one first.
     */
    public CustomSnackBar snackBar;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ShareCameraActivityListener) {
            activityListener = (ShareCameraActivityListener) context;
        }
    }

    @Override
    public final void onDestroyView() {
        // The view-bound objects are released here, while the adapters are kept because onCreate
        // builds them only once.
        toolbar = null;
        swipeHelper = null;
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // The adapters that onCreate builds are released with the fragment.
        memberAdapter = null;
        headerAdapter = null;
        super.onDestroy();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_shared_members;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
        memberAdapter = new SharedMemberAdapter();
        headerAdapter = new HeaderViewAdapter();
        concatAdapter = new ConcatAdapter(headerAdapter, memberAdapter);
        // Routes revoke taps on member rows to onRevokeClick.
        memberAdapter.revokeListener = this;
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is inflated into the custom toolbar rather than the passed menu. The findItem
        // check keeps repeat calls from adding the items twice, and a new toolbar after view
        // recreation lacks the item and gets inflated. The toolbar must already be set by
        // onViewCreated.
        MenuItem finish = toolbar.getMenu().findItem(R.id.item_share_camera);
        if (finish == null) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_share_camera);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_share_camera) {
            finishSharing();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.my_toolbar);
        MultiSwipeWithList multiSwipeWithList = new MultiSwipeWithList.Builder()
                .setAdapter(concatAdapter)
                .setRefreshListener(this)
                .build();

        MultiSwipeWithEmpty multiSwipeWithEmpty = new MultiSwipeWithEmpty.Builder()
                .setTextSize((int) getResources().getDimension(com.example.zxing.R.dimen.sp_16))
                .setHelperText(getString(R.string.text_started_add_member))
                .setEmptyDescription(getString(R.string.add_new_member))
                .setEmptyThumb(UiHelper.buildImageUrl("emty_shared_members-", SharedPref.getMediaSuffix()))
                .setRefreshListener(this)
                .build();
        swipeHelper = new MyMultiSwipeRefreshHelper(requireContext(), view);
        swipeHelper.bindList(multiSwipeWithList);
        swipeHelper.bindEmpty(multiSwipeWithEmpty);
        // The same fragment handles the action-button callback, which arrives as
        // onActionButtonClick, and the pull-to-refresh callback.
        binding.multipleSwipeRefresh.setMultipleRefreshListener(this);
        binding.multipleSwipeRefresh.setOnRefreshListener(this);

        // The list is shown before any data arrives; showMembers later switches to the empty state
        // if the presenter returns no members.
        swipeHelper.showList();

        // The header adapter gets its content from the presenter, not from the member list, so it
        // is set once per view.
        headerAdapter.updateItems(presenter.getHeader());
    }

    @Override
    public final BasePresenterV2 createPresenter() {
        // The presenter is built from the fragment arguments and given this fragment as its view,
        // so its results come back through the SharedMembersView methods.
        SharedMembersPresenter presenter = new SharedMembersPresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    @Override
    public final void showMembers(List<SharerMember> items) {
        List<SharerMember> mList = items;
        // For a null or empty result the empty state is shown and the adapter still gets an empty
        // list, so rows from an earlier load are cleared.
        if (mList == null || mList.size() == 0) {
            swipeHelper.showEmpty();
            mList = new ArrayList<>();
        } else {
            swipeHelper.showList();
        }
        memberAdapter.updateItems(mList);
    }

    @Override
    public final void stopRefreshing() {
        swipeHelper.stopRefreshing();
    }

    @Override
    public final void onRefresh() {
        // Both sharers and suggestions are reloaded, since finishSharing depends on the
        // suggestions. The spinner is stopped right after both calls return, not in response to
        // the presenter.
        presenter.fetchSharers(true);
        presenter.fetchSuggestions();
        swipeHelper.stopRefreshing();
    }

    @Override
    public final void onActionButtonClick() {
        finishSharing();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The message is dropped when the screen pauses, so it does not reappear when the user
        // comes back.
        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
    }

    @Override
    public final void onRevokeClick(@NonNull SharerMember item) {
        // The member must be stored before the sheet opens, because onClear revokes whatever the
        // presenter holds and takes no argument.
        presenter.setSharerMember(item);
        BottomSheetFragment sheet = BottomSheetFragment.newInstanceWithText(11, "", item.memberPhone);
        // Setting callback sends the sheet's result to this fragment's listener methods, including
        // onClear.
        sheet.callback = this;
        sheet.show(getChildFragmentManager(), sheet.getTag());
    }

    // Bottom sheet confirmed (its right button reports onClear): revoke the share of the selected member
    @Override
    public final void onClear() {
        presenter.revokeSharer();
    }

    public final void finishSharing() {
        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
        // If suggestions are available, the host is asked to add a member; otherwise it is asked
        // to close the screen.
        if (presenter.hasSuggestions()) {
            activityListener.onAddMemberRequested();
        } else {
            activityListener.onCloseRequested();
        }
    }

    /**
     * Required by DialogNormalListener; this screen takes no action on normal dialog results.
     */
    @Override
    public final void onNormalDialogResult(boolean b, DialogData dialogData) {

    }

    /**
     * Required by DialogNormalListener; no edit-text dialog result is handled here.
     */
    @Override
    public final void onEditTextDialogResult(DialogWithEditText data, boolean result) {

    }

    @Override
    public final void showSnackBar(String message) {
        // Any visible message is dismissed before the new one is built, so messages replace rather
        // than stack.
        if (snackBar != null) {
            snackBar.dismiss();
            snackBar = null;
        }
        snackBar = CustomSnackBar.make(binding.coordinatorSnackBar, 5000, false);
        snackBar.setMessage(message);
        snackBar.show();
    }
}
