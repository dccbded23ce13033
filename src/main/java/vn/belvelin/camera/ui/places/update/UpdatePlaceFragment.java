/*
 * Screen that edits one field of a place: its name when the presenter's type is 1, and its address
 * otherwise. The fragment builds its presenter from its arguments and fills the input when the
 * presenter calls showPlaceDetail. It validates the text each time the keyboard hides and enables
 * the save button only when that check passes. A click hands the text to the presenter's
 * savePlace, which reports back through showSuccessMessage or showMessage.
 */
package vn.belvelin.camera.ui.places.update;

import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.FragmentPlaceChangeBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class UpdatePlaceFragment extends BaseFragmentV2<UpdatePlacePresenter, FragmentPlaceChangeBinding> implements UpdatePlaceView, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setMyButtonListener(this);
        binding.inputLayout.setInputLayoutListener(this);
        binding.inputLayout.requestFocusAndShowKeyboard();
        // Any type other than 1 selects the address texts, including the -1 the presenter stores
        // when the argument is missing.
        binding.toolbar.setResourceTextTitle(presenter.type == 1 ? R.string.title_change_place_name : R.string.title_change_address_name);
        binding.toolbar.refreshTitle();
        binding.headerText.setText(presenter.type == 1 ? R.string.title_header_place_edit : R.string.title_header_address_edit);
    }

    @Override
    public UpdatePlacePresenter createPresenter() {
        // The presenter reads placeId, type and detail from the arguments; its view is set before
        // returning so its callbacks reach this fragment.
        UpdatePlacePresenter placePresenter = new UpdatePlacePresenter(getArguments());
        placePresenter.view = this;
        return placePresenter;
    }

    @Override
    public void showPlaceDetail() {
        // Prefills the input with the detail from the arguments and puts the cursor after its last
        // character, for example at 4 for "Home".
        binding.inputLayout.setText(presenter.detail);
        binding.inputLayout.setSelectionEditText(presenter.detail.length());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_place_change;
    }

    @Override
    public View getAnchorView() {
        return binding.inputLayout;
    }

    @Override
    public void onButtonClick() {
        // Only the raw input text is passed; the presenter's type decides whether it becomes the
        // name or the address.
        presenter.savePlace(binding.inputLayout.getText());
    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onFocusGained(MyInputLayoutV2 instance) {

    }

    @Override
    public void onImeNext(MyInputLayoutV2 instance) {

    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 instance) {

    }

    @Override
    public void onDoneAction() {

    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onKeyboardHidden(View view) {

        // State 0 marks the input invalid and keeps the button disabled. Only the branch where the
        // text differs from the stored detail and has no invalid characters sets 1. With detail
        // "Home", typing "Home" again shows the same-name error, while "Office" enables saving.
        int state = 0;
        String errorEmpty = getString(R.string.text_error_empty_input_update_place);
        String errorSpace = getString(R.string.txt_hint_error_space_update_place);
        String errorSpecialChar = getString(R.string.txt_error_no_special_character_update_place);
        String errorSameName = getString(R.string.text_error_camera_name);
        String currentDetail = presenter.detail;

        if (binding.inputLayout.isInputEmpty()) {
            binding.inputLayout.setError(errorEmpty);
        } else if (binding.inputLayout.isWhitespaceOnly()) {
            binding.inputLayout.setError(errorSpace);
        } else if (!currentDetail.equals(binding.inputLayout.getText())) {
            if (binding.inputLayout.hasInvalidChars()) {
                binding.inputLayout.setError(errorSpecialChar);
            } else {
                state = 1;
            }
        } else {
            binding.inputLayout.setError(errorSameName);
        }
        binding.inputLayout.setStateValidateInput(state);
        binding.button.setButtonEnabled(state != 0);
    }

    @Override
    public void showSuccessMessage(String message) {
        showTwoMessages(getString(R.string.app_name), message);
    }
}
