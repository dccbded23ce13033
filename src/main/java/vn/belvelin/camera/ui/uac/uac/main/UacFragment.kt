/*
 * Shows the user-access list in a fragment that builds its own presenter and sends every fetch
 * through it. The presenter is created in onCreate, and the host activity becomes the navigation
 * callback in onAttach. Once the view is ready, the fragment dispatches a fetch with its
 * arguments, and the presenter pushes loading, list and error states back through showState. The
 * same fetch runs again on pull-to-refresh and when a lost-company-access result arrives.
 */
package vn.belvelin.camera.ui.uac.uac.main

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.internal.Preconditions
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentUserAccessControlBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.uac.UACExtraResult
import vn.belvelin.camera.ui.uac.UserAccessControlRepository
import vn.belvelin.camera.ui.uac.uac.main.adapter.UacAdapter
import vn.belvelin.camera.utils.exts.listenForResult

class UacFragment : BaseFragmentV3<FragmentUserAccessControlBinding>(), UacContract.View {

    companion object {
        const val INITIAL_VALUE = 0

        // The value goes under the key the presenter reads on every fetch.
        fun newInstance(value: String) = UacFragment().apply {
            arguments = bundleOf("BUNDLE ANY" to value)
        }
    }

    /**
     * Set in onCreate, so it exists before onFragmentReady dispatches the first fetch.
     */
    lateinit var presenter: UacContract.Presenter
    /**
     * Stays uninitialized if the host does not implement UacContract.CallBack, so such a host must
     * not let a user row be tapped.
     */
    lateinit var callback: UacContract.CallBack

    /**
     * Only user rows react to taps, opening that user's profile through the host; header rows do
     * nothing.
     */
    private val uacAdapter by lazy {
        UacAdapter { item: UAC ->
            when (item) {
                is UAC.UserInfo -> callback.onNavigateToProfile(item)
                else -> {}
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_access_control

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefresh.run {
            // Refreshing repeats the initial fetch with the same arguments, so the bundle value
            // set in newInstance decides which request runs each time.
            oneWayInit(
                uacAdapter,
                descriptionEmptyId = R.string.strings_moments_no_data,
                thumbEmpty = com.example.zxing.R.drawable.ic_status_nodata_available,
                refreshListener = {
                    presenter.dispatch(UacContract.Action.OnFetch(arguments))
                }
            )
            registerAddOnScrollListener()
        }

        presenter.dispatch(UacContract.Action.OnFetch(arguments))
        // Other result types are ignored; only losing access to the company triggers a reload.
        listenForResult("") {
            if (it is UACExtraResult.OnLostAccessCompany) {
                presenter.dispatch(UacContract.Action.OnFetch(arguments))
            }
        }
    }

    /**
     * Maps each presenter state to one UI effect: a list update replaces the adapter's items, a
     * message error shows its text, and other errors go to the shared API result handler.
     */
    override fun showState(state: UacContract.State) {
        when (state) {

            is UacContract.State.OnLoading -> {
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }

            is UacContract.State.OnUpdateUserInfoList ->
                uacAdapter.updateListItem(state.userInfoList)

            is UacContract.State.OnMessageError ->
                showMessage(state.msg)

            is UacContract.State.OnError ->
                handleApiResult(state.apiFilterResultState)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is UacContract.CallBack) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component by hand and reads the two services from it, failing fast if either
        // is null, because the presenter and its repository are constructed directly here.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.get().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .let { component ->
                val appServiceEnterprise = component.appComponent.appServiceEnterprise
                Preconditions.checkNotNullFromProvides(appServiceEnterprise)
                val appServiceFamily = component.appComponent.appServiceFamily
                Preconditions.checkNotNullFromProvides(appServiceFamily)
                presenter = UacPresenter(
                    repository = UserAccessControlRepository(
                        appServiceEnterprise,
                        appServiceFamily
                    ),
                    disposableProvider = FragmentContextModule_ProvidesDisposableProviderFactory.createDisposableProvider(
                        component.fragmentContextModule
                    ),
                    view = component.mvpFragmentModule.view as UacContract.View
                )
            }
    }
}
