/*
 * Prepares the OTP screen. It picks the toolbar title from the session flow, shows a guide message
 * with the phone number after a +84 prefix, and copies the view's Firebase token into the shared
 * sign-up info. The context from the constructor is cleared in onDestroy, so the presenter no
 * longer holds it after teardown.
 */
package vn.belvelin.camera.ui.userModule.userAccount.verifyOtp;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.session.user.account.manager.AppSessionManager;

public class VerifyOtpPresenter extends BasePresenter<VerifyOtpView> {

    public Context context;

    public VerifyOtpPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        int titleId;
        // Input-password is checked before forget-password, and any other flow falls back to the
        // sign-up title.
        if (AppSessionManager.getInstance().isInputPassword()) {
            titleId = R.string.input_password_title;
        } else if (AppSessionManager.getInstance().isForgetPassword()) {
            titleId = R.string.forget_password_verify_code_title;
        } else {
            titleId = R.string.signup_title_toolbar;
        }
        getView().setToolbarTitle(titleId);
        // Get phone number
        String phoneNumber = AppSessionManager.getInstance().getSignUpInfo().phoneNumber;
        // Removes one leading zero, so 0912345678 becomes 912345678. The format then gives the
        // guide text, "+84 " and the number separated by spaces, which leaves two spaces after
        // +84. A null number prints as "null".
        if (phoneNumber != null && phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1);
        }
        getView().showGuideMessage(String.format("%s %s %s.", context.getString(R.string.guide_message_verify_phone_number), "+84 ", phoneNumber));

        // Overwrites any token already held in the session's shared sign-up info.
        AppSessionManager.getInstance().getSignUpInfo().fireBaseToken = getView().getFireBaseToken();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        context = null;
        super.onDestroy(owner);
    }
}
