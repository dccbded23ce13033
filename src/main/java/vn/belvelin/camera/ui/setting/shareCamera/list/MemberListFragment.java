/*
 * Shows the people a camera is shared with as a swipe-to-refresh list under one section header,
 * and lets the user revoke a share. The fragment builds its presenter from its own arguments, and
 * the presenter calls back into showMembers or showEmptyState. Pull-to-refresh, a fragment result
 * under key "1400", and a finished revoke all send the fragment to presenter.loadMembers. Tapping
 * a member stores it in selectedShare and opens a confirmation dialog tagged "REMOVE". Confirming
 * sends the unshare request with the camera serial and that member's phone number. The share menu
 * item and the empty state are passed up to the attached context through
 * MemberListContract.CallBack.
 */
package vn.belvelin.camera.ui.setting.shareCamera.list;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.adapter.rxjava2.Result;

import java.util.ArrayList;

import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.data.model.server.CameraShares;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto;
import vn.belvelin.camera.databinding.FragmentMemberListBinding;
import vn.belvelin.camera.domain.disposable.observer.DisposingMaybeObserver;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalFragment;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalListener;
import vn.belvelin.camera.ui.setting.shareCamera.list.adapter.MemberListAdapter;
import vn.belvelin.camera.widgets.swipe.MyMultiSwipeRefreshView;
import vn.belvelin.camera.widgets.toolbar.MyToolbar;

