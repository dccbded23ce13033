/*
 * A screen lists the signed-in devices and offers a button that asks for confirmation before
 * signing them out. Every user event or lifecycle step is turned into a DevicesContract action
 * sent to the presenter, and the presenter answers through showState, which fills the adapter,
 * shows errors, updates the button and swipe settings, closes the sheet or navigates. The
 * confirmation sheet and the result listener are linked only by the shared request key and sheet
 * id strings. The presenter must exist before onFragmentReady runs, because that method sends the
 * first load action.
 */
package vn.belvelin.camera.ui.userModule.userAccount.devices

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentDevicesBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ProvidesDisposableProviderFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.core.v3.FragmentMenuProvider
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.userModule.userAccount.UserAccountContract
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.Action.OnButtonAction
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.Action.OnCreateMenu
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.Action.OnGetDevices
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.Action.OnMenuItemSelected
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State.OnCloseBottomSheet
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State.OnError
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State.OnGetDevicesSuccess
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State.OnLoading
import vn.belvelin.camera.ui.userModule.userAccount.devices.DevicesContract.State.OnUpdateUI
import vn.belvelin.camera.ui.userModule.userAccount.devices.adapter.DevicesAdapter
import vn.belvelin.camera.utils.exts.dismissParentBottomSheets
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.widgets.button.ButtonProgressBarView

class DevicesFragment : BaseFragmentV3<FragmentDevicesBinding>(), DevicesContract.View, FragmentMenuProvider {
    companion object {
        private const val initialIndex = 0

        /**
         * The parcelable goes under a fixed bundle key, and the fragment's arguments bundle is
         * handed unchanged to each presenter action, so the presenter reads its input from there.
         */
        fun newInstance(parcelable: Parcelable) = DevicesFragment().apply {
            arguments = bundleOf("BUNDLE VALUE OBJECT" to parcelable)
        }
    }

    /**
     * One adapter instance backs the list for the fragment's lifetime; the refresh handler,
     * showState and the confirm handler all read or replace its items.
     */
    private val devicesAdapter: DevicesAdapter by lazy { DevicesAdapter() }

    /**
     * Tapping the screen's button only opens the sheet; no sign-out request is sent until the
     * sheet reports its result.
     */
    private val onButtonListener = object : ButtonProgressBarView.OnButtonProgressBarListener {
        override fun onProgressBarClick(view: ButtonProgressBarView) {
            // This builds the logout confirmation sheet. The description is split into three parts
            // so that only the middle string is bold.
            showBottomSheetFragment(OneBottomSheetFragment.newInstance(
                BottomSheetTf.OnOneBS(
                    id = "CONFIRM_LOGOUT_DEVICES",
                    title = context?.getString(R.string.v5_text_title_confirm_logout_devices) ?: "",
                    boldStrings = arrayListOf(
                        BoldString(
                            context?.getString(R.string.v5_text_des_confirm_logout_devices_start).orEmpty(),
                            isBold = false
                        ),
                        BoldString(
                            context?.getString(R.string.v5_text_des_confirm_logout_devices_bold).orEmpty(),
                            isBold = true
                        ),
                        BoldString(
                            context?.getString(R.string.v5_text_des_confirm_logout_devices_end).orEmpty(),
                            isBold = false
                        ),
                    ),
                    textBtnLeft = context?.getString(R.string.str_close).orEmpty(),
                    // The right button confirms the sign-out, under the label of the screen's own
                    // button that opened the sheet.
                    textBtnRight = context?.getString(R.string.str_continue).orEmpty(),
                    requestKey = "DevicesFragment"
                )
            ), "OneBottomSheetFragment")
        }
    }

    /**
     * Assigned in onCreate, so any action sent before onCreate finishes would fail on this
     * uninitialized property.
     */
    lateinit var presenter: DevicesContract.Presenter

    /**
     * Set only in onAttach when the host context implements the callback; it is first read when
     * the sign-out is confirmed.
     */
    lateinit var callback: UserAccountContract.CallBack

