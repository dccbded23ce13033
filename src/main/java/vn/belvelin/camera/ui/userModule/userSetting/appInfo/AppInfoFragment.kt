/*
 * Shows the app settings list and sends taps on its rows either to the hosting activity or to the
 * presenter. onCreate injects the presenter through Dagger. onAttach takes the activity as the
 * settings callback. onFragmentReady connects the swipe-refresh list to the adapter and asks the
 * presenter for the rows. The presenter answers through showState, which either replaces the list
 * or patches single rows by key. A pull to refresh, or a fragment result sent under this class's
 * simple name, reloads the list by dispatching OnExtra again.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo

import android.content.Context
import android.os.Bundle

import javax.inject.Inject

import ftel.cmr.camera.R

import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentAppInfoBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.ui.userModule.userSetting.AppSettingContract
import vn.belvelin.camera.ui.userModule.userSetting.appInfo.adapter.AppInfoAdapter
import vn.belvelin.camera.utils.exts.listenForResult

class AppInfoFragment : BaseFragmentV3<FragmentAppInfoBinding>(), AppInfoContract.View {

    companion object {}

    //region ratio fragment

    @Inject
    lateinit var presenter: AppInfoContract.Presenter

    //endregion

    //region ratio adapter

    private val appInfoAdapter by lazy { AppInfoAdapter(onAppInfoListener) }

    /**
     * Every row tap except share goes to the host callback; share instead asks the presenter to
     * toggle video sound, which answers later with OnNotifyItemChanged. callback must have been
     * set in onAttach before any tap arrives.
     */
    private val onAppInfoListener = object : AppInfoAdapter.Listener {
        override fun onPolicyClick() {
            callback.onDone()
        }

        override fun onLicenseClick() {
            callback.openAutoPlaySettings()
        }

        override fun onVersionClick() {
            callback.onRefresh()
        }

        override fun onRateClick() {
            callback.openAppLanguage()
        }

        override fun onShareClick() {
            presenter.dispatch(AppInfoContract.Action.OnTurnSound)
        }

        override fun onBackClick() {
            callback.openDoNotDisturb()
        }

        override fun onSupportClick() {
            callback.openLockApp()
        }

        override fun onFeedbackClick() {
            callback.openAppNotifications()
        }
    }
    //endregion

    //region ratio base

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Pull to refresh dispatches OnExtra, the same action as the first load below, so it
        // rebuilds every row from the current settings.
        binding().multipleSwipeRefresh.oneWayInit(appInfoAdapter, refreshListener = { presenter.dispatch(AppInfoContract.Action.OnExtra) })
        binding().multipleSwipeRefresh.registerAddOnScrollListener()
        presenter.dispatch(AppInfoContract.Action.OnExtra)
        // Results are listened for under the key AppInfoFragment; only OnRefresh is acted on, and
        // other result types pass through the when with no effect.
        listenForResult(this@AppInfoFragment.javaClass.simpleName) {
            when (it) {
                is DataFragmentResult.OnRefresh -> {
                    presenter.dispatch(AppInfoContract.Action.OnExtra)
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_app_info
    }

    /**
     * OnLoading with loading true shows the loading dialog and with false dismisses it.
     */
    override fun showState(data: AppInfoContract.State) {
        when (data) {
            is AppInfoContract.State.OnLoading -> {
                // Loading true calls resetActivity and false calls goBack; the presenter emits
                // this state just before it toggles the sound.
                if (data.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is AppInfoContract.State.OnError -> {
                // The error state carries no detail this far, so handleApiResult receives null.
                this@AppInfoFragment.handleApiResult(null)
            }
            is AppInfoContract.State.OnAppSettings -> {
                appInfoAdapter.updateListItem(data.appInfoSettings)
            }
            is AppInfoContract.State.OnNotifyItemChanged -> {
                // Every item whose key equals data.key gets the new value in place and is redrawn,
                // so duplicate keys all change; for example key VIDEO_START_WITH_SOUND with value
                // off rewrites that row to off.
                goBack()
                appInfoAdapter.items.forEachIndexed { index, any ->
                    if (any.key == data.key) {
                        any.value = data.value
                        appInfoAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }


    //endregion

    //region ratio callback

    private lateinit var callback: AppSettingContract.Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AppSettingContract.Callback; otherwise callback stays unassigned
        // and reading it on a row tap throws UninitializedPropertyAccessException.
        if (context is AppSettingContract.Callback) {
            callback = context
        }
    }

    //endregion

    //region ratio inject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onFragmentReady, because presenter is lateinit and is first
        // read there; each fragment module is built around this fragment.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }
    //endregion

}
