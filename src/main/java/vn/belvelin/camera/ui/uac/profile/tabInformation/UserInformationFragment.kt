/*
 * Hosts the user information list. onCreate builds the Dagger fragment component and injects the
 * presenter. onFragmentReady attaches the adapter and a linear layout manager, then hands the
 * fragment arguments to the presenter. The presenter calls back into showUserInformation, which
 * replaces the adapter's rows.
 */
package vn.belvelin.camera.ui.uac.profile.tabInformation

import android.os.Bundle
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentUserInformationBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.uac.profile.tabInformation.adapter.UserInformationAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class UserInformationFragment : BaseFragmentV3<FragmentUserInformationBinding>(), UserInformationContract.View {

    @Inject
    lateinit var presenter: UserInformationContract.Presenter

    private val adapter = UserInformationAdapter()

    companion object {
        const val initialType = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so any use of it before this inject call throws
        // UninitializedPropertyAccessException.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_information

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            createLinearLayoutManagerForFragment()

        // The adapter is attached before the presenter is asked, so rows delivered synchronously
        // land in a list that is already on screen. Null arguments are passed through unchanged.
        presenter.handleAction(UserInformationContract.Action.OnExtra(arguments))
    }

    override fun showUserInformation(state: UserInformationContract.State.OnUpdateUserInformation) {
        // Replaces the whole list with the presenter's rows.
        adapter.updateListItem(state.profileInformationList)
    }
}
