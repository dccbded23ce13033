/*
 * Shows a camera's settings list and runs the camera-removal flow, including an optional SD-card
 * format before removal. onCreate builds the presenter, and onFragmentReady then wires the list,
 * registers for sheet results, sends the camera id and requests the settings. The presenter
 * answers each SettingsAction through showState, and that often leads to another dispatch.
 * Bottom-sheet button results come back through listenForResult and advance the chain. The shared
 * mediaPlayer and its three listeners carry the device side of the chain: status check, login,
 * storage query and format. Row clicks that need the host are forwarded to the attached activity's
 * Callback.
 */
package vn.belvelin.camera.ui.setting.main

import android.content.Context
import android.os.Bundle
import com.lib.MsgContent
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.showDialogFragment
import vn.belvelin.camera.databinding.FragmentSettingOfCameraBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.lib.video3.player.Fun3MediaPlayer
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.presentation.entities.result.BottomSheetResult
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.presentation.entities.resultExtra.ReviewOrderResultExtra
import vn.belvelin.camera.presentation.entities.transfer.bs.BoldString
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.presentation.entities.transfer.bs.createRemoveCameraBottomSheet
import vn.belvelin.camera.presentation.entities.transfer.bs.createRemoveCameraFailedBottomSheet
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf
import vn.belvelin.camera.ui.bottomSheet.one.OneBottomSheetFragment
import vn.belvelin.camera.ui.setting.main.adapter.SettingCameraAdapter
import vn.belvelin.camera.utils.exts.dismissBottomSheets
import vn.belvelin.camera.utils.exts.listenForResult

/**
 * Acts as the View half of the contract. Each state the presenter emits is handled in showState,
 * and user choices from sheets feed back into the presenter as new actions.
 */
