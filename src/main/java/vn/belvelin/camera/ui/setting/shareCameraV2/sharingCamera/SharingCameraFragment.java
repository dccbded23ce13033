/*
 * Screen for choosing a stored user suggestion to share a camera with. The presenter loads the
 * suggestions and pushes them through showSuggestions into a list made of three joined adapters: a
 * margin header, the suggestion rows and a footer. Tapping a suggestion stores it on the presenter
 * and enables the button, and the button then asks the presenter to share. The footer either
 * requests the contacts permission, whose result is forwarded to the host activity, or asks the
 * activity to close. The host is reached as a ShareCameraActivityListener that is captured when
 * the fragment is attached.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ConcatAdapter;

import com.example.zxing.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.modelV16.global.shareCamera.ShareCameraUserSuggestion;
import vn.belvelin.camera.databinding.FragmentSharingCameraBinding;
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj;
import vn.belvelin.camera.presentation.core.adapter.viewHolder.MarginHeaderParam;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivityListener;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter.SharingCameraAdapter;
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.adapter.SharingCameraFooterAdapter;
import vn.belvelin.camera.utils.permission.PermissionGroup;
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;

public class SharingCameraFragment extends BaseFragmentV2<SharingCameraPresenter, FragmentSharingCameraBinding>
        implements SharingCameraView, MyButtonApp.MyButtonListener,
        SharingCameraFooterAdapter.OnItemFooterClickListener,
        SharingCameraAdapter.OnUserSuggestionItemClickListener,
        RequestPermissionsLifecycleObserver.RequestSinglePermissionListener {

    public SharingCameraAdapter cameraAdapter;
    public HeaderViewAdapter headerAdapter;
    public SharingCameraFooterAdapter footerAdapter;
    public MyMultiSwipeRefreshHelper swipeRefreshHelper;
    public RequestPermissionsLifecycleObserver permissionObserver;
    /**
     * Set only when the host context implements ShareCameraActivityListener. The host must
     * implement it for onPermissionResult, onShareToSomeone and showShareError to work.
     */
    public ShareCameraActivityListener activityListener;

    @Override
    public int getLayoutId() {
        return ftel.cmr.camera.R.layout.fragment_sharing_camera;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The fragment arguments carry the camera serial that the presenter reads. The view is
        // wired here so that presenter callbacks reach this fragment.
        SharingCameraPresenter presenter = new SharingCameraPresenter(requireContext(),
                getArguments());
        presenter.view = this;

        return presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof ShareCameraActivityListener) {
            this.activityListener = (ShareCameraActivityListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireContext();

        FragmentActivity requireActivity = requireActivity();

        ActivityResultRegistry activityResultRegistry = requireActivity.getActivityResultRegistry();

        // This fragment is the listener, so permission results come back to onPermissionResult.
        // The registry belongs to the activity, and the observer follows this fragment's lifecycle
        // once it is added below.
        permissionObserver = new RequestPermissionsLifecycleObserver(
                activityResultRegistry, this);

        Lifecycle lifecycle = getLifecycle();

        lifecycle.addObserver(permissionObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroyView() {

        // These objects hold views of the layout being destroyed, so they are released here;
        // onViewCreated builds new ones when the view returns.
        this.cameraAdapter = null;
        this.footerAdapter = null;
        this.swipeRefreshHelper = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The permission observer lives as long as the fragment, since it is only created in onCreate.
        this.permissionObserver = null;

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.headerAdapter = new HeaderViewAdapter();

        // The header item is created only once per presenter
        ArrayList<Object> headerItems = presenter.suggestions;
        if (headerItems.size() == 0) {
            Context context = presenter.context;
            // Margins are read in pixels from dimension resources and truncated to int. After this
            // the list holds exactly one HeaderObj.
            headerItems.add(new HeaderObj(new MarginHeaderParam(
                    (int) context.getResources().getDimension(R.dimen.dp_32),
                    (int) context.getResources().getDimension(R.dimen.dp_16),
                    (int) context.getResources().getDimension(R.dimen.dp_24))));
        }

        // updateItems receives the presenter's own list object, not a copy made here.
        this.headerAdapter.updateItems(headerItems);

        this.footerAdapter = new SharingCameraFooterAdapter();
        this.footerAdapter.footerListener = this;

        this.cameraAdapter = new SharingCameraAdapter();
        this.cameraAdapter.itemClickListener = this;

        this.swipeRefreshHelper = new MyMultiSwipeRefreshHelper(requireContext(), this.binding.getRoot());

        // ConcatAdapter shows its adapters in argument order, so the header comes first, the
        // suggestions second and the footer last.
        ConcatAdapter concatAdapter = new ConcatAdapter(this.headerAdapter, this.cameraAdapter,
                this.footerAdapter);

        MultiSwipeWithList.Builder builder = new MultiSwipeWithList.Builder();

        builder.adapter = concatAdapter;

        MultiSwipeWithList multiSwipeWithList = new MultiSwipeWithList(builder);

        this.swipeRefreshHelper.bindList(multiSwipeWithList);

        this.binding.myButton.setMyButtonListener(this);
        // Pull-to-refresh is disabled on this screen; the list is filled by the presenter instead.
        this.binding.multipleSwipeRefresh.setEnabled(false);
    }

    @Override
    public void showSuggestions(List<ShareCameraUserSuggestion> suggestions) {
        // swipeRefreshHelper and cameraAdapter are null after onDestroyView, so this must only be
        // called while the view exists.
        this.swipeRefreshHelper.stopRefreshing();

        this.cameraAdapter.updateItems(suggestions);
    }

    @Override
    public void onPermissionResult(boolean isEnabled) {
        // If contacts access is granted, the activity is told the sharer changed; if it is denied,
        // the user is sent back.
        if (isEnabled) {
            this.activityListener.onSharerChanged();
        } else {
            this.activityListener.onNavigateBack();
        }
    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onShareFromContact() {
        String[] permissions = PermissionGroup.CONTACTS;

        // Only the first permission in the contacts group is requested.
        this.permissionObserver.requestPermission(permissions[0]);
    }

    @Override
    public void onShareToSomeone() {
        this.activityListener.onCloseRequested();
    }

    @Override
    public void onItemClick(ShareCameraUserSuggestion suggestion) {
        // The selection is kept on the presenter, where shareCamera reads it without a null check.
        // The button is enabled only here, once a suggestion is held.
        presenter.selectedSuggestion = suggestion;

        binding.myButton.setButtonEnabled(true);
    }

    @Override
    public void onButtonClick() {
        this.presenter.shareCamera();
    }

    @Override
    public void showShareError(String message) {
        activityListener.onSmeShareCameraSuccess();
    }

    @Override
    public void showErrorMessage(String message) {
        CustomSnackBar snackbar = CustomSnackBar.make(this.binding.coordinatorSnackBar,
                5000, false);

        snackbar.setMessage(message);
        snackbar.show();
    }
}