public class MemberListFragment
    extends BaseFragmentV2<MemberListPresenter, FragmentMemberListBinding>
    implements MemberListContract.View,
               SwipeRefreshLayout.OnRefreshListener,
               MyMultiSwipeRefreshView.MultipleRefreshListener,
               MemberListAdapter.MemberListListener, DialogNormalListener {

    /**
     * Passed as the last HeaderObj argument for the single header row.
     */
    public static final int DEFAULT_INDEX = 0;

    public MemberListAdapter memberAdapter;
    /**
     * Looked up in onViewCreated, and used by onCreateOptionsMenu to hold the share menu.
     */
    public MyToolbar toolbar;
    /**
     * Set only when the attached context implements the callback interface; otherwise it stays
     * null.
     */
    public MemberListContract.CallBack callBack;
    /**
     * Built in onCreate so that it already exists when onViewCreated hands it to the refresh view.
     */
    public ConcatAdapter concatAdapter;
    /**
     * Member picked by the last tap; onNormalDialogResult reads its phone number after the user
     * confirms, so it must be set before the dialog opens.
     */
    public CameraShares selectedShare;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_list;
    }

    /**
     * The presenter reads the serial and the members from these arguments.
     */
    public static MemberListFragment newInstance(String serial, ArrayList<CameraShares> members) {
        MemberListFragment fragment = new MemberListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones the MemberListPresenter constructor reads, "SERIAL" and
        // "ARRAYS MEMBER", or the presenter gets a null serial and an empty list.
        args.putString("SERIAL", serial);
        args.putParcelableArrayList("ARRAYS MEMBER", members);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The view is wired in before the presenter is returned, because the presenter's onCreate
        // calls view methods right away.
        BasePresenterV2 memberListPresenter = new MemberListPresenter(getArguments());
        memberListPresenter.view = this;
        return memberListPresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context that does not implement the callback interface is ignored here, and callBack
        // stays null.
        if (context instanceof MemberListContract.CallBack) {
            callBack = (MemberListContract.CallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<HeaderObj> mListHeader = new ArrayList<>();
        // One header row, from share_camera_old_member, is the only header item; the ConcatAdapter
        // shows it before all member rows.
        mListHeader.add(new HeaderObj(R.string.share_camera_old_member, 1, DEFAULT_INDEX));
        HeaderViewAdapter headerAdapter = new HeaderViewAdapter(mListHeader);

        memberAdapter = new MemberListAdapter(this);
        concatAdapter = new ConcatAdapter(headerAdapter, memberAdapter);
        // Needed so that the fragment receives onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,
                                    @NonNull MenuInflater inflater) {

        // The menu goes into the custom toolbar rather than the passed Menu. It is cleared and
        // inflated only when the share item is missing, so repeated menu callbacks do not rebuild
        // it.
        if (toolbar.getMenu().findItem(R.id.item_share_camera) == null) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_share_camera);
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The share item is handed to the host callback and marked as handled; any other item goes
        // to the base class.
        if (item.getItemId() == R.id.item_share_camera) {
            callBack.onShareCameraRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is found inside the app bar view rather than through a binding field.
        toolbar = binding.myAppbar.findViewById(R.id.my_toolbar);

        // Set up swipe refresh view
        binding.myMultiSwipeRefresh.setAdapter(concatAdapter);
        binding.myMultiSwipeRefresh.setEmptyDescription(
            R.string.text_no_one_shared);
        binding.myMultiSwipeRefresh.setEmptyThumb(R.drawable.ic_empty_member);

        // This fragment serves as both refresh listeners; pulling down ends up in onRefresh.
        binding.myMultiSwipeRefresh.setOnRefreshListener(this);
        binding.myMultiSwipeRefresh.setMultipleRefreshListener(this);
        binding.myMultiSwipeRefresh.showRecyclerView(true);

        // Reload the member list when a share result is delivered
        getParentFragmentManager().setFragmentResultListener("1400", this,
                                      new FragmentResultListener() {
                                          @Override
                                          public void onFragmentResult(
                                              @NonNull String requestKey,
                                              @NonNull Bundle result) {
                                              // Any result under key "1400" starts a fresh member
                                              // fetch; the result bundle itself is not read. The
                                              // listener is tied to this fragment's lifecycle.
                                              presenter.loadMembers();
                                          }
                                      });

    }

    // Event From adapter callBack
    @Override
    public void onMemberClicked(CameraShares cameraShares) {
        // Stored because the answer to the dialog arrives later, in onNormalDialogResult, which
        // needs this member's phone number.
        selectedShare = cameraShares;

        DialogData.BuilderDialog builder = new DialogData.BuilderDialog();
        builder.type = R.layout.dialog_fragment_normal;
        builder.title = getString(R.string.dialog_tile_warning);
        builder.message = getString(R.string.text_des_revoke);
        builder.positiveText = getString(R.string.str_ok);
        builder.negativeText = getString(R.string.str_cancel);
        // With both flags false, neither an outside touch nor back dismisses the dialog, so the
        // user must press OK or Cancel.
        builder.cancelOnTouchOutside = false;
        // onNormalDialogResult checks for this tag before revoking.
        builder.tag = "REMOVE";
        builder.cancelable = false;
        DialogData dialogData = new DialogData(builder);

        DialogNormalFragment dialogFragmentNormal = new DialogNormalFragment();
        Bundle args = new Bundle();
        args.putParcelable("DialogData", dialogData);
        dialogFragmentNormal.setArguments(args);
        // The dialog gets this fragment as its target with request code 300 and is shown on the
        // parent fragment manager.
        dialogFragmentNormal.setTargetFragment(this, 300);
        dialogFragmentNormal.show(getParentFragmentManager(),
                                  "DialogNormalFragment");
    }

    // DIALOG RESULT CALL BACK
    @Override
    public void onEditTextDialogResult(DialogWithEditText response,
                                       boolean isOk) {
    }

    @Override
    public void onNormalDialogResult(boolean isOk, DialogData data) {
        // Only an OK on a dialog tagged "REMOVE" revokes; Cancel or any other tag does nothing.
        if (isOk && data.tag.equals("REMOVE")) {
            // The request runs on the io scheduler and is observed on the main thread.
            // MemberListResultFilter in mode 1 passes the response on only when
            // presenter.handleApiError returns true; its error handler shows the message and
            // reloads the list.
            RestApiFactory.Companion.getInstance().getClient()
                .unshareCameraByPhone(presenter.serial, selectedShare.sharerPhoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new MemberListResultFilter(presenter, 1))
                .subscribe(new DisposingMaybeObserver<Result<IPCRepositoryDto<Object>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription joins the presenter's disposables, and loading is shown
                        // as soon as the request starts.
                        presenter.disposables.add(disposable);
                        presenter.view.showLoading();
                    }

                    @Override
                    public void onSuccess(Result<IPCRepositoryDto<Object>> result) {
                        // After a passing revoke, the list is fetched again so it reflects the
                        // removed member.
                        presenter.loadMembers();
                    }
                });
        }
    }

    @Override
    public void onRefresh() {

        // The spinner is stopped at once, without waiting for the fetch; showMembers stops it
        // again when data arrives.
        presenter.loadMembers();
        binding.myMultiSwipeRefresh.stopRefreshing();

    }

    // PRESENTER CALL BACK
    @Override
    public void showMembers() {
        binding.myMultiSwipeRefresh.stopRefreshing();
        // The adapter gets the presenter's own list, which loadMembers clears and refills in place
        // before calling this method.
        memberAdapter.updateMembers(presenter.members);
    }

    @Override
    public void showEmptyState() {
        // An empty member list is not drawn here; it is passed to the host as an add-member
        // request.
        callBack.onAddMemberRequested();
    }

    @Override
    public void onActionButtonClick() {

    }
}