    override fun getLayoutRes(): Int = R.layout.fragment_devices

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The component is built per fragment instance and supplies the repository and disposable
        // provider that the presenter needs.
        val component = DaggerFragmentComponent
            .builder()
            .appComponent(AppController.instance().appComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule(null))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
        // The presenter is built here directly, not injected. It gets this fragment as its view
        // through the MVP module's stored view.
        presenter =
            DevicesPresenter(component.mvpFragmentModule.view as DevicesContract.View, component.createUserModuleRepository(),
                FragmentContextModule_ProvidesDisposableProviderFactory.providesDisposableProvider(component.fragmentContextModule))
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {

        // Pull-to-refresh first empties the list and then asks the presenter to load the devices
        // again, so no stale rows stay visible while the request runs.
        binding().swipeRefresh.oneWayInit(
            adt = devicesAdapter,
            refreshListener = {
                devicesAdapter.run {
                    updateListItem(listOf())
                }
                presenter.handleAction(OnGetDevices(arguments))
            }
        )
        // Runs after the adapter is attached, so the empty-state view can follow the adapter's
        // item count.
        binding().swipeRefresh.setupEmptyState()

        // This key is the same string passed as requestKey when the confirmation sheet is built. The
        // two must stay equal for the result to reach this listener.
        listenForResult("DevicesFragment") {
            // Results of other types or with other ids are ignored, so several sheets can share
            // this request key without running the sign-out by mistake.
            if (it is BottomSheetResult.OnOneBottomSheet) {
                if (it.id == "CONFIRM_LOGOUT_DEVICES") {
                    // The left button only closes the sheet; the method returns before any
                    // sign-out action is built.
                    if (it.isButtonLeftClick) {
                        dismissParentBottomSheets()
                        return@listenForResult
                    }
                    // Sends the ids of every listed device. Null entries and null ids are dropped,
                    // so a list of three rows with one missing id sends two ids.
                    presenter.handleAction(OnButtonAction(arguments, devices = devicesAdapter.items.mapNotNull {e ->
                        e?.id
                    }, callback = callback))
                }
            }
        }

        // Attached after the result listener is registered, so a sheet opened by the button always
        // has a listener waiting for its result.
        binding().button.setButtonProgressBarListener(onButtonListener)

        // The first load runs when the view is ready; later loads come only from pull-to-refresh.
        presenter.handleAction(OnGetDevices(arguments))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserAccountContract.CallBack) {
            callback = context
        }
    }

    /**
     * Runs each state the presenter sends. Each branch changes only its own part of the screen,
     * and the list is replaced as a whole, not merged.
     */
    override fun showState(state: State) {
        when (state) {
            is OnGetDevicesSuccess -> {
                devicesAdapter.run {
                    updateListItem(state.devices)
                }
            }

            is OnError -> {
                handleApiResult(
                    state.apiFilterResultState,
                    binding().snackBarContainer
                )
            }

            is OnUpdateUI -> {
                binding().run {
                    // Visibility, label and swipe permission all come from the presenter, so the
                    // fragment holds no rules of its own about when sign-out is allowed.
                    button.isVisible = state.buttonShow
                    button.setButtonText(state.buttonResId)
                    swipeRefresh.isEnabled = state.enableSwipe
                }
            }

            is OnCloseBottomSheet -> {
                // Searches the parent fragment manager for the class's simple name, which is the
                // same text as the tag the sheet was shown with. Dismissing with state loss
                // allowed avoids a crash if the state arrives after the fragment has saved its
                // state.
                val bottomSheet = parentFragmentManager.findFragmentByTag(OneBottomSheetFragment::class.java.simpleName)
                if (bottomSheet is OneBottomSheetFragment) {
                    bottomSheet.dismissAllowingStateLoss()
                }
            }

            is OnLoading -> {
                // A true loading flag resets the activity; a false flag goes back instead.
                if (state.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
        }
    }

    /**
     * Every menu item leads to the same action; the item that was tapped is not passed to the
     * presenter.
     */
    override fun onFragmentMenuItemSelected(menuItem: MenuItem) {
        presenter.handleAction(OnMenuItemSelected(arguments))
    }

    /**
     * The presenter gets the app bar view together with the arguments, so it can decide how the
     * menu is set up.
     */
    override fun onCreateFragmentMenu(menu: Menu, menuInflater: MenuInflater) {
        presenter.handleAction(OnCreateMenu(arguments, binding().myAppbar))
    }
}
