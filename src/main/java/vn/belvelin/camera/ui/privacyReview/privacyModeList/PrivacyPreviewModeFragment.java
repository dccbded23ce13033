/*
 * Shows the privacy review modes in a swipe-to-refresh list and forwards taps to the host
 * activity. onCreate builds the adapter and wraps it in a ConcatAdapter, and onViewCreated binds
 * that adapter and this refresh listener through the swipe helper. The presenter then delivers
 * modes through showModes, which stops the spinner and replaces the items. A refresh gesture and a
 * fragment result on key "1600" both call presenter.loadModes. Adapter callbacks go to the
 * PrivacyPreviewModeCallBack captured in onAttach.
 */
package vn.belvelin.camera.ui.privacyReview.privacyModeList;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ftel.cmr.camera.R;

import java.util.List;

import vn.belvelin.camera.data.model.local.PrivacyReviewMode;
import vn.belvelin.camera.data.model.server.UserDeviceList;
import vn.belvelin.camera.data.model.server.userProfile.UserProfileModeDto;
import vn.belvelin.camera.databinding.FragmentListPrivacyModeBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.ui.privacyReview.privacyModeList.adapter.PrivacyPreviewAdapter;
import vn.belvelin.camera.ui.privacyReview.privacyModeList.adapter.PrivacyPreviewModeAdapter;
import vn.belvelin.camera.utils.SharedPref;
import vn.belvelin.camera.utils.network.OnBackPressedHandler;
import vn.belvelin.camera.widgets.swipe.internal.MultiSwipeWithList;
import vn.belvelin.camera.widgets.swipe.internal.MyMultiSwipeRefreshHelper;

public class PrivacyPreviewModeFragment extends BaseFragmentV2<PrivacyPreviewModePresenter, FragmentListPrivacyModeBinding>
        implements PrivacyPreviewModeView, SwipeRefreshLayout.OnRefreshListener, PrivacyPreviewAdapter.ViewAllListener,
        PrivacyPreviewModeAdapter.PrivacyPreviewModeListener, OnBackPressedHandler {

    public static final int DEFAULT_MODE = 0;
    /**
     * Null when the attaching context does not implement the callback, and again after onDetach;
     * the adapter handlers and onBackPressed dereference it without a check.
     */
    public PrivacyPreviewModeCallBack callback;
    public PrivacyPreviewAdapter modeAdapter;
    public MyMultiSwipeRefreshHelper swipeHelper;
    public ConcatAdapter concatAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_privacy_mode;
    }

    @Override
    public PrivacyPreviewModePresenter createPresenter() {
        // Extras come from the hosting activity's launch intent, not from fragment arguments; the
        // presenter reads them to set fromFcm.
        final Bundle bundle = requireActivity().getIntent().getExtras();
        PrivacyPreviewModePresenter modePresenter = new PrivacyPreviewModePresenter(getContext(), bundle);
        modePresenter.view = this;
        return modePresenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PrivacyPreviewModeCallBack) {
            callback = (PrivacyPreviewModeCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is bound to this fragment's lifecycle, so a result on key "1600" reloads
        // the modes only while the fragment is at least started.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("1600", this,
                (requestKey, result) -> presenter.loadModes());
        modeAdapter = new PrivacyPreviewAdapter(requireContext(), SharedPref.getMediaSuffix(), this,this);
        concatAdapter = new ConcatAdapter(modeAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapters are built in onCreate and released only here, so a recreated view binds the
        // same ConcatAdapter again.
        modeAdapter = null;
        swipeHelper = null;
        concatAdapter = null;
    }

    @Override
    public void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeHelper = new MyMultiSwipeRefreshHelper(requireContext(), binding.getRoot());
        MultiSwipeWithList.Builder builder = new MultiSwipeWithList.Builder();
        builder.adapter = concatAdapter;
        builder.refreshListener = this;
        MultiSwipeWithList multiSwipeWithList = new MultiSwipeWithList(builder);
        swipeHelper.bindList(multiSwipeWithList);
    }

    @Override
    public void onRefresh() {
        presenter.loadModes();
    }

    @Override
    public void onViewAllUsers() {
        callback.openPairedModes();
    }

    @Override
    public void onUserSelected(UserProfileModeDto mode) {
        callback.onModeSelected(mode);
    }

    @Override
    public void onDeviceSelected(UserDeviceList deviceItem) {
        // Selecting a device only signals onModesChanged; the device item is not passed on.
        callback.onModesChanged();
    }

    @Override
    public void onViewAllDevices() {
        callback.onViewAll();
    }

    @Override
    public void showModes(List<PrivacyReviewMode> modes) {
        // Stopping the spinner first means a pull-to-refresh and a result-triggered reload end the
        // same way.
        swipeHelper.stopRefreshing();
        modeAdapter.updateItems(modes);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes back and asks the host to close when the activity is the task root or the
        // launch extras carried the FCM privacy review payload; otherwise returns false so default
        // back handling applies.
        if (requireActivity().isTaskRoot() || presenter.fromFcm) {
            callback.onClose();
            return true;
        } else {
            return false;
        }
    }
}
