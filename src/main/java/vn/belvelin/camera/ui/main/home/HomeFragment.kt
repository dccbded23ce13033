/*
 * Runs the home screen that lists the cameras of a place. It stacks three adapters in one
 * swipe-refresh list: a header, the cameras, and an empty placeholder. User input (refresh, add
 * camera, grid mode, place switch, banner) goes to the injected presenter as Action objects, and
 * the presenter answers through renderState with State objects that update the adapters, the menu,
 * the banner or the host. The order of setup matters. onAttach stores the host callbacks, onCreate
 * injects the presenter, and onFragmentReady wires the views and starts the first fetch. If the
 * host does not implement both callback interfaces, the lateinit fields stay unset and their first
 * use throws.
 */
package vn.belvelin.camera.ui.main.home

import vn.belvelin.camera.domain.entities.home.CameraInformation
import vn.belvelin.camera.presentation.entities.app.AppEmpty
import vn.belvelin.camera.presentation.entities.app.HomeHeader
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentMainHomeBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.filter.calendar.adapter.MultiListener
import vn.belvelin.camera.ui.main.MainContract
import vn.belvelin.camera.ui.main.home.HomeContract.Action
import vn.belvelin.camera.ui.main.home.HomeContract.State
import vn.belvelin.camera.ui.main.home.adapter.HomeEmptyAdapter
import vn.belvelin.camera.ui.main.home.adapter.HomeHeaderAdapter
import vn.belvelin.camera.ui.main.home.adapter.InformationCameraAdapter
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.addAppbarMenuProvider
import vn.belvelin.camera.utils.exts.setVisible
import vn.belvelin.camera.utils.permission.isPostNotificationPermissionNeeded
import vn.belvelin.camera.utils.permission.requestPermissionWithRationale
import vn.belvelin.camera.widgets.banner.BannerView

class HomeFragment : BaseFragmentV3<FragmentMainHomeBinding>(), HomeContract.View {
    companion object {
        /**
         * Request key under which resultListener is registered on both the parent and the child
         * fragment manager.
         */
        const val FM_MAIN_HOME_FRAGMENT = "FM_MAIN_HOME_FRAGMENT"
    }

    @Inject
    lateinit var presenter: HomeContract.Presenter
    /**
     * Assigned only in onAttach when the host implements HomeContract.Callback; reading it
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var callback: HomeContract.Callback
    lateinit var mainCallback: MainContract.CallBack
    /**
     * lazy defers construction until first use, by which time onHomeHeaderAdapterListener,
     * declared further down, has been initialized.
     */
    val homeHeaderAdapter by lazy {
        HomeHeaderAdapter(onHomeHeaderAdapterListener)
    }
    /**
     * Built eagerly; its lambda reads callback only when invoked, passing the item's serial to
     * callback.onError as the message.
     */
    val homeCameraAdapter = InformationCameraAdapter {
        callback.onError(
            message = it.serial,
        )
    }
    val homeEmptyAdapter by lazy {
        HomeEmptyAdapter(onHomeEmptyAdapterListener)
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Starts with the menu that has grid mode disabled; renderState swaps it once the camera
        // count is known.
        setupMenu(false)
        // Concatenation order fixes the layout: header on top, then cameras, then the empty
        // placeholder. Pull-to-refresh issues the same fetch action as the initial load at the end
        // of this method.
        binding().multipleSwipeRefresh.oneWayInit(
            adt = ConcatAdapter(
                homeHeaderAdapter,
                homeCameraAdapter,
                homeEmptyAdapter,
            ),
            refreshListener = {
                presenter.handleAction(
                    action = Action.OnFetchCameraOfPlace,
                )
            }
        )

        // Maps scroll-driven visibility changes to the main host's numbered events: fourth shows
        // and third hides the bottom navigation, first shows and second hides the floating action
        // button.
        binding().multipleSwipeRefresh.registerAddOnScrollListener(
            showBottomNavigation = {
                mainCallback.onFourthEvent()
            },
            hideBottomNavigation = {
                mainCallback.onThirdEvent()
            },
            showFloatActionButton = {
                mainCallback.onFirstEvent()
            },
            hideFloatActionButton = {
                mainCallback.onSecondEvent()
            }
        )

        binding().myBanner.setBannerListener(onBannerListener)
        // Registering with this fragment as lifecycle owner removes the listener once the fragment
        // is destroyed; the same key on both managers routes results from either level into
        // resultListener.
        parentFragmentManager.setFragmentResultListener(
            FM_MAIN_HOME_FRAGMENT,
            this,
            resultListener,
        )

        // The child manager is the one the place-list sheet is shown on in openPlaceList.
        childFragmentManager.setFragmentResultListener(
            FM_MAIN_HOME_FRAGMENT,
            this,
            resultListener,
        )

        // Initial load, run after every listener above is in place.
        presenter.handleAction(
            action = Action.OnFetchCameraOfPlace,
        )
    }

