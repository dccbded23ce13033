/*
 * Shows one message input and a send button for the chosen topic. Text that the input layout
 * validates is copied into the presenter's message field. When the keyboard hides, the input state
 * and the button are recomputed. A tap on the button asks the presenter to send, and on success
 * the host context is told through SendMessageContract.CallBack.
 */
package vn.belvelin.camera.ui.support.sendMessage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

import vn.belvelin.camera.databinding.FragmentSendMessageBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.widgets.inputLayout.MyInputLayout;

public class SendMessageFragment extends BaseFragmentV2<SendMessagePresenter, FragmentSendMessageBinding>
        implements SendMessageContract.View, MyInputLayout.InputLayoutListener {
    public SendMessageContract.CallBack callback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callback stays null when the host does not implement CallBack, and onSendSuccess calls
        // it, so the host must implement it.
        if (context instanceof SendMessageContract.CallBack) {
            callback = (SendMessageContract.CallBack) context;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // When started from SupportActivity, the arguments hold the topic id under "VALUE", and
        // the presenter keeps it in its value field.
        SendMessagePresenter presenter = new SendMessagePresenter(getArguments());
        presenter.view = this;
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.myButton.setMyButtonListener(() -> {
            presenter.sendMessage();
            // The button listener is a Kotlin function returning Unit, so the Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        binding.inputLayout.setInputLayoutListener(this);
    }

    @Override
    public void onSendSuccess() {
        callback.onMessageSent();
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
    public void onValidateComplete() {
    }

    @Override
    public void onInputKeyboardShown() {
    }

    @Override
    public void onKeyboardHidden(String value) {
        // State 1 marks the input when the message is not passed by StringUtils.isEmpty, otherwise 0;
        // the button follows StringUtils.isNotEmpty on the same text, so both are recomputed only when the
        // keyboard hides.
        binding.inputLayout.setStateValidateInput(!StringUtils.isEmpty(presenter.message) ? 1 : 0);
        binding.myButton.setButtonEnabled(StringUtils.isNotEmpty(presenter.message));
    }

    @Override
    public View getAnchorView() {
        return binding.inputLayout;
    }

    @Override
    public void onTextValidated(String s) {
        // This is the only place presenter.message is set, so sendMessage sends the last validated
        // text, or null if nothing has been validated yet.
        presenter.message = s;
    }

    @Override
    public void onPrefixIconClick() {
    }

}