class MainSettingsFragment : BaseFragmentV3<FragmentSettingOfCameraBinding>(),
    MainSettingsContract.View {

    companion object {
        /**
         * Passed as the removal option for every plain removal. showState treats removeType 0 as
         * the case without formatting, while the after-format paths pass a literal 1.
         */
        const val OPTION_NONE = 0
    }

    /**
     * Assigned in onCreate. onFragmentReady and every listener dispatch through it, so they rely
     * on onCreate having run first; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MainSettingsContract.Presenter

    /**
     * Non-null only between onAttach, and only when the host implements Callback, and onDetach.
     * Every call through it is skipped outside that window.
     */
    private var callback: MainSettingsContract.Callback? = null

    /**
     * Lazy, because settingCameraListener is declared below it. An eager initializer would run
     * before that field is set, so the adapter would receive null; deferring creation to the first
     * access in onFragmentReady avoids this.
     */
    private val settingAdapter: SettingCameraAdapter by lazy {
        SettingCameraAdapter(settingCameraListener)
    }

    /**
     * One player instance is shared by every storage-fetch and format dispatch and by the
     * listeners attached in OnUpdateFunPlayer. That is why the results of one step can trigger the
     * next on the same device session.
     */
    private val mediaPlayer: Fun3MediaPlayer by lazy {
        Fun3MediaPlayer()
    }

    /**
     * Routes each row click either straight to the host callback or to the presenter. Callback
     * calls do nothing while no Callback host is attached.
     */
    private val settingCameraListener = object : SettingCameraAdapter.Listener {
        override fun onCameraInfoClicked() {
            callback?.onRefresh()
        }

        override fun onMoveCameraClicked() {
            presenter.dispatch(SettingsAction.OnCameraMoveAction)
        }

        override fun onSdCardClicked() {
            // The camera id is read from the same argument key that onFragmentReady sends to the
            // presenter. Without that argument the click is ignored and no screen opens.
            arguments?.getString("BUNDLE VALUE STRING")?.let { cameraId ->
                callback?.onSdCard(SdCardTf.OnSdCard(cameraId))
            }
        }

        override fun onPackageClicked() {
            callback?.onDismiss()
        }

        override fun onMemberManagementClicked() {
            callback?.onConfirm()
        }

        override fun onAlertClicked() {
            callback?.onClose()
        }

        override fun onCameraRotateClicked() {
            arguments?.getString("BUNDLE VALUE STRING")?.let { cameraId ->
                callback?.onRotateImage(RotateImageTf.OnRotateImage(cameraId))
            }
        }

        override fun onCameraAudioClicked() {
            arguments?.getString("BUNDLE VALUE STRING")?.let { cameraId ->
                callback?.onAudioRecording(AudioRecordingTf.OnAudioRecording(cameraId))
            }
        }

        override fun onNightVisionClicked() {
            callback?.onNightVision()
        }

        override fun onGuardZoneClicked() {
            callback?.onBack()
        }

        override fun onCameraLabelClicked(cameraName: String) {
            callback?.onSelectStorage(cameraName)
        }

        override fun onRemoveClicked() {
            // Starts the removal chain. The permission result comes back as OnUpdatePermission,
            // which either checks the camera type or shows the shared-viewer sheet.
            presenter.dispatch(SettingsAction.OnCheckPermission)
        }

        override fun onChangeWifiClicked(wifiName: String) {
            // The host is not called here directly. The presenter checks the camera status first
            // and returns OnUpdateStatusCameraForWiFiConfig, which then passes the Wi-Fi name,
            // online flag and hard-reset flag to the host.
            presenter.dispatch(SettingsAction.OnCheckStatusCameraForConfigWifi(wifiName))
        }

        override fun onItemClicked() {
            // A plain item click only hides a visible snackbar, such as one shown through
            // DataFragmentResult.OnShowSnackBar.
            hideSnackBar()
        }

        override fun onVideoWatermarkClicked() {
            callback?.onCancel()
        }

        override fun onSetupWifiClicked() {
            callback?.onSetupWifi()
        }

        override fun onAutoDetectionClicked() {
            callback?.onResult(false)
        }

        override fun onDiagnosticClicked() {
            callback?.onFinish()
        }
    }

    /**
     * Attached to mediaPlayer in OnUpdateFunPlayer and answers the OnCheckDevState dispatch.
     * Online goes on to read storage, while offline asks the presenter to check the camera status
     * again.
     */
    private val checkStatusListener = object : Fun3MediaPlayer.OnFun3CheckStatusCameraListener {

        override fun onOnline() {
            // The one-element query list is the same "StorageInfo" list used by every
            // OnFetchStorage dispatch in this class.
            presenter.dispatch(SettingsAction.OnFetchStorage(mediaPlayer, arrayListOf("StorageInfo")))
        }

        override fun onOffline() {
            presenter.dispatch(SettingsAction.OnCheckStatusCamera)
        }
    }

    private val loginCameraListener = object : Fun3MediaPlayer.OnLoginCameraListener {

        // A failed login ends the format path with the remove-failed sheet. A successful login
        // continues exactly like the online status branch, by fetching storage info.
        override fun onLogin(serial: String?, isFailed: Boolean) {
            if (isFailed) {
                showOneBottomSheet(createRemoveCameraFailedBottomSheet(context))
            } else {
                presenter.dispatch(SettingsAction.OnFetchStorage(mediaPlayer, arrayListOf("StorageInfo")))
            }
        }
    }

    private val sdCardListener = object : Fun3MediaPlayer.SdCardListener {

        // Each failed read dispatches the same fetch again. This class keeps no count of attempts,
        // so the request repeats for as long as the player keeps reporting failure.
        override fun onGetInfoFailed() {
            presenter.dispatch(SettingsAction.OnFetchStorage(mediaPlayer, arrayListOf("StorageInfo")))
        }

        override fun onStorageInfo(sdCards: ArrayList<*>?) {
            // Picks the first entry that is an SdCard with id 1. For example, a list holding
            // StorageInfo with id 0 and then StorageInfo with id 1 yields the second entry. A null
            // list, or no matching entry, yields null and nothing is dispatched.
            val sdCard = sdCards?.find { it is SdCard && it.id == 1 }
            // Only the StorageInfo subtype carries space. A matching SdCard of any other subtype
            // is dropped, so the chain stops here without a message.
            if (sdCard is SdCard.StorageInfo) {
                presenter.dispatch(SettingsAction.OnCheckHasSdCard(sdCard.space))
            }
        }

        // Status callbacks for commands other than "OPStorageManager" are ignored. A failed
        // format opens the "SETTING_FORMAT_SD_CARD_FAILED" sheet through onFormatFinished(true),
        // and the user's Skip or Retry choice decides what happens next.
        override fun onFormatResult(isFailed: Boolean, msgContent: MsgContent?, partNumber: Int) {
            if (msgContent?.str == "OPStorageManager") {
                if (isFailed) {
                    onFormatFinished(true)
                } else {
                    // A formatted partition dispatches the format again with the flag false, so
                    // the next partition follows. This is the same flag used for the first format
                    // attempt from OnUpdateHasSdCard.
                    presenter.dispatch(SettingsAction.OnFormatSdCard(mediaPlayer, isResetPartNo = false))
                }
            }
        }
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        // Pull-to-refresh requests fresh settings and empties the list at once. Stale rows
        // disappear until OnGetSettingsSuccess fills the adapter again.
        binding.multipleSwipeRefresh.oneWayInit(settingAdapter, refreshListener = {
            presenter.dispatch(SettingsAction.OnFetchSettingsAction)
            settingAdapter.updateListItem(emptyList<Any>())
        })
        binding.multipleSwipeRefresh.registerAddOnScrollListener()

        // Results are keyed by this class's simple name, which is the requestKey every sheet built
        // in this class sets. A left click is Cancel, Close or Skip, and a right click is Remove,
        // Retry or Continue.
        listenForResult(
            this,
            MainSettingsFragment::class.java.simpleName
        ) { resultExtra ->
            when (resultExtra) {
                is ReviewOrderResultExtra.OnRefresh -> {
                    presenter.dispatch(SettingsAction.OnFetchSettingsAction)
                }
                is DataFragmentResult.OnShowSnackBar -> {
                    showMessage(resultExtra.message)
                    presenter.dispatch(SettingsAction.OnFetchSettingsAction)
                }
                is DataFragmentResult.OnRefresh -> {
                    presenter.dispatch(SettingsAction.OnFetchSettingsAction)
                }
                is BottomSheetResult.OnOneBottomSheet -> {
                    val isButtonLeftClick = resultExtra.isButtonLeftClick
                    when (resultExtra.id) {
                        "SETTING_REMOVE_CAMERA_OTHER" -> {
                            if (!isButtonLeftClick) {
                                presenter.dispatch(SettingsAction.OnCameraRemoveAction(OPTION_NONE))
                            }
                        }
                        "SETTING_REMOVE_CAMERA_SME" -> {
                            if (!isButtonLeftClick) {
                                // The checkbox belongs to the review group of the SE sheet built
                                // in OnUpdateTypeCamera. When it is checked, the device player is
                                // set up so the card can be formatted before removal. When it is
                                // unchecked, the camera is removed without formatting.
                                if (resultExtra.checkboxChecked) {
                                    presenter.dispatch(SettingsAction.OnSetUpFunPlayer)
                                } else {
                                    presenter.dispatch(SettingsAction.OnCameraRemoveAction(OPTION_NONE))
                                }
                            }
                        }
                        "SETTING_REMOVE_CAMERA_SME_OFFLINE" -> {
                            // Continue on the offline sheet removes the camera without formatting,
                            // because storage cannot be reached.
                            if (!isButtonLeftClick) {
                                presenter.dispatch(SettingsAction.OnCameraRemoveAction(OPTION_NONE))
                            }
                        }
                        "SETTING_FORMAT_SD_CARD_FAILED" -> {
                            if (isButtonLeftClick) {
                                // Skip still removes the camera even though the format failed.
                                // Retry formats again with isResetPartNo true, unlike the false
                                // used after each formatted partition and for the first attempt.
                                presenter.dispatch(SettingsAction.OnCameraRemoveAction(OPTION_NONE))
                            } else {
                                presenter.dispatch(
                                    SettingsAction.OnFormatSdCard(
                                        mediaPlayer,
                                        isResetPartNo = true
                                    )
                                )
                            }
                        }
                        "SETTING_REMOVE_CAMERA_FAILED_AFTER_FORMAT" -> {
                            if (!isButtonLeftClick) {
                                // Retrying with option 1 keeps the after-format meaning. A second
                                // failure reopens this same sheet, and success shows the
                                // removed-and-formatted message.
                                presenter.dispatch(SettingsAction.OnCameraRemoveAction(1))
                            }
                        }
                        "SETTING_REMOVE_CAMERA_FAILED" -> {
                            if (!isButtonLeftClick) {
                                presenter.dispatch(SettingsAction.OnCameraRemoveAction(OPTION_NONE))
                            }
                        }
                    }
                }
                is BottomSheetResult.OnOutside -> {
                    // Only these four ids react to an outside dismissal. All bottom sheets under
                    // childFragmentManager are closed when the result carries isUpdatedWhenDetach.
                    // The SE confirmation sheet is not listed and is built with that flag false.
                    when (resultExtra.id) {
                        "SETTING_FORMAT_SD_CARD_FAILED",
                        "SETTING_REMOVE_CAMERA_FAILED",
                        "SETTING_REMOVE_CAMERA_SME_OFFLINE",
                        "SETTING_REMOVE_CAMERA_FAILED_AFTER_FORMAT" -> {
                            if (resultExtra.isUpdatedWhenDetach) {
                                dismissBottomSheets(childFragmentManager)
                            }
                        }
                    }
                }
                is DataFragmentResult.OnAudioRecordingResult -> {
                    presenter.dispatch(SettingsAction.OnFetchSettingsAction)
                }
            }
        }

        // The id may be null if the argument is absent, and it is sent as-is. It is dispatched
        // before the first fetch so that the presenter has the camera id when it loads the
        // settings.
        val cameraId = arguments?.getString("BUNDLE VALUE STRING")
        presenter.dispatch(SettingsAction.OnSentDataAction(cameraId))

        presenter.dispatch(SettingsAction.OnFetchSettingsAction)
    }

    private fun showOneBottomSheet(oneBottom: BottomSheetTf.OnOneBS) {
        // The fixed tag is the same for every sheet shown from this fragment.
        showDialogFragment(OneBottomSheetFragment.newInstance(oneBottom), "OneBottomSheetFragment")
    }

    /**
     * When true, shows the failed-format sheet, which cannot be cancelled, so the user must pick
     * Skip or Retry in the result listener. When false, removes the camera with option 1. The only
     * false call comes from OnUpdateSuccess.
     */
    private fun onFormatFinished(isShowMessage: Boolean) {
        if (isShowMessage) {
            showOneBottomSheet(
                BottomSheetTf.OnOneBS(
                    id = "SETTING_FORMAT_SD_CARD_FAILED",
                    title = context?.getString(R.string.text_format_failed) ?: "",
                    boldStrings = arrayListOf(
                        BoldString(
                            value = context?.getString(R.string.format_failed_description_v1)
                                ?: "",
                            isBold = false
                        ),
                        BoldString(
                            value = context?.getString(R.string.format_failed_description_v2)
                                ?: "",
                            isBold = true
                        ),
                        BoldString(
                            value = context?.getString(R.string.format_failed_description_v3)
                                ?: "",
                            isBold = false
                        ),
                        BoldString(
                            value = context?.getString(R.string.format_failed_description_v4)
                                ?: "",
                            isBold = true
                        ),
                        BoldString(
                            value = context?.getString(R.string.format_failed_description_v5)
                                ?: "",
                            isBold = false
                        ),
                    ),
                    textBtnLeft = context?.getString(R.string.btn_skip) ?: "",
                    textBtnRight = context?.getString(R.string.txt_retry) ?: "",
                    isCancelable = false,
                    isUpdatedWhenDetach = true,
                    requestKey = MainSettingsFragment::class.java.simpleName
                )
            )
        } else {
            presenter.dispatch(SettingsAction.OnCameraRemoveAction(1))
        }
    }

    override fun showState(viewState: SettingState) {
        when (viewState) {
            is SettingState.OnLoading -> {
                // Loading true calls resetActivity and false calls goBack. This state does not
                // toggle a progress indicator here.
                if (viewState.loading) {
                    resetActivity()
                } else {
                    goBack()
                }
            }
            is SettingState.OnError -> {
                // General API failures go to the base class's handleApiResult. No sheet is shown
                // for them.
                handleApiResult(viewState.apiFilterResult)
            }
            is SettingState.OnGetSettingsSuccess -> {
                settingAdapter.updateListItem(viewState.settings)
            }
            is SettingState.OnUpdateInfoSettingState -> {
                // The host receives the camera's plan, permission and feature flags unchanged.
                // This fragment keeps none of them.
                callback?.updateInfoSetting(
                    viewState.isIq,
                    viewState.permission,
                    viewState.isBasic,
                    viewState.productCode,
                    viewState.placeName,
                    viewState.hasFeatureSdCard,
                    viewState.isFaceDetect
                )
            }
            is SettingState.OnCameraRemoveFailure -> {
                // Open sheets are dismissed first, so the failure sheet does not stack on the
                // confirmation or offline sheet that led here.
                dismissBottomSheets(childFragmentManager)
                when (viewState.apiFilterResult) {
                    is ApiFilterResultState.OnUnKnown -> {
                        // removeType 0 shows the shared remove-failed sheet. Any other value shows
                        // the after-format variant, whose Retry dispatches removal with option 1.
                        // The OnError branch below repeats this choice exactly, while other result
                        // types only reach handleApiResult after the sheets are dismissed.
                        if (viewState.removeType == 0) {
                            showOneBottomSheet(createRemoveCameraFailedBottomSheet(context))
                        } else {
                            showOneBottomSheet(
                                BottomSheetTf.OnOneBS(
                                    id = "SETTING_REMOVE_CAMERA_FAILED_AFTER_FORMAT",
                                    title = getString(R.string.remove_camera_failed),
                                    boldStrings = arrayListOf(
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v1
                                            ), isBold = false
                                        ),
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v2
                                            ), isBold = true
                                        ),
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v3
                                            ), isBold = false
                                        )
                                    ),
                                    isCancelable = true,
                                    textBtnLeft = getString(R.string.str_close),
                                    textBtnRight = getString(R.string.txt_retry),
                                    isUpdatedWhenDetach = true,
                                    requestKey = MainSettingsFragment::class.java.simpleName
                                )
                            )
                        }
                    }
                    is ApiFilterResultState.OnError -> {
                        if (viewState.removeType == 0) {
                            showOneBottomSheet(createRemoveCameraFailedBottomSheet(context))
                        } else {
                            showOneBottomSheet(
                                BottomSheetTf.OnOneBS(
                                    id = "SETTING_REMOVE_CAMERA_FAILED_AFTER_FORMAT",
                                    title = getString(R.string.remove_camera_failed),
                                    boldStrings = arrayListOf(
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v1
                                            ), isBold = false
                                        ),
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v2
                                            ), isBold = true
                                        ),
                                        BoldString(
                                            value = getString(
                                                R.string.remove_failed_format_successfully_v3
                                            ), isBold = false
                                        )
                                    ),
                                    isCancelable = true,
                                    textBtnLeft = getString(R.string.str_close),
                                    textBtnRight = getString(R.string.txt_retry),
                                    isUpdatedWhenDetach = true,
                                    requestKey = MainSettingsFragment::class.java.simpleName
                                )
                            )
                        }
                    }
                    else -> {
                        handleApiResult(viewState.apiFilterResult)
                    }
                }
            }
            is SettingState.OnCameraRemoveSuccess -> {
                // Remaining sheets are closed before the host is told. The message depends on
                // removeType: 0 gives the plain success text, and any other value gives the text
                // for removal after a successful format.
                dismissBottomSheets(childFragmentManager)
                callback?.onShowMessage(
                    HomeResultExtra.OnShowMessage(
                        message = if (viewState.removeType == 0) getString(R.string.remove_successfully)
                        else getString(R.string.remove_successfully_format_successfully)
                    )
                )
            }
            is SettingState.OnCameraMoveFailure -> {
                showMessage(viewState.message)
            }
            is SettingState.OnCameraMoveSingleModeSuccess -> {
                // Single and multiple mode both forward their transfer object to the same host
                // method.
                callback?.onMoveCamera(viewState.tf)
            }
            is SettingState.OnCameraMoveMultipleModeSuccess -> {
                callback?.onMoveCamera(viewState.tf)
            }
            is SettingState.OnUpdatePermission -> {
                // Only owners go on to the camera-type check. Other users get the shared-viewer
                // explanation sheet and the chain stops there.
                if (viewState.isOwner) {
                    presenter.dispatch(SettingsAction.OnCheckCameraSE)
                } else {
                    showOneBottomSheet(
                        createRemoveCameraBottomSheet(
                            getString(R.string.remove_camera_shared_viewer_description)
                        )
                    )
                }
            }
            is SettingState.OnUpdateTypeCamera -> {
                // SE cameras get a sheet with the format checkbox, whose id matches the SME branch
                // of the result listener. Other cameras get the standard remove sheet from the
                // shared builder.
                if (viewState.isCameraSE) {
                    showOneBottomSheet(
                        BottomSheetTf.OnOneBS(
                            id = "SETTING_REMOVE_CAMERA_SME",
                            title = getString(R.string.remove_camera),
                            boldStrings = arrayListOf(
                                BoldString(
                                    value = getString(R.string.remove_camera_se_description),
                                    isBold = false
                                )
                            ),
                            textBtnLeft = getString(R.string.text_cancel),
                            textBtnRight = getString(R.string.btn_remove),
                            showGroupReview = true,
                            contentReview = getString(R.string.remove_camera_format_description),
                            isCancelable = true,
                            isUpdatedWhenDetach = false,
                            requestKey = MainSettingsFragment::class.java.simpleName
                        )
                    )
                } else {
                    showOneBottomSheet(
                        createRemoveCameraBottomSheet(
                            getString(R.string.remove_camera_description)
                        )
                    )
                }
            }
            is SettingState.OnUpdateStatusCameraForSDCard -> {
                // An online camera goes straight to the storage query. An offline camera gets a
                // sheet whose Continue removes it without formatting.
                if (viewState.isOnline) {
                    presenter.dispatch(SettingsAction.OnFetchStorage(mediaPlayer, arrayListOf("StorageInfo")))
                } else {
                    showOneBottomSheet(
                        BottomSheetTf.OnOneBS(
                            id = "SETTING_REMOVE_CAMERA_SME_OFFLINE",
                            title = getString(R.string.camera_offline),
                            boldStrings = arrayListOf(
                                BoldString(
                                    value = getString(R.string.camera_offline_description_v1),
                                    isBold = false
                                ),
                                BoldString(
                                    value = getString(R.string.camera_offline_description_v2),
                                    isBold = true
                                ),
                                BoldString(
                                    value = getString(R.string.camera_offline_description_v3),
                                    isBold = false
                                ),
                            ),
                            textBtnLeft = getString(R.string.str_close),
                            textBtnRight = getString(R.string.str_continue),
                            isCancelable = true,
                            isUpdatedWhenDetach = true,
                            requestKey = MainSettingsFragment::class.java.simpleName
                        )
                    )
                }
            }
            is SettingState.OnUpdateStatusCameraForWiFiConfig -> {
                callback?.onCameraState(
                    viewState.wifiName,
                    viewState.isOnline,
                    viewState.isHasHardReset
                )
            }
            is SettingState.OnUpdateHasSdCard -> {
                // With a card present, formatting starts with the flag false. Each successful
                // partition then re-dispatches the same action through sdCardListener. Without a
                // card, the camera is removed with option 0.
                if (viewState.hasSdCard) {
                    presenter.dispatch(SettingsAction.OnFormatSdCard(mediaPlayer, isResetPartNo = false))
                } else {
                    presenter.dispatch(SettingsAction.OnCameraRemoveAction(0))
                }
            }
            is SettingState.OnUpdateFunPlayer -> {
                // The player is configured, and all three listeners attached, before
                // OnCheckDevState is dispatched. Status, login and storage callbacks can arrive
                // only after that dispatch, so reordering these lines could lose them.
                mediaPlayer.liveInfo = viewState.videoLiveInfo
                mediaPlayer.playType = 9
                mediaPlayer.checkStatusCameraListener = checkStatusListener
                mediaPlayer.sdCardListener = sdCardListener
                mediaPlayer.loginCameraListener = loginCameraListener
                presenter.dispatch(SettingsAction.OnCheckDevState(mediaPlayer))
            }
            is SettingState.OnUpdateSuccess -> {
                // A successful format ends in removal with option 1, so the outcome messages
                // mention the format.
                onFormatFinished(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements Callback is kept. Any other host leaves callback null, and
        // the row clicks that go through it do nothing.
        if (context is MainSettingsContract.Callback) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A component is built for each fragment from the app-wide component. It supplies the
        // view, both services and the disposable provider that the presenter is constructed from
        // below.
        val fragmentComponent =
            DaggerFragmentComponent.builder()
                .appComponent(AppController.instance.appComponent)
                .fragmentContextModule(FragmentContextModule(this))
                .adapterViewModule(AdapterViewModule())
                .fragmentManagerModule(FragmentManagerModule(this))
                .mvpFragmentModule(MvpFragmentModule(this))
                .build()
        // Each fragment instance gets its own presenter and a new SettingsModel. Model state does
        // not carry over when the fragment is created again.
        presenter = MainSettingPresenterImpl(
            view = fragmentComponent.view() as MainSettingsContract.View,
            familyService = fragmentComponent.appService(),
            enterpriseService = fragmentComponent.appServiceEnterprise(),
            disposables = fragmentComponent.disposableProvider(),
            settingModel = SettingsModel()
        )
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the presenter created in onCreate. Each fragment instance destroys the
        // presenter it built.
        presenter.destroy()
    }

    override fun onDetach() {
        // Cleared before super.onDetach, so a state handled after detachment cannot reach the old
        // host through callback.
        callback = null
        super.onDetach()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_setting_of_camera
}
