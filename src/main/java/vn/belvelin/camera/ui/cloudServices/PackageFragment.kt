/*
 * Shows cloud service packages in a swipe-refresh list made of a header adapter followed by a
 * package adapter. Dagger injects the presenter in onCreate. Once the fragment is ready, it sets
 * up the list and asks the presenter to load packages. The presenter answers through showState,
 * which routes errors, toolbar titles and package data to their targets. Package clicks go from
 * the adapter's listener to the host context's Callback, which is captured in onAttach.
 */
package vn.belvelin.camera.ui.cloudServices

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.ConcatAdapter

import ftel.cmr.camera.R

import javax.inject.Inject

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentListPackageBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.cloudServices.adapter.PackageAdapter
import vn.belvelin.camera.widgets.appbar.MyAppbarLayout

class PackageFragment : BaseFragmentV3<FragmentListPackageBinding>(), PackageContracts.View {

    companion object {
        const val initialPosition = 0
    }

    override fun getLayoutRes(): Int = R.layout.fragment_list_package

    @Inject
    lateinit var presenter: PackageContracts.Presenter
    /**
     * This stays null unless the host context implements Callback, and then package clicks do
     * nothing.
     */
    private var callback: PackageContracts.Callback? = null

    private val headerViewAdapter by lazy { HeaderViewAdapter() }
    /**
     * Being lazy, this is first built in onFragmentReady, after onPackageListener below has been
     * set. An eager initializer here would run first and pass null.
     */
    private val packageAdapter by lazy { PackageAdapter(onPackageListener) }
    /**
     * ConcatAdapter lists the header adapter's rows before the package rows, in the order given.
     */
    private val concatAdapter by lazy { ConcatAdapter(headerViewAdapter, packageAdapter) }

    private val onPackageListener = object : PackageAdapter.PackageListener {
        override fun onPackageClick() {
            callback?.onSupportClick()
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding().multipleSwipeRefresh.oneWayInit(
            adt = concatAdapter,
            isSwipeEnabled = true
        )
        binding().multipleSwipeRefresh.registerAddOnScrollListener()

        // The adapters are attached before loading starts, so the first state update lands in a
        // visible list.
        presenter.loadPackages()
    }

    override fun showState(state: PackageState) {
        when (state) {
            is PackageState.OnError -> {
                handleApiResult(state.apiFilterResult)
            }
            is PackageState.OnUpdateToolbar -> {
                MyAppbarLayout.updateTitle(binding().myAppbar, state.resourceTypeToolbar)
            }
            is PackageState.OnUpdatePackage -> {
                // Both adapters are fed from the same state, so the header and the package list
                // change together.
                headerViewAdapter.updateItems(state.headerObj)
                packageAdapter.updateListItem(state.premium)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is only kept as a callback when it implements the interface; any other context
        // is ignored.
        if (context is PackageContracts.Callback) {
            this.callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }
}
