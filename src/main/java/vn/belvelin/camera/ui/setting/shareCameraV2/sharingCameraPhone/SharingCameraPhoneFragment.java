/*
 * Lets a user share a camera with someone by phone number, checking the number with the server
 * before sharing it. Leaving the input field checks the length and enables the button, and a click
 * sends the number and country code to checkCameraSharer. The result goes through
 * SharingCameraPhonePredicate back into showSharerName, which either hands the number to the host
 * activity or sends shareCameraByParam. The presenter holds the shared state (serial, phone
 * number, country code), and the host activity, if it implements ShareCameraActivityListener, gets
 * the success, permission and navigation events.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.data.modelV16.global.shareCamera.CameraShareParam;
import vn.belvelin.camera.data.modelV16.global.shareCamera.SharerParam;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentSharingCameraPhoneBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivityListener;
import vn.belvelin.camera.utils.permission.PermissionGroup;
import vn.belvelin.camera.utils.permission.RequestPermissionsLifecycleObserver;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class SharingCameraPhoneFragment extends BaseFragmentV2<SharingCameraPhonePresenter, FragmentSharingCameraPhoneBinding> implements
        SharingCameraPhoneView, MyInputLayout.InputLayoutListener, MyButtonApp.MyButtonListener, RequestPermissionsLifecycleObserver.RequestSinglePermissionListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sharing_camera_phone;
    }

    @Override
    public View getAnchorView() {
        return binding.inputLayout;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The presenter reads SERIAL from the fragment arguments, and its view is set here so the
        // predicates can call back into this fragment through presenter.view.
        SharingCameraPhonePresenter presenter = new SharingCameraPhonePresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    /**
     * Stays null when the host context does not implement ShareCameraActivityListener;
     * onShareSuccess and onPermissionResult then do nothing.
     */
    public ShareCameraActivityListener shareListener;

    public RequestPermissionsLifecycleObserver permissionObserver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ShareCameraActivityListener)
            shareListener = (ShareCameraActivityListener) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireContext();
        ActivityResultRegistry activityResultRegistry = requireActivity().getActivityResultRegistry();
        // Created in onCreate so it is added to the fragment lifecycle before the fragment starts,
        // and permission results are delivered to onPermissionResult.
        permissionObserver = new RequestPermissionsLifecycleObserver(activityResultRegistry, this);
        getLifecycle().addObserver(permissionObserver);
    }

    @Override
    public void onDestroy() {
        // Once this is null, onLinkClick no longer requests the permission.
        permissionObserver = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the fragment from the input layout so no keyboard or validation events reach it
        // after its view is gone.
        binding.inputLayout.setInputLayoutListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialView();
    }

    private void initialView() {
        binding.inputLayout.setInputLayoutListener(this);
        binding.button.setMyButtonListener(this);
    }

    @Override
    public void onTextValidated(String text) {

    }

    @Override
    public void onValidateComplete() {

    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onKeyboardHidden(String text) {
        // An empty message clears the field error when the input is long enough.
        String message = "";
        boolean checkError = false;
        boolean isEnabled = false;
        // Phone numbers shorter than 9 characters are rejected
        if (binding.inputLayout.isEmptyInput()) {
            message = getString(R.string.txt_error_empty_admin_name);
            checkError = true;
        } else if (binding.inputLayout.getTextInput().length() >= 9) {
            checkError = false;
        } else {
            checkError = true;
            message = getString(R.string.msg_error_invalid_admin_phone);
        }
        binding.inputLayout.setError(message);
        // State 0 is passed when there is an error and 1 otherwise; showError uses -1.
        binding.inputLayout.setStateValidateInput(checkError ? 0 : 1);
        if (binding.inputLayout.getTextInput().length() >= 9) isEnabled = true;
        binding.button.setButtonEnabled(isEnabled);
    }

    @Override
    public void onPrefixIconClick() {

    }

    @Override
    public void onImeNext() {

    }

    @Override
    public void onImeDone() {

    }

    @Override
    public void onValidationStart() {

    }

    @Override
    public void onButtonClick() {
        // Kept on the presenter because showSharerName builds the share request from
        // presenter.phoneNumber rather than the input field.
        presenter.phoneNumber = binding.inputLayout.getTextInput();
        // Mode 0 makes the predicate call handleFilterResult with a mode 1 success callback, which
        // calls showSharerName, and a mode 2 failure callback, which calls showError; the
        // subscription is tracked by the presenter.
        presenter.addDisposable(RestApiFactory.getInstance().getClientService()
                .checkCameraSharer(presenter.phoneNumber, presenter.countryCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .filter(new SharingCameraPhonePredicate(presenter, 0)).subscribe());
    }

    @Override
    public void showError(String message) {
        // Sets the input to the -1 state before showing the message in a snackbar on the
        // coordinator root.
        binding.inputLayout.setStateValidateInput(-1);
        CustomSnackBar snackBar = CustomSnackBar.make(binding.coordinatorRoot, 5000, false);
        snackBar.setMessage(message);
        snackBar.show();
    }

    @Override
    public void showSharerName(String sharerName) {
        // Without a sharer name, the phone number is passed on to the activity
        if (!StringUtils.isNotEmpty(sharerName)) {
            shareListener.onSmeShareCameraCheckSuccess(binding.inputLayout.getTextInput(), "");
        } else {
            presenter.view.hideLoading();
            // Builds a single-sharer request from the stored phone number, the returned name, the
            // fixed country code and the camera serial from the arguments.
            ArrayList<SharerParam> sharers = new ArrayList<>();
            sharers.add(new SharerParam(presenter.phoneNumber, sharerName, presenter.countryCode));
            CameraShareParam param = new CameraShareParam(presenter.serial, sharers);
            // Mode 3 makes the predicate use mode 4 and 5 callbacks, so success reaches
            // onShareSuccess and failure reaches showError.
            presenter.addDisposable(RestApiFactory.Companion.getInstance().getClientService().shareCameraByParam(param)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter(new SharingCameraPhonePredicate(presenter, 3)).subscribe());
        }
    }

    @Override
    public void onShareSuccess(String message) {
        // The server message is not used here; only the host activity is told the share succeeded.
        if (shareListener != null) {
            shareListener.onSmeShareCameraSuccess();
        }
    }

    @Override
    public void onLinkClick() {
        if (permissionObserver != null) {
            // Requests only the first permission in SHARE_PERMISSIONS; the answer arrives in
            // onPermissionResult.
            permissionObserver.requestPermission(PermissionGroup.SHARE_PERMISSIONS[0]);
        }
    }

    @Override
    public final void onPermissionResult(boolean permissionGranted) {
        if (shareListener != null) {
            // Granted switches the host to choosing a sharer; denied makes it navigate back.
            if (permissionGranted) {
                shareListener.onSharerChanged();
            } else {
                shareListener.onNavigateBack();
            }
        }
    }
}
