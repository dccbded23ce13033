/*
 * Shows a camera's SD card screen: a header and a card list, a menu entry that formats the card,
 * and status views for offline, no-card and unsupported cases. User input and media player
 * callbacks are turned into SdCardAction values for the presenter, and the presenter answers
 * through render with SdCardState values. onFragmentReady injects the presenter and sends
 * OnInitData. OnSetupFunPlayer then wires the shared Fun3MediaPlayer's listeners, and their online
 * or login callbacks lead to OnFetchAllData. Formatting is a loop of bottom sheets whose results
 * come back under resultKey: confirm, then a format action, then a success or failure sheet.
 */
package vn.belvelin.camera.ui.setting.sdCard

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.lib.MsgContent
import ftel.cmr.camera.R
import app.util.buildMediaUrlConcat
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.databinding.FragmentSdCardBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer.OnFun3CheckStatusCameraListener
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer.OnLoginCameraListener
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer.SdCardListener
import vn.belvelin.camera.presentation.core.adapter.HeaderViewAdapter
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf.OnOneBS
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.setting.audioRecording.FragmentRefreshListener
import vn.belvelin.camera.ui.setting.sdCard.adapter.SdCardAdapter
import vn.belvelin.camera.utils.SharedPref
import vn.belvelin.camera.utils.exts.dismissBottomSheets
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment
import vn.belvelin.camera.widgets.toolbar.MyToolbar

class SdCardFragment : BaseFragmentV3<FragmentSdCardBinding>(), SdCardContract.View {

    override fun getLayoutRes() = R.layout.fragment_sd_card

    companion object

    /**
     * Filled by setupDaggerViewComponent, so nothing may call it before onFragmentReady has run
     * that method.
     */
    @Inject
    lateinit var presenter: SdCardContract.Presenter

