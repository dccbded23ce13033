/*
 * Shows the user's cameras in one list split into an online and an offline section, each made of a
 * header adapter followed by a camera adapter inside a ConcatAdapter. The presenter is built by
 * hand in onCreate, and render() applies the states it sends back to the list, the pagination and
 * the empty view. Refreshes come from swipe-to-refresh, from fragment results under one request
 * key, and from onResume, which only asks to refresh if something changed. Host callbacks are
 * captured in onAttach, so the adapter, scroll and add handlers depend on the host activity
 * implementing both interfaces.
 */
package vn.belvelin.camera.ui.main.management

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import ftel.cmr.camera.R
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.databinding.FragmentMainManagementBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.main.MainContract
import vn.belvelin.camera.ui.main.management.adapter.ManagementAdapter
import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.addAppbarMenuProvider

class ManagementFragment : BaseFragmentV3<FragmentMainManagementBinding>(),
    ManagementContract.View {
    /**
     * Each section has its own header adapter; OnUpdateView fills them from cameraOnline and
     * offlineItem.
     */
    private val headerViewAdapterOnline by lazy { HeaderViewAdapter() }
    private val headerViewAdapterOffline by lazy { HeaderViewAdapter() }

    override fun getLayoutRes(): Int = R.layout.fragment_main_management
    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // The lambda returns true only for item_add, so other menu items stay unhandled here.
        addAppbarMenuProvider(R.menu.menu_add, binding().myAppbar) { item ->
            if (item == R.id.item_add) {
                onAddClicked()
                true
            } else {
                false
            }
        }

        // The same key is registered on both the parent and the child manager, so a result posted
        // to either one triggers a refresh; passing this as lifecycle owner drops the listeners
        // when the fragment is destroyed.
        parentFragmentManager.setFragmentResultListener("FM_MAIN_MANAGEMENT_FRAGMENT", this, resultListener)
        childFragmentManager.setFragmentResultListener("FM_MAIN_MANAGEMENT_FRAGMENT", this, resultListener)

        // The order of the adapters is the on-screen order: online header, online cameras, offline
        // header, offline cameras.
        val concatAdapter = ConcatAdapter(
            headerViewAdapterOnline,
            managementCameraAdapterOnline,
            headerViewAdapterOffline,
            managementCameraAdapterOffline
        )
        // The empty-state button goes through the same permission check as the add menu item.
        binding().multipleSwipeRefresh.oneWayInit(
            adt = concatAdapter,
            descriptionEmptyId = R.string.text_camera_list_empty,
            buttonId = R.string.txt_btn_home_empty,
            emptyImageUrl = UiHelper.buildMediaUrlConcat("camera-management-empty-", SharedPref.getScreenScaleDpi()),
            refreshListener = { presenter.onAction(ManagementContract.Action.OnRefresh) },
            buttonListener = { onAddClicked() }
        )
        // Each scroll cue maps to a numbered mainCallback event, so mainCallback must already be
        // set by onAttach when the list scrolls.
        binding().multipleSwipeRefresh.registerAddOnScrollListener(
            showBottomNavigation = { mainCallback.onFourthEvent() },
            hideFloatActionButton = { mainCallback.onSecondEvent() },
            showFloatActionButton = { mainCallback.onFirstEvent() },
            hideBottomNavigation = { mainCallback.onThirdEvent() })
    }

    override fun render(state: ManagementContract.State) {
        when (state) {
            is ManagementContract.State.OnStateScrolled -> {
                // When firstItem is true pagination restarts; otherwise the widget is only told to
                // update its pagination state.
                if (state.firstItem) {
                    binding().multipleSwipeRefresh.resetPagination()
                } else {
                    binding().multipleSwipeRefresh.notifyPaginationState()
                }
            }

            is ManagementContract.State.OnError -> handleApiResult(state.error)
            is ManagementContract.State.OnLoading -> if (state.visible) resetActivity() else goBack()
            is ManagementContract.State.OnUpdateView -> binding().multipleSwipeRefresh.apply {
                // Content shows when either header list has items, e.g. no online entries and one
                // offline entry still shows the list. The full lists are not checked.
                toggleContentView(
                    state.cameraOnline.isNotEmpty() || state.offlineItem.isNotEmpty()
                )
            }.also {
                // Headers take cameraOnline and offlineItem, while the camera adapters take
                // fullOnline and fullOffline.
                headerViewAdapterOnline.updateItems(state.cameraOnline)
                headerViewAdapterOffline.updateItems(state.offlineItem)
                managementCameraAdapterOnline.updateListItem(state.fullOnline)
                managementCameraAdapterOffline.updateListItem(state.fullOffline)
            }
        }
    }

    /**
     * Both are set only if the host context implements the interface; otherwise the first use
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: ManagementContract.Callback
    private lateinit var mainCallback: MainContract.CallBack

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ManagementContract.Callback) {
            callback = context
        }
        if (context is MainContract.CallBack) {
            mainCallback = context
        }
    }

    /**
     * Created lazily on first use in onFragmentReady. Both section adapters use the same handlers,
     * and the setting click opens a review order for the camera serial with the values 1 and 1.
     */
    private val managementCameraAdapterOnline: ManagementAdapter by lazy {
        ManagementAdapter(
            onAddClick = { callback.onLoadingFinished() },
            onCameraClick = {
                callback.onError(it.serial)
            },
            onSettingClick = {
                callback.openReviewOrder(ReviewInfo(it.serial, 1, 1))
            }
        )
    }
    private val managementCameraAdapterOffline: ManagementAdapter by lazy {
        ManagementAdapter(
            onAddClick = { callback.onLoadingFinished() },
            onCameraClick = {
                callback.onError(it.serial)
            },
            onSettingClick = {
                callback.openReviewOrder(ReviewInfo(it.serial, 1, 1))
            }
        )
    }

    /**
     * The request key and bundle are ignored; any result leads to a full refresh.
     */
    private val resultListener = FragmentResultListener { _, _ ->
        presenter.onAction(ManagementContract.Action.OnRefresh)
    }

    // region injections
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Dagger component is built but not kept. The presenter gets the module's view cast to
        // ManagementContract.View, a repository over the enterprise service, and the module's
        // disposable provider.
        val appComponent = AppController.getInstance().getAppComponent()
        val fragmentContextModule = FragmentContextModule(this)
        val mvpFragmentModule = MvpFragmentModule(this)
        DaggerFragmentComponent.builder()
            .appComponent(appComponent)
            .fragmentContextModule(fragmentContextModule)
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(mvpFragmentModule)
            .build()
        val serviceFamily = appComponent.appServiceFamily()
        presenter =
            ManagementPresenterImpl(
                mvpFragmentModule.view as ManagementContract.View,
                ManagementRepositoryImpl(UiHelper.enterpriseService(serviceFamily, appComponent), serviceFamily),
                FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(fragmentContextModule)
            )
    }
    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released once the fragment is destroyed.
        presenter.destroy()
    }

    /**
     * Assigned in onCreate, so it is in place before onFragmentReady, onResume and the listeners
     * use it.
     */
    lateinit var presenter: ManagementContract.Presenter

    override fun onResume() {
        super.onResume()
        // This runs on every resume, unlike the unconditional OnRefresh sent by swipe-to-refresh
        // and fragment results.
        presenter.onAction(ManagementContract.Action.OnRefreshIfChanged)
    }

    // Guests and users with full permission may add a camera; everyone else gets an alert
    private fun onAddClicked() {
        // The guest check is only reached without full permission, and both allowed paths call the
        // same callback.
        if (FUserFactory.getInstance().isFullPermission()) {
            callback.onLoadingFinished()
        } else {
            if (FUserFactory.getInstance().userIsGuest) {
                this.callback.onLoadingFinished()
            } else {
                showMessage(
                    message = getString(R.string.add_camera_need_permission_alert)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
