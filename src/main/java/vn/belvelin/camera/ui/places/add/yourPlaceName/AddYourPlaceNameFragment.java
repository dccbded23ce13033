/*
 * Collects a place name from one input field and hands it to the hosting context through
 * AddYourPlaceNameCallback. The callback is taken from the context in onAttach, only when the
 * context implements the interface, and is cleared in onDetach, so button clicks depend on the
 * fragment being attached to such a host. When the keyboard hides, the input is validated and the
 * save button is enabled or disabled to match. Pressing the button reads the text and picks the
 * logged-in or guest callback from the current user's full-permission flag. The presenter holds no
 * logic.
 */
package vn.belvelin.camera.ui.places.add.yourPlaceName;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory;
import vn.belvelin.camera.databinding.FragmentAddYourPlaceNameBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddYourPlaceNameFragment extends BaseFragmentV2<AddYourPlaceNamePresenter,
        FragmentAddYourPlaceNameBinding> implements AddYourPlaceNameView,
        MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener {

    /**
     * Null until the fragment is attached to a host that implements the interface, and null again
     * after onDetach.
     */
    public AddYourPlaceNameCallback callback;

    @Override
    public final AddYourPlaceNamePresenter createPresenter() {
        AddYourPlaceNamePresenter presenter = new AddYourPlaceNamePresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_your_place_name;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddYourPlaceNameCallback) {
            callback = (AddYourPlaceNameCallback) context;
        }
    }

    @Override
    public final void onDetach() {
        callback = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        binding.saveButton.setMyButtonListener(this);
        binding.inputLayout.setInputLayoutListener(this);
        // Focusing the field with the keyboard open lets the user type at once; validation runs
        // only later, in onKeyboardHidden.
        binding.inputLayout.requestFocusAndShowKeyboard();
    }

    @Override
    public final void onButtonClick() {
        String text = binding.inputLayout.getText();
        // Full permission sends the text to onPlaceNameLoggedIn; any other permission state sends
        // it to onPlaceNameGuest.
        if (FUserFactory.getInstance().isFullPermission()) {
            callback.onPlaceNameLoggedIn(text);
        } else {
            callback.onPlaceNameGuest(text);
        }
    }

    @Override
    public final void onKeyboardHidden(View anchorView) {
        // A false result from validation disables the save button, and it stays disabled until a
        // later keyboard hide validates true.
        boolean valid = binding.inputLayout.validateInputWithMessage(
                getString(R.string.text_message_input_place_name));
        binding.saveButton.setButtonEnabled(valid);
    }

    @Override
    public final void onImeNext(MyInputLayoutV2 view) {

    }

    @Override
    public final void onDoneAction() {

    }

    @Override
    public final void onInputTextChanged(MyInputLayoutV2 view) {

    }

    @Override
    public final void onFocusGained(MyInputLayoutV2 view) {

    }

    @Override
    public final void onInputKeyboardShown() {

    }

    @Override
    public final void onClearText() {

    }

    @Override
    public final void onLinkClick() {

    }

    @Override
    public final void onPrefixClick() {

    }

    @Override
    public final View getAnchorView() {
        return binding.inputLayout;
    }
}
