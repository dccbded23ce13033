/*
 * Builds the account settings rows from stored preferences and hands them synchronously to the
 * view. The rows are the normalized phone number, then either an SSO item or a masked
 * change-password item, depending on isSsoLogin.
 */
package vn.belvelin.camera.ui.userModule.userAccount.account

import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.presentation.core.isSsoLogin
import vn.belvelin.camera.presentation.entities.auth.Account
import vn.belvelin.camera.utils.binding.normalizePhoneNumber

class AccountPresenter(private val view: AccountContract.View) : AccountContract.Presenter {

    override fun loadAccounts() {
        val phoneNumber: String = AppPref.getPhoneNumber().normalizePhoneNumber()
        val isSSO = isSsoLogin()

        val lstAccount = ArrayList<Account>()

        // The phone row always comes first.
        lstAccount.add(Account.ItemSetting(9, R.string.txt_account_phone_number, phoneNumber, false))

        // SSO logins get the SSO item. Other logins get a change-password row whose value is
        // masked as six asterisks.
        if (isSSO)
            lstAccount.add(Account.ItemSso(1, true))
        else
            lstAccount.add(Account.ItemSetting(1, R.string.txt_account_change_password, "******", true))

        // Delivered on the calling thread before loadAccounts returns.
        view.showAccountList(AccountContract.State.OnUpdateViewAccountList(lstAccount))
    }

    /**
     * Holds no resources, so teardown does nothing.
     */
    override fun destroy() = Unit
}
