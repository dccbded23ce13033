/*
 * Collects a name and a phone number for sharing a camera. newInstance stores the serial number
 * and edit mode in the arguments, and the presenter reads them when it is created. Each field is
 * validated when its keyboard hides, and the button is then enabled only if the presenter's
 * validateData accepts both fields. A button click sends the share through the presenter. When the
 * presenter reports completion, the fragment tells the host Callback to clear in edit mode or to
 * move on otherwise.
 */
package vn.belvelin.camera.ui.setting.shareCamera.input;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.FragmentInputShareCameraBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class InputShareCameraFragment extends BaseFragmentV2<InputShareCameraPresenter, FragmentInputShareCameraBinding>
        implements InputShareCameraContract.View, MyInputLayoutV2.InputLayoutListener, MyButtonApp.MyButtonListener {

    /**
     * Set in onAttach only when the host context implements Callback; onShareFinished and
     * onLinkClick call it directly, so any host of this screen needs to implement Callback.
     */
    public InputShareCameraContract.Callback callback;

    @Override
    public BasePresenterV2 createPresenter() {
        // getArguments must be the bundle built by newInstance, because the presenter constructor
        // reads MODE and SERIAL from it.
        BasePresenterV2 inputPresenter = new InputShareCameraPresenter(getArguments());
        inputPresenter.view = this;
        return inputPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_share_camera;
    }

    public static InputShareCameraFragment newInstance(String serialNumber, boolean editMode) {
        InputShareCameraFragment inputShareCameraFragment = new InputShareCameraFragment();
        Bundle args = new Bundle();

        // These keys must match the ones InputShareCameraPresenter reads in its constructor.
        args.putBoolean("MODE", editMode);
        args.putString("SERIAL", serialNumber);

        inputShareCameraFragment.setArguments(args);

        return inputShareCameraFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.inputFirst.setInputLayoutListener(this);
        binding.inputSecond.setInputLayoutListener(this);

        binding.button.setMyButtonListener(this);
        binding.button.setVisibilityTextHelper(presenter.editMode ? 1 : 2);
        binding.button.setHelperWithLink(getString(R.string.text_share_contact),
                getString(R.string.text_contact_list));

        // Focus starts on the name field with the keyboard open, so the first keyboard hide
        // validates the name.
        binding.inputFirst.requestFocusAndShowKeyboard();
    }

    @Override
    public View[] getAnchorViews() {
        // onKeyboardHidden compares the view it receives against these two fields, so only they
        // trigger validation there.
        return new View[]{binding.inputFirst, binding.inputSecond};
    }

    @Override
    public void onKeyboardHidden(android.view.View anchorView) {
        // Only the field that lost the keyboard is validated, but the button state below is still
        // recomputed from both fields. For the name, setStateValidateInput gets 1 when the text is
        // non-empty and 0 otherwise.
        if (anchorView == binding.inputFirst) {
            binding.inputFirst.validateInput(getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));

            binding.inputFirst.setStateValidateInput(presenter.validateShareName(binding.inputFirst.getText()));

            binding.inputFirst.setError(getString(R.string.text_message_name));
        } else if (anchorView == binding.inputSecond) {
            binding.inputSecond.validateInput(getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));

            // Example: a phone text of 5 characters is not empty, so state 0 is set and the
            // invalid-number message is chosen; an empty text also gets state 0 but with the
            // phone-number prompt.
            binding.inputSecond.setStateValidateInput(presenter.validatePhoneNumber(binding.inputSecond.getText()));

            binding.inputSecond.setError(getString(
                    presenter.isEmptyInput(binding.inputSecond.getText()) ?
                            R.string.text_message_phone_number :
                            R.string.msg_error_invalid_phone_number));
        }

        // Example: a non-empty name with a ten-character phone text enables the button, while the
        // same name with eight characters disables it.
        binding.button.setButtonEnabled(presenter.validateData(binding.inputFirst.getText(), binding.inputSecond.getText()));
    }

    @Override
    public void onImeNext(MyInputLayoutV2 anchorView) {
        // Pressing next on the name field shows its validation; the phone field and the button
        // state are left unchanged here.
        if (anchorView == binding.inputFirst) {
            binding.inputFirst.validateInput(getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }
    }

    @Override
    public void onShareFinished() {
        // Runs once the presenter reports the share done: edit mode asks the host to clear,
        // otherwise to go to the next step.
        if (presenter.editMode) {
            callback.clear();
        } else {
            callback.onNext();
        }
    }

    /**
     * This method and the empty ones below are required by the implemented listener interfaces and
     * do nothing on this screen.
     */
    @Override
    public void onDoneAction() {

    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 anchorView) {

    }

    @Override
    public void onFocusGained(MyInputLayoutV2 anchorView) {
        // Moving into the phone field shows the name field's validation, the same call onImeNext
        // makes.
        if (anchorView == binding.inputSecond) {
            binding.inputFirst.validateInput(getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onButtonClick() {
        // The presenter shows loading, sends the request and, if the share succeeds, calls back
        // onShareFinished.
        presenter.callShareCamera(binding.inputFirst.getText(), binding.inputSecond.getText());
    }

    @Override
    public void onLinkClick() {
        // The link under the button hands control to the host through Callback.onConfirm.
        callback.onConfirm();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof InputShareCameraContract.Callback) {
            callback = (InputShareCameraContract.Callback) context;
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached before super.onDestroyView so the input fields and the button no
        // longer call into this fragment once its view is gone.
        binding.inputFirst.setInputLayoutListener(null);
        binding.inputSecond.setInputLayoutListener(null);

        binding.button.setMyButtonListener((MyButtonApp.MyButtonListener) null);

        super.onDestroyView();
    }
}
