/*
 * Screen for entering a new admin's name and then sharing the place with that admin. newInstance
 * packs phone, place id, name and origin into arguments that AdminNamePresenter reads back, so the
 * key strings must match on both sides. The text is validated when the keyboard hides, and the
 * result enables or disables the button. The button sends sharePlace after a one-second delay and
 * saves the admin through AdminNameSaveConsumer. It filters errors with
 * AdminNamePresenter.isSuccess and reports the outcome to the host through AdminNameObserver.
 */
package vn.belvelin.camera.ui.places.sme.adminName;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import vn.belvelin.camera.databinding.FragmentAdminNameBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.ui.places.sme.adminName.inf.AdminNameCallback;
import vn.belvelin.camera.ui.places.sme.adminName.inf.AdminNameView;
import vn.belvelin.camera.widgets.button.MyButtonApp;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public class AdminNameFragment extends BaseFragmentV2<AdminNamePresenter, FragmentAdminNameBinding> implements AdminNameView, MyButtonApp.MyButtonListener, MyInputLayout.InputLayoutListener {
    public AdminNameCallback callback;

    public static AdminNameFragment newInstance(String phoneAdmin, String nameAdmin, String placeId, boolean isFromContact) {
        Bundle bundle = new Bundle();
        bundle.putString("adminPhone", phoneAdmin);
        bundle.putString("ePlaceID", placeId);
        bundle.putString("PLACE_ADMIN_NAME", nameAdmin);
        bundle.putBoolean("isFromContactList", isFromContact);

        AdminNameFragment frag = new AdminNameFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_admin_name;
    }

    @NotNull
    @Override
    public View getAnchorView() {
        return binding.inputLayoutAdminName;
    }

    @NotNull
    @Override
    public AdminNamePresenter createPresenter() {
        // The presenter gets its view here, before AdminNameObserver and isSuccess read
        // presenter.view.
        AdminNamePresenter presenter = new AdminNamePresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // callback is set only when the host implements AdminNameCallback. AdminNameObserver
        // relies on it when a reply arrives.
        if (context instanceof AdminNameCallback) {
            this.callback = (AdminNameCallback) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared on detach so the fragment keeps no reference to a host that is going away.
        callback = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.myButton.setMyButtonListener(this);
        binding.inputLayoutAdminName.setInputLayoutListener(this);
        binding.inputLayoutAdminName.setKeyListener(context.getResources().getString(R.string.digit_allow_fill_text));
        binding.inputLayoutAdminName.setInputType(InputType.TYPE_CLASS_TEXT);
        AdminNamePresenter presenter = (AdminNamePresenter) this.presenter;
        // The passed name is prefilled only when the screen was opened from the contact list.
        // adminName is otherwise the argument value or its empty-string default.
        if (presenter.fromContactList) {
            binding.inputLayoutAdminName.setText(presenter.adminName);
        }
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
    public void onTextValidated(String text) {

    }

    @Override
    public void onKeyboardHidden(String text) {
        // state 1 means valid, and an empty message clears any error shown. The checks run in
        // order and the first match wins: empty, then blank, then special characters. For example,
        // "   " is not empty but is blank, so it gets the space message, state 0 and a disabled
        // button. "abc" passes all three, gets state 1 and enables the button.
        int state = 1;
        String message = "";

        if (binding.inputLayoutAdminName.isEmptyInput()) {
            state = 0;
            message = getString(R.string.txt_error_empty_admin_name);
        } else if (binding.inputLayoutAdminName.isBlank()) {
            state = 0;
            message = getString(R.string.txt_hint_error_space_admin_name);
        } else if (binding.inputLayoutAdminName.hasSpecialChar()) {
            state = 0;
            message = getString(R.string.txt_error_no_special_character);
        }
        binding.inputLayoutAdminName.setError(message);
        binding.inputLayoutAdminName.setStateValidateInput(state);
        if (state == 1) {
            binding.myButton.setButtonEnabled(true);
        } else {
            binding.myButton.setButtonEnabled(false);
        }
    }

    @Override
    public void onInputKeyboardShown() {

    }

    @Override
    public void onValidateComplete() {

    }

    @Override
    public void onValidationStart() {

    }

    @Override
    public void onLinkClick() {

    }

    @Override
    public void onButtonClick() {
        // The name is read once at click time, so later edits do not change this request. The
        // timer delays the call by one second. doAfterSuccess saves the admin before the hop to
        // the main thread. When isSuccess returns false, the filter leaves the Maybe empty and
        // AdminNameObserver.onSuccess never runs.
        String name = binding.inputLayoutAdminName.getTextInput();
        AdminNamePresenter presenter = (AdminNamePresenter) this.presenter;
        Single.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .flatMap(delay -> RestApiFactory.getInstance().getClient().sharePlace(presenter.placeId, presenter.adminPhone, "84", name))
                .doAfterSuccess(new AdminNameSaveConsumer(presenter, name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> AdminNamePresenter.isSuccess(presenter, result))
                .subscribe(new AdminNameObserver(presenter));
    }

}
