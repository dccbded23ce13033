/*
 * Collects a street address and a province for a named place and sends them to the createPlace
 * API. Input listeners validate each field as focus moves or the keyboard hides, and the save
 * button's enabled state follows whether both fields pass. Clicking save stores the values on the
 * presenter and runs the request off the main thread. Success and error are routed through
 * AddressPlaceConsumer, ending in onAddressSaved, which tells the host activity.
 */
package vn.belvelin.camera.ui.places.add.address;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ftel.cmr.camera.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentAddAddressPlaceBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayoutV2;

public class AddAddressPlaceFragment extends BaseFragmentV2<AddAddressPlacePresenter, FragmentAddAddressPlaceBinding> implements AddAddressPlaceView, MyButtonApp.MyButtonListener, MyInputLayoutV2.InputLayoutListener {
    public AddAddressPlaceCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_address_place;
    }

    @Override
    public AddAddressPlacePresenter createPresenter() {
        // The place name comes from the PLACE argument, or is empty when there are no arguments.
        // If arguments exist but lack that key, Bundle.getString gives null.
        AddAddressPlacePresenter addAddressPlacePresenter = new AddAddressPlacePresenter(getArguments() == null ? "" : getArguments().getString("PLACE"));
        addAddressPlacePresenter.view = this;
        return addAddressPlacePresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement AddAddressPlaceCallback leaves listener null, and
        // onAddressSaved relies on it being set.
        if (context instanceof AddAddressPlaceCallback) {
            this.listener = (AddAddressPlaceCallback) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the detaching host.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        binding.inputAddress.setInputLayoutListener(this);
        binding.inputCity.setInputLayoutListener(this);
        binding.saveButton.setMyButtonListener(this);

        binding.inputAddress.requestFocusAndShowKeyboard();
    }

    @Override
    public void onInputTextChanged(MyInputLayoutV2 view) {

    }

    @Override
    public View[] getAnchorViews() {
        return new View[]{binding.inputAddress, binding.inputCity};
    }

    @Override
    public void onPrefixClick() {

    }

    @Override
    public void onFocusGained(MyInputLayoutV2 view) {
        // Moving focus into the city field checks the address field that was just left.
        if (view == binding.inputCity) {
            showAddressError();
        }
    }

    @Override
    public void onImeNext(MyInputLayoutV2 view) {
        if (view == binding.inputAddress) {
            showAddressError();
        }
    }

    @Override
    public void onKeyboardHidden(View view) {
        if (view == binding.inputAddress) {
            showAddressError();
        } else if (view == binding.inputCity) {
            binding.inputCity.validateInput(getString(R.string.message_error_province_is_empty),
                    getString(R.string.strings_validate_multiple_input_character_except_space),
                    getString(R.string.strings_validate_multiple_input_invalid));
        }
        // In this class only this handler updates the save button, so typing alone does not change
        // it. For example, a valid address with an empty city keeps the button disabled.
        binding.saveButton.setButtonEnabled(binding.inputAddress.isValid() && binding.inputCity.isValid());
    }

    @Override
    public void onDoneAction() {

    }

    @Override
    public void onButtonClick() {
        String address = binding.inputAddress.getText();
        String province = binding.inputCity.getText();
        presenter.view.showLoading();
        presenter.address = address;
        presenter.province = province;
        // doOnSuccess (action 0) runs on the io thread where the Single emits. After observeOn,
        // the MultiListener filter turns the Single into a Maybe, so action 1 runs on the main
        // thread only if the filter passes. Action 2 handles any error, including one thrown by
        // action 0. addDisposable hands the subscription to the presenter.
        presenter.addDisposable(RestApiFactory.getInstance().getClient().createPlace(presenter.placeName, address, province)
                .doOnSuccess(new AddressPlaceConsumer(presenter, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new MultiListener(presenter, 15))
                .subscribe(new AddressPlaceConsumer(presenter, 1), new AddressPlaceConsumer(presenter, 2)));
    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onClearText() {

    }

    @Override
    public void onInputKeyboardShown() {

    }

    public void showAddressError() {
        // Validates the address field with its empty-field message and the two shared character
        // and validity messages.
        binding.inputAddress.validateInput(getString(R.string.message_error_address_is_empty),
                getString(R.string.strings_validate_multiple_input_character_except_space),
                getString(R.string.strings_validate_multiple_input_invalid));
    }

    @Override
    public void onAddressSaved() {
        listener.onAddressAdded();
    }
}
