/*
 * Screen step where the user fills an address field and a city field before a place is created for
 * the camera being added. Each text edit is passed to the injected presenter. Focus changes, IME
 * next and keyboard hiding trigger field validation, and the submit button is enabled only when
 * both fields validate. The presenter's success reports go to the host activity through
 * AddCameraContract.CallBack.
 */
package vn.belvelin.camera.ui.addCamera.addAddressPlace;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ftel.cmr.camera.R;

import vn.belvelin.camera.AppController;
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest;
import vn.belvelin.camera.databinding.FragmentCreateAddressBinding;
import vn.belvelin.camera.di.component.DaggerFragmentComponent;
import vn.belvelin.camera.di.module.AdapterViewModule;
import vn.belvelin.camera.di.module.HeaderViewModule;
import vn.belvelin.camera.di.module.fragment.FragmentContextModule;
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule;
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.ui.addCamera.AddCameraContract;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddAddressPlaceFragment extends BaseFragmentV2<AddAddressPlacePresenter, FragmentCreateAddressBinding>
        implements AddAddressPlaceContract.View, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener {

    /**
     * Assigned by the injection in onCreate and cleared in onDestroy, so it can only be used
     * between those two calls.
     */
    @Inject
    public AddAddressPlaceContract.Presenter presenter2;
    /**
     * Host activity, kept in onAttach only when it implements AddCameraContract.CallBack and
     * released in onDetach; both place-created handlers call into it.
     */
    public AddCameraContract.CallBack callBack;
    /**
     * Set when the city field gains focus and cleared when the address field gains focus.
     * Returning from city to address therefore validates the city field once.
     */
    public boolean pendingValidation = false;

    public AddAddressPlaceFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_address;
    }

    @Override
    public AddAddressPlacePresenter createPresenter() {
        return null;
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onDoneAction() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AddCameraContract.CallBack) {
            this.callBack = (AddCameraContract.CallBack) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the arguments block below, because it assigns presenter2,
        // which that block uses.
        DaggerFragmentComponent.builder()
                .appComponent(AppController.Companion.getInstance().getAppComponent())
                .fragmentContextModule(new FragmentContextModule(this))
                .adapterViewModule(new AdapterViewModule(null))
                .headerViewModule(new HeaderViewModule())
                .fragmentManagerModule(new FragmentManagerModule(this))
                .mvpFragmentModule(new MvpFragmentModule(this))
                .build().inject(this);

        // Camera info arrives in the arguments under the key "INFO ADD CAMERA". With no arguments
        // the presenter gets no camera info, yet createPlace later reads its username.
        Bundle b = getArguments();
        if(b != null){
            AddCameraInfoRequest cameraInfo = b.getParcelable("INFO ADD CAMERA");
            presenter2.setCameraInfo(cameraInfo);
        }
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus starts on the address field. The button starts disabled and is re-enabled only
        // from onKeyboardHidden, once both fields validate.
        binding.addressInputLayout.requestFocusAndShowKeyboard();
        binding.addressInputLayout.setInputLayoutListener(this);
        binding.cityInputLayout.setInputLayoutListener(this);

        binding.button.setButtonEnabled(false);
        binding.button.setMyButtonListener(this);
    }

    @Override
    public void onButtonClick() {
        // The result comes back later through onPlaceCreatedFamily or onPlaceCreatedEnterprise.
        presenter2.createPlace();
    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter drops its view, services and entered values, and the fragment then
        // releases its own reference.
        presenter2.destroy();
        presenter2 = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callBack = null;
    }

    @Override
    public View[] getAnchorViews() {
        // Both input layouts are registered as keyboard anchors; onKeyboardHidden receives one of
        // them and uses it to decide which field to validate.
        return new View[]{binding.addressInputLayout, binding.cityInputLayout};
    }

    @Override
    public void onPlaceCreatedFamily() {
        // The success handler picks this when the user has full permission; the host is told
        // through onStreamEnabledChanged(true).
        callBack.onStreamEnabledChanged(true);
    }

    @Override
    public void onPlaceCreatedEnterprise() {
        // The success handler picks this when the user lacks full permission; the host is told
        // through onAuthChanged(true).
        callBack.onAuthChanged(true);
    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 inputLayout) {
        // Every text change pushes the field's current text to the presenter: the address field
        // goes to setAddress and the city field to setNote, so a button press uses the latest
        // text.
        if(inputLayout == binding.addressInputLayout){
            presenter2.setAddress(binding.addressInputLayout.getText());
        }else if(inputLayout == binding.cityInputLayout){
            presenter2.setNote(binding.cityInputLayout.getText());
        }
    }

    @Override
    public void onImeNext(MyInputLayoutV2 inputLayout) {
        // Pressing next on the address field validates it with the same three message resources
        // (empty, except-space, invalid) that every validation here uses.
        if(inputLayout == binding.addressInputLayout) {
            binding.addressInputLayout.validateInput(
                    getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }
    }

    @Override
    public void onFocusGained(MyInputLayoutV2 inputLayout) {
        // Entering the city field validates the address field and sets pendingValidation. For
        // example, address to city sets the flag. City back to address then validates city and
        // clears the flag. Focusing address again without visiting city validates nothing.
        if(inputLayout == binding.cityInputLayout){
            pendingValidation = true;
            binding.addressInputLayout.validateInput(
                    getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }else if(inputLayout == binding.addressInputLayout){
            if(pendingValidation){
                binding.cityInputLayout.validateInput(
                        getString(R.string.strings_validate_input_empty),
                        getString(R.string.strings_validate_multiple_input_character_except_space),
                        getString(R.string.strings_validate_multiple_input_invalid));
            }
            pendingValidation = false;
        }
    }

    @Override
    public void onKeyboardHidden(View anchor) {
        // Validates whichever field owned the keyboard, then recomputes the button state from both
        // fields' isValid. This is the only place the button gets enabled.
        if(anchor == binding.addressInputLayout){
            binding.addressInputLayout.validateInput(
                    getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }else if(anchor == binding.cityInputLayout){
            binding.cityInputLayout.validateInput(
                    getString(R.string.strings_validate_input_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }
        binding.button.setButtonEnabled(binding.addressInputLayout.isValid()
                && binding.cityInputLayout.isValid());
    }
}
