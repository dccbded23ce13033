/*
 * Shows the account settings list in a one-way swipe-refresh list. When the fragment is ready it
 * builds its Dagger component, creates an AccountPresenter for itself and asks it for accounts;
 * the presenter answers through showAccountList, which fills the adapter. Clicks on rows either
 * open an external account page or ask the host activity, through UserAccountContract.CallBack, to
 * show the password screen.
 */
package vn.belvelin.camera.ui.userModule.userAccount.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.databinding.FragmentAccountBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.auth.createProfileParcelable
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.account.adapter.AccountAdapter

class AccountFragment : BaseFragmentV3<FragmentAccountBinding>(), AccountContract.View {

    companion object {}

    /**
     * Assigned in onFragmentReady. onDestroy reads it, so it must have been set by then.
     */
    lateinit var presenter: AccountContract.Presenter

    /**
     * Set only in onAttach, and only when the host activity implements CallBack. The adapter click
     * handler needs it for the false case.
     */
    lateinit var callback: UserAccountContract.CallBack

    // true opens the account web page, false opens the password screen
    private val accountAdapter by lazy {
        AccountAdapter {
            when (it) {
                true -> {
                    // The target address is passed through Utils.serverUrl before parsing, so the
                    // opened URL is whatever that helper returns.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(Utils.serverUrl("https://accounts.example/"))
                    )
                    startActivity(intent)
                }

                // Hands control to the host activity, passing a profile parcelable built by
                // createProfileParcelable(1).
                false -> callback.showYourPassword(createProfileParcelable(1))
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_account
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        val fragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // The presenter is created directly with the view taken from the Dagger module, cast to
        // the contract view.
        presenter = fragmentComponent.mvpFragmentModule.view.let { AccountPresenter(it as AccountContract.View) }
        // Swipe-to-refresh is turned off, so this list only fills when loadAccounts runs.
        binding.swipeRefresh.oneWayInit(accountAdapter, isSwipeEnabled = false)
        binding.swipeRefresh.registerAddOnScrollListener()
        // Called last so the adapter is already attached when the presenter reports back.
        presenter.loadAccounts()
    }

    override fun showAccountList(accountList: AccountContract.State.OnUpdateViewAccountList) {
        when (val state: Any = accountList) {
            is AccountContract.State.OnError -> handleApiResult(state.apiFilterResultState)
            is AccountContract.State.OnLoading -> goBack()
            else -> {
                // The adapter's rows are replaced by the presenter's list, for example two rows:
                // phone number, then either SSO or change password.
                accountAdapter.updateListItem(accountList.accountList)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserAccountContract.CallBack) callback = context
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gives the presenter its teardown call when the fragment is destroyed.
        presenter.destroy()
    }
}
