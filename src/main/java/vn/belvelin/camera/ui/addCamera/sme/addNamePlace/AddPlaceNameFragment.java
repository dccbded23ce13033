/*
 * Fragment that asks for a place name while adding a camera and passes the typed name to its host.
 * onAttach keeps the host as an AddCameraContract.CallBack when the host implements it, and
 * onDetach drops that reference. onViewCreated sets the toolbar, header and hint texts, registers
 * this fragment as listener on the input and the button, and opens the keyboard. Hiding the
 * keyboard re-checks the input to enable or disable the button, and a click sends the text to the
 * host.
 */
package vn.belvelin.camera.ui.addCamera.sme.addNamePlace;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.FragmentSmeAddPlaceNameBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.addCamera.AddCameraContract;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddPlaceNameFragment extends BaseFragmentV2<AddPlaceNamePresenter, FragmentSmeAddPlaceNameBinding> implements AddPlaceNameContract.View, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener {


    /**
     * Non-null only between onAttach and onDetach, and only if the host implements CallBack.
     */
    public AddCameraContract.CallBack callBack;

    @Override
    public final AddPlaceNamePresenter createPresenter() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_sme_add_place_name;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddCameraContract.CallBack) {
            callBack = (AddCameraContract.CallBack) context;
        }
    }

    @Override
    public final void onDetach() {
        // Cleared before super.onDetach so no reference to the departing host stays on the
        // fragment.
        callBack = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setTitle(getString(R.string.title_add_camera_action_bar));
        binding.headerText.setText(getString(R.string.title_fragment_place_name));
        binding.placeInput.setTextHint(getString(R.string.title_hint_input));
        binding.placeInput.setInputLayoutListener(this);
        binding.button.setMyButtonListener(this);
        // The keyboard opens at once, so the button state is first refreshed when it is hidden.
        binding.placeInput.requestFocusAndShowKeyboard();
    }



    @Override
    public final View getAnchorView() {
        return binding.placeInput;
    }

    @Override
    public final void onFocusGained(MyInputLayoutV2 inputLayout) {

    }

    @Override
    public final void onImeNext(MyInputLayoutV2 inputLayout) {

    }

    @Override
    public final void onDoneAction() {

    }

    @Override
    public final void onKeyboardHidden(View anchorView) {
        // The button's enabled state is refreshed only here, since onInputTextChanged does
        // nothing.
        binding.button.setButtonEnabled(binding.placeInput.validateInputWithDefaults());
    }

    @Override
    public final void onInputKeyboardShown() {

    }

    @Override
    public final void onPrefixClick() {

    }

    @Override
    public final void onInputTextChanged(MyInputLayoutV2 inputLayout) {

    }

    @Override
    public final void onClearText() {

    }

    @Override
    public final void onLinkClick() {

    }

    @Override
    public final void onButtonClick() {
        // Requires an attached host implementing CallBack; otherwise callBack is null here.
        callBack.onAddressChanged(binding.placeInput.getText());
    }
}
