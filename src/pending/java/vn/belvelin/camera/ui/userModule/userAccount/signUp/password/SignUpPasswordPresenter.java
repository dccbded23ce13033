/*
 * Sets the password screen's toolbar title, header and next button for the active session flow,
 * and checks the two password fields. onCreate starts with the forget-password texts. It switches
 * to the sign-up texts and the button's terms helper when the session is signing up, or to the
 * change-password texts when that flag is set instead. Every branch writes through the view's
 * binding, so the view must be attached before onCreate runs.
 */
package vn.belvelin.camera.ui.userModule.userAccount.signUp.password;

import androidx.lifecycle.LifecycleOwner;

import ftel.cmr.camera.R;

import k.a.a.a.c_2;

import vn.belvelin.camera.core.fragment.BasePresenter;
import vn.belvelin.camera.databinding.SignUpPasswordBinding;
import vn.belvelin.camera.session.user.account.manager.AppSessionManager;

public class SignUpPasswordPresenter extends BasePresenter<SignUpPasswordView> {
    public String password;
    public String confirmPassword;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        int toolbarTitle = R.string.forget_password_verify_code_title;
        int tittle = R.string.change_password_input_new_pass_title;
        int nextContent = R.string.str_continue;
        // Sign-up is checked before change-password, and only sign-up shows the terms helper on
        // the button.
        if (AppSessionManager.getInstance().isSignUp()) {
            toolbarTitle = R.string.signup_title_toolbar;
            tittle = R.string.title_header_fragment_confirm_password;
            SignUpPasswordView view = getView();
            ((SignUpPasswordBinding) view.mViewBinding).btnNext.setVisibilityTextHelper(1);
            ((SignUpPasswordBinding) view.mViewBinding).btnNext
                    .setTextHelper(view.getString(R.string.signup_tapping_term),
                            view.getString(R.string.signup_terms_and_privacy_policy));
        } else {
            // Change-password keeps the default header title and only swaps the toolbar title and
            // the button text.
            if (AppSessionManager.getInstance().isChangePassword()) {
                toolbarTitle = R.string.change_password_input_current_title;
                nextContent = R.string.str_verify;
            }
        }
        ((SignUpPasswordBinding) getView().mViewBinding).toolbar.setResourceTextTitle(toolbarTitle);
        ((SignUpPasswordBinding) getView().mViewBinding).tvTitle.setText(tittle);
        SignUpPasswordView view = getView();
        ((SignUpPasswordBinding) view.mViewBinding).btnNext.setText(view.getString(nextContent));
    }

    public boolean isPasswordValid() {
        // The length is read only after the helper returns true. For example, "abcdef" meets the
        // six-character minimum, but "abcde" fails whatever the helper returns.
        return c_2.d(password) && password.length() >= 6;
    }

    public boolean isConfirmPasswordMatch() {
        // Only equality with password is checked here, not password's own validity, so callers
        // need both checks.
        return c_2.d(confirmPassword) && confirmPassword.equals(password);
    }
}
