/*
 * Collects a name and a phone number and sends a request to share the host activity's camera,
 * identified by its serial, with that person. The view binding fills the annotated fields and
 * routes taps on tv_contact_list and btn_app to onViewClicked, and the done key on the phone field
 * joins the same path. onViewCreated must run before any click, because it reads the isEmptyList
 * argument and caches the ManageMemberActivity that later clicks and results go through.
 * ShareCameraPresenter hands API error messages to onShareFailed, while onShareSucceeded sends the
 * activity's member view either to the member list or to a refresh.
 */
package vn.belvelin.camera.ui.setting.shareCamera.memberEmpty;

import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import f.a.a0.a_2;

import ftel.cmr.camera.R;

import java.util.LinkedHashMap;

import k.a.a.a.c_2;

import main.app.camera.api.client.ApiClientHolder;
import main.app.camera.api.service.ApiService;
import main.app.camera.base.fragment.BaseActionFragment;
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraView;
import main.app.camera.ui.setting.share.empty.ShareMemberObserver;
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberActivity;
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberPresenter;

public class ShareCameraFragment extends BaseActionFragment implements ShareCameraView {

    @BindView(R.id.tv_contact_list)
    public TextView tvContact;
    @BindView(R.id.edt_input_name)
    public TextInputEditText edtInputName;
    @BindView(R.id.text_input_layout_name)
    public TextInputLayout textInputLayoutName;
    @BindView(R.id.edt_input_phone_number)
    public TextInputEditText edtInputPhoneNumber;
    @BindView(R.id.text_input_layout_phone)
    public TextInputLayout textInputLayoutPhone;
    /**
     * Threshold for the error strings in onViewClicked: a message longer than 0 means that field
     * failed validation.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the isEmptyList argument in onViewCreated. When true, the contact-list link is
     * shown, and a successful share switches to the member list instead of refreshing it.
     */
    public boolean emptyList = false;
    /**
     * Host activity cached in onViewCreated. It supplies the camera serial, the theme for the link
     * color, and the presenter whose member view opens contacts and shows results.
     */
    public ManageMemberActivity manageMemberActivity;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_camera;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.title_share_camera_fragment);
    }

    @Override
    public String getButtonText() {
        return getString(R.string.text_button_share_camera);
    }

    /**
     * Attaches this fragment as the presenter's view and the inherited context as its context, so
     * presenter callbacks such as onShareFailed land here.
     */
    @Override
    public BasePresenter initPresenter() {
        ShareCameraPresenter shareCameraPresenter = new ShareCameraPresenter();
        shareCameraPresenter.attachView(this).attachContext(context);
        return shareCameraPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dereferences the arguments bundle directly, so the fragment needs one. A missing
        // isEmptyList key reads as false.
        emptyList = getArguments().getBoolean("isEmptyList");
        // The cast ties the fragment to ManageMemberActivity; under any other host it throws
        // ClassCastException.
        manageMemberActivity = ((ManageMemberActivity) getLifecycleActivity());
        // Pressing done in the phone field runs the same handler as a tap on btnAction. Returning
        // true consumes that action, and any other action returns false so the IME handles it.
        edtInputPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onViewClicked(btnAction);
                handled = true;
            }
            return handled;
        });

        edtInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the name error as soon as c_2.d accepts the trimmed text, so the message
                // disappears while typing. The error background set in onViewClicked stays until a
                // valid submit.
                if (c_2.d(edtInputName.getText().toString().trim())) {
                    textInputLayoutName.setError(null);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Restyles the share button after every edit, using both fields' current untrimmed
                // text.
                updateShareButtonStyle(ShareCameraFragment.this, edtInputName.getText().toString(), edtInputPhoneNumber.getText().toString());
            }
        });

        edtInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same clearing rule as the name field, applied to the phone error.
                if (c_2.d(edtInputPhoneNumber.getText().toString().trim())) {
                    textInputLayoutPhone.setError(null);
                }
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                updateShareButtonStyle(ShareCameraFragment.this, edtInputName.getText().toString(), edtInputPhoneNumber.getText().toString());
            }
        });

        // The tappable contact-list line exists only when the list is empty. Otherwise GONE
        // removes the view from the layout entirely.
        if (emptyList) {
            tvContact.setVisibility(View.VISIBLE);
            String string = getResources().getString(R.string.text_share_contact);
            SpannableString span = new SpannableString(getResources().getString(R.string.text_contact_list));
            // A tap on the link asks the activity's member view to open the contact list, the same
            // action as the tv_contact_list case in onViewClicked.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((ManageMemberPresenter) manageMemberActivity.presenter).manageMemberView.openContactList();
                }
            };
            // The span covers the whole link text, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge outside the span.
            span.setSpan(clickableSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // set color link
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // API 23 and later resolve the color against the activity's theme, while older
                // releases go through ContextCompat.
                span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link, manageMemberActivity.getTheme())), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(manageMemberActivity, R.color.link)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The plain prefix and a space are set first and the styled span is appended after
            // them, so only the trailing words are colored and clickable.
            tvContact.setText(string + " ");
            tvContact.append(span);
            // LinkMovementMethod routes touches on the text to the ClickableSpan. Without it the
            // span is drawn but cannot be tapped.
            tvContact.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContact.setVisibility(View.GONE);
        }
    }

    @Override
    public String getEmptyStateTitle() {
        return getResources().getString(R.string.title_share_member_empty_camera);
    }

    /**
     * The generated binding forwards clicks from both views here, and the switch picks the branch
     * by the clicked view's id.
     */
    @OnClick({R.id.tv_contact_list, R.id.btn_app})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_list:
                ((ManageMemberPresenter) manageMemberActivity.presenter).manageMemberView.openContactList();
                break;
            case R.id.btn_app:
                String nameError = "";
                String phoneErr = "";
                // A whitespace-only name counts as empty, and the field is cleared so the stray
                // spaces go away.
                if (edtInputName.getText().toString().trim().isEmpty()) {
                    nameError = getResources().getString(R.string.text_message_name);
                    edtInputName.setText("");
                }
                // The phone is checked for emptiness first, then for at least 9 characters after
                // trimming. Inner spaces still count at this point because they are stripped only
                // when the request is built: "12345678" fails and "123456789" passes.
                if (TextUtils.isEmpty(edtInputPhoneNumber.getText().toString().trim())) {
                    phoneErr = getResources().getString(R.string.text_message_phone_number);
                } else {
                    if (edtInputPhoneNumber.getText().toString().trim().length() < 9) {
                        phoneErr = getResources().getString(R.string.msg_error_invalid_phone_number);
                    }
                }
                // At most one field shows an error per submit, and the name takes precedence. With
                // both fields invalid, the phone message is computed but not displayed, yet
                // isValid still ends false.
                boolean isValid = true;
                if (nameError.length() > DEFAULT_VALUE) {
                    textInputLayoutName.setError(nameError);
                    edtInputName.requestFocus();
                    edtInputName.setBackground(getErrorInputBackground());
                    isValid = false;
                }
                if (phoneErr.length() > DEFAULT_VALUE) {
                    if (isValid) {
                        textInputLayoutPhone.setError(phoneErr);
                        edtInputPhoneNumber.requestFocus();
                        edtInputPhoneNumber.setBackground(getErrorInputBackground());
                    }
                    isValid = false;
                }
                // Only a fully valid submit hides the keyboard and resets both fields' errors and
                // backgrounds before the request is built.
                if (isValid) {
                    KeyboardUtils.INSTANCE.hideKeyboard(manageMemberActivity);
                    textInputLayoutPhone.setError(null);
                    textInputLayoutName.setError(null);
                    edtInputPhoneNumber.setBackground(getNormalInputBackground());
                    edtInputName.setBackground(getNormalInputBackground());
                }
                if (isValid) {
                    // Spaces are removed only here, so "090 123 4567" is sent as "0901234567". The
                    // name is sent untrimmed.
                    String phoneNumber = edtInputPhoneNumber.getText().toString().trim().replace(" ", "");
                    String serial = manageMemberActivity.serial;
                    String name = edtInputName.getText().toString();
                    String countryCode = a_2.V("vi");
                    ShareCameraPresenter shareCameraPresenter = (ShareCameraPresenter) presenter;
                    ApiService apiService = ApiClientHolder.getInstance().getService();
                    JSONObject sharer = new JSONObject();
                    // A JSONException is only printed. The request is still sent, carrying
                    // whatever keys were put before the failure.
                    try {
                        sharer.put("name", name);
                        sharer.put("country_code", countryCode);
                        sharer.put("phone_number", phoneNumber);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray sharers = new JSONArray();
                    sharers.put(sharer);
                    // LinkedHashMap keeps serial ahead of sharer in iteration order. The sharer
                    // value is the one-element array as a string, such as
                    // [{"name":"An","country_code":...,"phone_number":"0901234567"}].
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("serial", serial);
                    params.put("sharer", String.valueOf(sharers));
                    // The request chain is given the presenter's checkErrorApi and a
                    // ShareMemberObserver built on that same presenter.
                    apiService.shareCamera(params).i(f.a.b0.a_2.c).g(f.a.v.a.a_2.a())
                            .d(shareCameraPresenter::checkErrorApi).a(new ShareMemberObserver(shareCameraPresenter));
                }
                break;
        }
    }


    /**
     * Gives the button the active background and text color only when c_2.d accepts both strings,
     * and the inactive pair otherwise. It changes looks only and never enables or disables the
     * button.
     */
    public static void updateShareButtonStyle(ShareCameraFragment sharedCameraFragment, String name, String phoneNumber) {
        if (c_2.d(name) && c_2.d(phoneNumber)) {
            sharedCameraFragment.btnAction.setBackground(sharedCameraFragment.getActiveButtonBackground());
            sharedCameraFragment.btnAction.setTextColor(sharedCameraFragment.getActiveButtonTextColor());
        } else {
            sharedCameraFragment.btnAction.setBackground(sharedCameraFragment.getInactiveButtonBackground());
            sharedCameraFragment.btnAction.setTextColor(sharedCameraFragment.getInactiveButtonTextColor());
        }
    }

    @Override
    public void onShareSucceeded(String msg) {
        // Shows the message in a dialog titled with the app name. If the list was empty, it then
        // switches the activity to the member list; otherwise it refreshes the list already shown.
        showDialog(getString(R.string.app_name), msg);
        if (emptyList) {
            ((ManageMemberPresenter) manageMemberActivity.presenter).manageMemberView.showMemberList();
        } else
            ((ManageMemberPresenter) manageMemberActivity.presenter).manageMemberView.refreshMemberList();
    }

    /**
     * Reached from ShareCameraPresenter.onMessageError, which passes only the message text.
     */
    @Override
    public void onShareFailed(String msgError) {
        showError(msgError);
    }

}
