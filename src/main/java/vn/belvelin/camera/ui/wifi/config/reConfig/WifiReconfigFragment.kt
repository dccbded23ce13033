/*
 * Lists the two wifi reconfigure options and opens the matching bottom sheet when one is tapped.
 * onCreate builds the Dagger component and presenter and reads the saved wifi info from the
 * arguments. onFragmentReady then wires up the list and calls prepareData, which replies directly
 * through the view's showUi. A tap reaches onWifiReconfigListener, which chooses the sheet and
 * callback by option id. That callback reports back through callBack.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import android.content.Context
import android.os.Bundle
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentWifiReconfigBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.wifi.config.reConfig.adapter.WifiReconfigAdapter
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class WifiReconfigFragment :
    BaseFragmentV3<FragmentWifiReconfigBinding>(),
    WifiReconfigContract.View {

    companion object {
        /**
         * 0: setup
         * 1: config
         */
        const val SETUP_OPTION_CODE = 0
    }

    var presenter: WifiReconfigContract.Presenter? = null
    var callBack: WifiReconfigContract.CallBack? = null
    var wifiSettedInfo: WifiConfigResult.WifiSettedInfo? = null

    /**
     * The adapter is lazy because onWifiReconfigListener is initialized later in declaration
     * order. Building it eagerly would capture that listener before it is assigned. Its first
     * access is in onFragmentReady, after construction.
     */
    val adapter by lazy { WifiReconfigAdapter(onWifiReconfigListener) }

    override fun getLayoutRes(): Int = R.layout.fragment_wifi_reconfig

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // callBack stays null for any host that does not implement the contract, and the sheet
        // callbacks then do nothing.
        if (context is WifiReconfigContract.CallBack) {
            callBack = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .apply {
                // The cast throws if the module's view is not a WifiReconfigContract.View.
                presenter = WifiReconfigPresenter(
                    FragmentContextModule_ContextFactory.context(fragmentContextModule),
                    mvpFragmentModule.view as WifiReconfigContract.View
                )
            }
        // This value is null when there are no arguments or the key is absent, and it is passed on
        // as is.
        wifiSettedInfo = arguments?.getParcelable("BUNDLE ANY")
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        binding.reconfigList.apply {
            adapter = this@WifiReconfigFragment.adapter
            layoutManager = this@WifiReconfigFragment.createLinearLayoutManagerForFragment()
            setHasFixedSize(true)
        }
        // This must run after the adapter is attached, because the presenter calls showUi straight
        // away.
        presenter?.prepareData(WifiReconfigAction.OnPrepareData(wifiSettedInfo))
    }

    override fun showUi(opts: WifiReconfigState.OnShowUI) {
        // This throws if opts is null. The presenter shown here always sends a list.
        adapter.updateListItem(opts.opts!!)
    }

    val onWifiReconfigListener = object : WifiReconfigAdapter.WifiReconfigListener {
        override fun onReconfigSelected(configTye: Int?) {
            // Only 0 opens the setup sheet. Any other id, including null, falls to the configure
            // sheet. For example, the row with id 1 takes the else branch.
            when (configTye) {
                SETUP_OPTION_CODE -> {
                    BottomSheetFragment.newInstance(35).run {
                        callback = WifiReconfigSetupCallback(this@WifiReconfigFragment)
                        // Inside run, tag resolves to the sheet's own tag property, not this
                        // fragment's tag.
                        show(this@WifiReconfigFragment.childFragmentManager, tag)
                    }
                }
                else -> {
                    BottomSheetFragment.newInstance(36).run {
                        callback = WifiReconfigConfigCallback(this@WifiReconfigFragment)
                        show(this@WifiReconfigFragment.childFragmentManager, tag)
                    }
                }
            }
        }
    }
}