    /**
     * Each incoming result builds a fresh MultiListener bound to this fragment and hands it the
     * key and bundle.
     */
    val resultListener = FragmentResultListener { requestKey, result ->
        MultiListener(this, 5).onFragmentResult(requestKey, result)
    }

    /**
     * The empty-state button sends the same action as the app bar's add-camera item.
     */
    val onHomeEmptyAdapterListener = object : HomeEmptyAdapter.Listener {
        override fun onAddCameraClick() {
            presenter.handleAction(
                action = Action.OnClickAddCameraAction,
            )
        }
    }

    val onHomeHeaderAdapterListener = object : HomeHeaderAdapter.Listener {
        override fun openPlaceList() {
            // Type 10 selects the place-list sheet; of all the callbacks only onPlaceSwitched is
            // acted on, passing the chosen place id.
            val bottomSheet = BottomSheetFragment.newInstance(
                10,
            )

            bottomSheet.callback = object : BottomSheetCallback {
                override fun onPositionChanged(position: Int) {}
                override fun onSubmit() {}
                override fun onItemSelected() {}
                override fun onHide() {}
                override fun onShow() {}
                override fun onDelete() {}
                override fun onClear() {}
                override fun onListUpdated(listSize: Int, results: ArrayList<*>) {}
                override fun onValueChanged(input: String, key: String) {}
                override fun onInfoChanged(info: String, key: String) {}
                override fun onDataSaved(data: String, key: String) {}
                override fun onPlaceSwitched(idPlace: String) {
                    // Pagination is reset before the presenter switches place, so paging does not
                    // carry over the previous place's position.
                    binding().multipleSwipeRefresh.resetPagination()
                    presenter.handleAction(
                        action = Action.OnSwitchPlaceAction(
                            idPlace = idPlace,
                        )
                    )
                }

                override fun onConfirm() {}
                override fun onEdit() {}
                override fun onExpand() {}
                override fun onReset() {}
                override fun onDismiss() {}
                override fun onCancel() {}
                override fun onNameUpdated(oldName: String, newName: String) {}
                override fun onRefresh() {}
                override fun onLoadMore() {}
                override fun onCollapse() {}
                override fun onBehaviorAttached(behavior: BottomSheetBehavior<*>) {}
                override fun onRetry() {}
            }

            // Shown on the child manager, the same manager that the child result listener was
            // registered on.
            bottomSheet.show(
                childFragmentManager,
                bottomSheet.tag,
            )
        }
    }

