/*
 * Presenter that only stores the entered current password and adds no lifecycle logic.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile.update.pass;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class YourCurrentPasswordPresenter extends BasePresenter<YourCurrentPasswordView> {

    public String currentPassword;

}