    /**
     * Found in onFragmentReady and cleared in onDestroy; while it is null the menu provider
     * inflates nothing.
     */
    private var toolbar: MyToolbar? = null
    private val headerViewAdapter: HeaderViewAdapter by lazy { HeaderViewAdapter() }
    /**
     * Lazy, so the adapter reads adapterListener, declared further down, only on first use in
     * onFragmentReady, after every property initializer has run.
     */
    private val sdCardAdapter: SdCardAdapter by lazy { SdCardAdapter(adapterListener) }
    /**
     * One player instance is passed to every action that needs the camera, and OnSetupFunPlayer
     * configures it in place.
     */
    private val mediaPlayer: Fun3MediaPlayer by lazy { Fun3MediaPlayer() }
    /**
     * Used as the request key of every bottom sheet shown here and as the key listened to in
     * onFragmentReady, so each sheet result comes back to this fragment.
     */
    private val resultKey: String = javaClass.name
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            toolbar?.let {
                // Skips inflating when the menu already shows items, so a repeated onCreateMenu
                // does not add the format entry twice; the menu is inflated into the toolbar, not
                // the passed menu.
                if (menu.hasVisibleItems()) return
                menu.clear()
                it.inflateMenu(R.menu.menu_sd_card)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.item_format -> {
                    // Confirmation sheet. Its id is matched in the result listener, where only a
                    // right-button result starts the format; the left button just dismisses it.
                    showBottomSheetFragment(
                        OneBottomSheetFragment.newInstance(
                            OnOneBS(
                                id = "SETTING_SD_CARD_FORMAT",
                                title = getString(R.string.text_format_sd_card),
                                boldStrings = arrayListOf(
                                    BoldString(
                                        getString(R.string.text_format_description), false
                                    )
                                ),
                                dismissWhenButtonLeftClick = true,
                                hasButtonRightProcess = false,
                                isCancelable = true,
                                textBtnLeft = getString(R.string.str_cancel),
                                textBtnRight = getString(R.string.text_format_action),
                                requestKey = resultKey,
                                isUpdatedWhenDetach = false
                            )
                        ), "OneBottomSheetFragment"
                    )
                    // Returning true marks the format item as handled; any other item returns
                    // false and is left to other providers.
                    return true
                }

                else -> false
            }
        }
    }

    override fun onFragmentReady(state: Bundle?) {
        // Must come first, because every later step that reaches the presenter needs the injected
        // instance.
        setupDaggerViewComponent()
        val binding = binding!!
        binding.myAppbar.apply {
            setLiftable(true)
            toolbar = findViewById(R.id.my_toolbar)
        }

        binding.multipleSwipeRefresh.apply {
            getRecyclerView().apply {
                // Header rows come before the SD card rows in one list.
                adapter = ConcatAdapter(headerViewAdapter, sdCardAdapter)
                layoutManager = createLinearLayoutManagerForFragment()
                setHasFixedSize(true)
            }
            setOnRefreshListener(onRefreshListener)
            // Shows the list; showStatusView later switches it back to the empty state.
            toggleContentView(true)
        }

        // The menu is active only while the view lifecycle is at least RESUMED and is removed when
        // that lifecycle is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        val sdCardTf = arguments?.getParcelable<SdCardTf>("BUNDLE VALUE OBJECT")
        // With no argument the presenter still receives OnInitData, with SdCardTf.UnKnown.
        presenter.onAction(SdCardAction.OnInitData(sdCardTf ?: SdCardTf.UnKnown))


        listenForResult(resultKey) {
            when (it) {
                is BottomSheetResult.OnOneBottomSheet -> when (it.id) {
                    "SETTING_SD_CARD_FORMAT",
                    "SETTING_SD_CARD_FORMAT_FAILED" -> {
                        // Serves both the confirm sheet and the failed sheet, so Retry repeats the
                        // same first format action with 1 and true.
                        if (!it.isButtonLeftClick) {
                            presenter.onAction(SdCardAction.OnFormatSdCard(mediaPlayer, 1, true))
                        }
                    }
                    "SETTING_SD_CARD_FORMAT_SUCCESS" -> {
                        if (!it.isButtonLeftClick) {
                            // On the success sheet the right button is Close, so every open sheet
                            // is dismissed.
                            parentFragmentManager.dismissBottomSheets()
                        }
                    }
                }
                is BottomSheetResult.OnOutside -> when (it.id) {
                    "SETTING_SD_CARD_FORMAT_SUCCESS" -> {
                        // Only the success sheet is built with isUpdatedWhenDetach set to true.
                        // When it goes away, the screen resets and storage is fetched again so the
                        // list shows the new state.
                        if (it.isUpdatedWhenDetach) {
                            resetActivity()
                            presenter.onAction(SdCardAction.OnFetchStorage(mediaPlayer))
                        }
                    }
                }
                else -> {
                    // Any other result type is only printed.
                    println("onFragmentReady listenForResult $it")
                }
            }
        }
    }

    private fun setupDaggerViewComponent() {
        // Builds a new component each call and injects the presenter into this fragment.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    private val checkStatusCameraListener = object : OnFun3CheckStatusCameraListener {
        override fun onOnline() {
            // Once the camera is online, every section is loaded through the shared player.
            presenter.onAction(SdCardAction.OnFetchAllData(mediaPlayer))
        }

        override fun onOffline() {
            // When the camera is offline, the presenter is asked to check its status again rather
            // than showing an error here.
            presenter.onAction(SdCardAction.OnCheckStatusCamera)
        }

    }
    private val loginCameraListener = object : OnLoginCameraListener {
        override fun onLogin(serial: String?, isFailed: Boolean) {
            // A failed login replaces the screen with the offline status view; a successful one
            // loads all data.
            if (isFailed) showStatusView(
                R.string.title_camera_offline,
                R.string.title_camera_offline_description,
                "sdcard-offline-"
            )
            else presenter.onAction(SdCardAction.OnFetchAllData(mediaPlayer))
        }
    }
    private val sdCardListener = object : SdCardListener {
        override fun onFormatResult(isFailed: Boolean, msg: MsgContent?, sdNumber: Int) {
            // Only results whose message string is "OPStorageManager" are handled. A failure opens
            // the failure sheet, and a success sends a second format action with the card number
            // from the callback and false.
            if (msg?.str == "OPStorageManager") {
                if (isFailed) {
                    showFormatResult(true)
                } else {
                    presenter.onAction(SdCardAction.OnFormatSdCard(mediaPlayer, sdNumber, false))
                }
            }
        }

        override fun onStorageInfo(list: ArrayList<*>?) {
            // Items that are not SdCard are dropped; a null list becomes empty, and then nothing
            // happens.
            val sdList = ArrayList(list.orEmpty().filterIsInstance<SdCard>())
            sdList.forEach { sdCard ->
                if (sdCard.id == 1) {
                    // The item with id 1 goes to the presenter only if it is StorageInfo. Every
                    // other item pushes the whole filtered list to the adapter. For example, [id 1
                    // StorageInfo, id 2] gives one OnCheckTotalSpace and one adapter update with
                    // both items.
                    when (sdCard) {
                        is SdCard.StorageInfo -> {
                            presenter.onAction(SdCardAction.OnCheckTotalSpace(sdCard))
                        }
                        else -> {}
                    }
                } else {
                    sdCardAdapter.updateChangedItems(sdList)
                }
            }
        }

        override fun onGetInfoFailed() {
            showStatusView(
                R.string.title_camera_offline,
                R.string.title_camera_offline_description,
                "sdcard-offline-"
            )
        }
    }
    /**
     * The refresh listener is built with this fragment and 2.
     */
    private val onRefreshListener = FragmentRefreshListener(this, 2)
    private val adapterListener = object : SdCardAdapter.SdCardAdapterListener {
        override fun onToggle(isEnabled: Boolean) {
            // The toggle change goes only to the presenter; the row changes when the presenter
            // renders a full-record success state.
            presenter.onAction(SdCardAction.OnChangeToggle(isEnabled))
        }

    }

    private fun showStatusView(
        @StringRes titleRes: Int, @StringRes desRes: Int, dataSetType: String
    ) {
        // Hides the format menu for every status view.
        requireActivity().removeMenuProvider(menuProvider)
        // The empty-state image URL is built from the type prefix and the screen density.
        val data = buildMediaUrlConcat(dataSetType, SharedPref.getScreenScaleDpi())
        binding!!.multipleSwipeRefresh.emptyState(
            titleId = titleRes, urlImage = data, descriptionId = desRes
        )
        binding!!.multipleSwipeRefresh.toggleContentView(false)
        // Used for the offline, no-card and unsupported cases; the no-card case passes -1 as its
        // title.
        goBack()
    }

    private fun showFormatResult(isError: Boolean) {
        // Closes any open sheet first, so the confirm sheet never stays under the result sheet.
        parentFragmentManager.dismissBottomSheets()
        showBottomSheetFragment(
            OneBottomSheetFragment.newInstance(
                if (isError) {
                    // Failure sheet: it can be cancelled, and its right button leads back to the
                    // format action through the result listener.
                    OnOneBS(
                        id = "SETTING_SD_CARD_FORMAT_FAILED",
                        title = getString(R.string.text_format_failed),
                        boldStrings = arrayListOf(
                            BoldString(
                                getString(R.string.text_format_description_failed), false
                            )
                        ),
                        dismissWhenButtonLeftClick = true,
                        hasButtonRightProcess = false,
                        isCancelable = true,
                        textBtnLeft = getString(R.string.str_close),
                        textBtnRight = getString(R.string.txt_retry),
                        requestKey = resultKey,
                        isUpdatedWhenDetach = false
                    )
                } else {
                    // Success sheet: it cannot be cancelled and has no left label. Its Close
                    // button dismisses the sheets, and its detach result triggers the storage
                    // refresh.
                    OnOneBS(
                        id = "SETTING_SD_CARD_FORMAT_SUCCESS",
                        title = getString(R.string.text_format_successfully),
                        boldStrings = arrayListOf(
                            BoldString(
                                getString(R.string.text_format_description_successfully), false
                            )
                        ),
                        dismissWhenButtonLeftClick = false,
                        hasButtonRightProcess = true,
                        isCancelable = false,
                        textBtnLeft = "",
                        textBtnRight = getString(R.string.str_close),
                        requestKey = resultKey,
                        isUpdatedWhenDetach = true
                    )
                }
            ), "OneBottomSheetFragment"
        )
    }

    private fun updateRecordToggle(isEnabled: Boolean) {
        sdCardAdapter.let {
            // Only the item with id 4 is changed. If it is missing or is not a SdCard.Setting,
            // nothing is updated.
            val toggle = it.items.find { item ->
                item.id == 4
            }
            if (toggle is SdCard.Setting) {
                toggle.isEnabled = isEnabled
                it.updateChangedItems(arrayListOf(toggle))
            }
        }
    }

    override fun onDestroy() {
        // Drops the toolbar reference and ends the presenter after the base cleanup.
        super.onDestroy()
        toolbar = null
        presenter.destroy()
    }

    override fun render(state: SdCardState) {
        // Maps each presenter state to a view change. The no-card and unsupported states end in
        // showStatusView, and OnUpdateSuccess opens the success sheet.
        when (state) {
            is SdCardState.OnLoading -> {
                // True calls resetActivity and false calls goBack, the same pair showStatusView
                // and the success-sheet handling rely on.
                if (state.loading) resetActivity() else goBack()
            }

            is SdCardState.OnError -> {
                // Error states are passed to the base class handler with their filtered API
                // result.
                handleApiResult(state.apiFilterResultState)
            }

            is SdCardState.OnUpdateHeaderData -> headerViewAdapter.updateItems(state.headerObj)
            is SdCardState.OnSetupFunPlayer -> {
                // Listeners must be in place before OnCheckDevState, or that check's callbacks
                // would not reach this fragment.
                mediaPlayer.apply {
                    liveInfo = state.videoLiveInfo
                    playType = 8
                    checkStatusCameraListener = this@SdCardFragment.checkStatusCameraListener
                    sdCardListener = this@SdCardFragment.sdCardListener
                    loginCameraListener = this@SdCardFragment.loginCameraListener
                }
                presenter.onAction(SdCardAction.OnCheckDevState(mediaPlayer))
            }

            is SdCardState.OnUpdateInfoData -> sdCardAdapter.updateChangedItems(state.sdCard)
            is SdCardState.OnGetStatusFullRecordSuccess -> {
                // The status read and a successful update both go through updateRecordToggle, so
                // the row matches the camera either way.
                updateRecordToggle(state.fullRecordInfo.enable)
            }

            is SdCardState.OnUpdateFullRecordSuccess -> updateRecordToggle(state.enabled)

            is SdCardState.OnUpdateFullRecordFailure -> getString(R.string.text_error_247_recording).showMessage()

            is SdCardState.OnUpdateStatusCamera -> {
                // Online starts the full load, while offline shows the same status view as a
                // failed login.
                if (state.isOnline) presenter.onAction(SdCardAction.OnFetchAllData(mediaPlayer))
                else showStatusView(
                    R.string.title_camera_offline,
                    R.string.title_camera_offline_description,
                    "sdcard-offline-"
                )
            }

            is SdCardState.OnUpdateViewNoSdCard -> showStatusView(
                -1, R.string.text_no_sd_card, "sdcard-blank-"
            )
            is SdCardState.OnUpdateViewUnsupported -> showStatusView(
                R.string.text_not_support,
                R.string.text_not_support_description,
                "sdcard-blank-warning-"
            )
            is SdCardState.OnUpdateSuccess -> showFormatResult(false)
        }
    }

}