    val onBannerListener = object : BannerView.BannerListener {
        override fun onBannerAction(actionBtn: String, onClicked: Boolean) {
            // A click hides the banner on this screen before the presenter is told; any other
            // banner action reports false and then has the host open the management tab.
            if (onClicked) {
                binding().myBanner.setVisible(false)
                presenter.handleAction(
                    action = Action.OnBannerExecutive(true),
                )
            } else {
                presenter.handleAction(
                    action = Action.OnBannerExecutive(false)
                )
                // The else branch also passes control to the host, whose openManagement decides
                // what is opened.
                callback.openManagement()
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_main_home

    /**
     * Each callback is bound only if the host implements its interface; a host implementing just
     * one leaves the other lateinit field unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeContract.Callback)
            callback = context
        if (context is MainContract.CallBack)
            mainCallback = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds a per-fragment Dagger component on top of the application component; inject must
        // finish here, before onFragmentReady and the listeners first call presenter.
        val component = DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        component.inject(this)

        // Ask for the notification permission until its rationale has been shown once
        if (SharedPref.instance.enablePostNotification()) {
            // registerForActivityResult has to be called while the fragment is being created, so
            // it happens here rather than later; the grant result is only logged.
            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                    println("$className registerForActivityResult postNotification $isGranted")
                }
            // The request is made only when isPostNotificationPermissionNeeded reports it is
            // needed, and the rationale callback records POST_NOTIFICATION as true in SharedPref.
            if (isPostNotificationPermissionNeeded()) {
                requestPermissionWithRationale(
                    requestPermissionLauncher,
                    "android.permission.POST_NOTIFICATIONS",
                    showRationaleListener = {
                        println("$className ----showRationaleListener POST_NOTIFICATIONS")
                        SharedPref.instance.putBoolean("POST_NOTIFICATION", true)
                    },
                )
            }
        }
    }

    /**
     * Called from onFragmentReady and again on every camera update, each time passing the chosen
     * menu resource to addAppbarMenuProvider.
     */
    fun setupMenu(enableGridMode: Boolean) {
        val menuRes = if (enableGridMode) {
            R.menu.menu_page_home_enable_grid_mode
        } else {
            R.menu.menu_page_home_disable_grid_mode
        }
        addAppbarMenuProvider(
            menuRes,
            binding().myAppbar,
        ) {
            when (it) {
                R.id.item_add_camera -> {
                    presenter.handleAction(
                        action = Action.OnClickAddCameraAction,
                    )
                    true
                }

                R.id.item_grid_mode -> {
                    // Grid view needs at least two cameras. With one camera the user sees
                    // txt_message_home; with three, a list of three serials (null for any null
                    // item) is sent.
                    if (homeCameraAdapter.itemCount >= 2) {
                        presenter.handleAction(
                            action = Action.OnClickGridAction(
                                serials = homeCameraAdapter.items.map { info ->
                                    info?.serial
                                }
                            )
                        )
                    } else {
                        showMessage(
                            message = getString(R.string.txt_message_home),
                        )
                    }
                    // Both handled ids return true to mark the click consumed; unknown ids return
                    // false.
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Dispatches on the State subtype, running exactly one branch per call; any subtype not listed
     * is ignored.
     */
    override fun renderState(state: State) {
        if (state is State.OnLoading) {
            if (state.showLoading) {
                resetActivity()
            } else {
                goBack()
            }
        } else if (state is State.OnUpdateHeader) {
            // filterIsInstance drops entries of any other type, so only HomeHeader items reach the
            // header adapter.
            homeHeaderAdapter.updateListItem(state.headers.filterIsInstance<HomeHeader>())
        } else if (state is State.OnUpdateCameras) {
            homeCameraAdapter.updateListItem(state.cameras.filterIsInstance<CameraInformation>())
            // Keeps the menu in step with the list: two or more cameras pick the grid-enabled
            // menu, zero or one the disabled one.
            setupMenu(homeCameraAdapter.itemCount >= 2)
        } else if (state is State.OnUpdateEmpty) {
            homeEmptyAdapter.updateListItem(state.emptys.filterIsInstance<AppEmpty>())
        } else if (state is State.OnUpdateBanner) {
            binding().myBanner.setVisible(state.showBanner)
        } else if (state is State.OnNavigationAddCameraActivity) {
            callback.onLoadingFinished()
        } else if (state is State.OnNavigationGridViewActivity) {
            // Repeats the two-camera minimum on the presenter's result and falls back to the same
            // message as the menu path.
            if (state.videoLiveInfos.size >= 2) {
                callback.onCamerasLoaded(
                    result = state.videoLiveInfos as ArrayList,
                )
            } else {
                showMessage(
                    message = getString(R.string.txt_message_home),
                )
            }
        } else if (state is State.OnShowMessage) {
            // msgRes of 0 means no string resource was given, so msgString is shown instead, with
            // null turned into an empty message.
            if (state.msgRes == 0) {
                showMessage(
                    message = state.msgString.orEmpty(),
                )
            } else {
                showMessage(
                    message = getString(state.msgRes),
                )
            }
        } else if (state is State.OnSwitchPlaceSuccess) {
            callback.onRefresh()
        } else if (state is State.OnStateScrolled) {
            // backToTop resets pagination, while any other scroll state only notifies the list of
            // its current pagination state.
            if (state.backToTop) {
                binding().multipleSwipeRefresh.resetPagination()
            } else {
                binding().multipleSwipeRefresh.notifyPaginationState()
            }
        } else if (state is State.OnError) {
            handleApiResult(
                result = state.apiFilterResult,
            )
        }
    }

    /**
     * Runs on every resume and hands the presenter the camera adapter itself, so the presenter can
     * check the shown cameras before deciding to fetch.
     */
    override fun onResume() {
        super.onResume()
        presenter.handleAction(
            action = Action.OnFetchCameraIfChange(
                cameraAdapter = homeCameraAdapter,
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released in onDestroy, the counterpart of the injection done in
        // onCreate.
        presenter.destroy()
    }
}
