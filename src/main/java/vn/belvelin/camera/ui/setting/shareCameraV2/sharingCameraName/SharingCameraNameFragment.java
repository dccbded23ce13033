/*
 * Screen where the user types the name for the person a camera is being shared with, checked each
 * time the keyboard hides. The presenter is built from the fragment arguments, which may prefill
 * the field, and the button sends the current text to presenter.shareCamera. The presenter answers
 * through showError, which flags the field and shows a snackbar, or onShareFinished, which tells
 * the host activity that sharing succeeded.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ftel.cmr.camera.R;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.databinding.FragmentSharingCameraNameBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivityListener;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;
import vn.belvelin.camera.widgets.snackBar.CustomSnackBar;

public class SharingCameraNameFragment extends BaseFragmentV2<SharingCameraNamePresenter, FragmentSharingCameraNameBinding> implements SharingCameraNameView, MyInputLayout.InputLayoutListener, MyButtonApp.MyButtonListener {
    public ShareCameraActivityListener activityListener;

    @Override
    public final BasePresenterV2 createPresenter() {
        // The arguments carry the name, phone and serial keys the presenter reads; the view is set
        // here so presenter callbacks reach this fragment.
        SharingCameraNamePresenter presenter = new SharingCameraNamePresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sharing_camera_name;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host implementing ShareCameraActivityListener is kept; it is the one told when a
        // share succeeds.
        if (context instanceof ShareCameraActivityListener) {
            activityListener = (ShareCameraActivityListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setMyButtonListener(this);
        binding.inputLayout.setInputLayoutListener(this);
        // isNotEmpty is false for both null and empty, so only a real name from the arguments is
        // prefilled.
        if (StringUtils.isNotEmpty(presenter.name)) {
            binding.inputLayout.setText(presenter.name);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final View getAnchorView() {
        return binding.inputLayout;
    }

    @Override
    public void showError(String message) {
        // -1 is a third state, apart from the 1 and 0 that onKeyboardHidden sets for valid and
        // invalid input.
        binding.inputLayout.setStateValidateInput(-1);
        CustomSnackBar snackBar = CustomSnackBar.makeWithPadding(binding.coordinatorRoot, 5000, 16, 16, 40, false);
        snackBar.setMessage(message);
        snackBar.show();
    }

    @Override
    public void onShareFinished(String message) {
        activityListener.onSmeShareCameraSuccess();
    }

    @Override
    public void onValidationStart() {

    }

    @Override
    public void onTextValidated(String text) {

    }

    @Override
    public void onValidateComplete() {

    }

    @Override
    public void onKeyboardHidden(String text) {
        boolean result;
        String errorMessage = "";
        boolean isError = true;
        // Checks run in order and the first failure wins: empty, then whitespace only, then
        // special characters; input failing several checks shows only the earliest message.
        if (binding.inputLayout.isEmptyInput()) {
            errorMessage = getString(R.string.txt_error_empty_admin_name);
        } else if (binding.inputLayout.isBlank()) {
            errorMessage = getString(R.string.txt_hint_error_space_admin_name);
        } else if (binding.inputLayout.hasSpecialChar()) {
            errorMessage = getString(R.string.txt_error_no_special_character);
        } else {
            isError = false;
        }

        binding.inputLayout.setError(errorMessage);
        result = !isError;
        // The button follows the check, enabled only when all three checks pass.
        binding.inputLayout.setStateValidateInput(result ? 1 : 0);
        binding.button.setButtonEnabled(result);
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onButtonClick() {
        // Reads the field's current text, not the text given to onKeyboardHidden.
        String name = binding.inputLayout.getTextInput();
        presenter.shareCamera(name);
    }

    @Override
    public void onPrefixIconClick() {

    }

    @Override
    public void onImeDone() {

    }

    @Override
    public void onImeNext() {

    }

    @Override
    public void onLinkClick() {

    }
}
