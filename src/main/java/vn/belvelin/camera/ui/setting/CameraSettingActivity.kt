/*
 * Routes every settings screen through one activity. Child fragments call the contract callbacks,
 * and most of those only wrap their arguments in a CameraSettingAction for the presenter. The
 * presenter's answer comes back through renderState, which either adds a fragment on top of the
 * back stack or starts another activity. A few callbacks skip the presenter and open or pop a
 * screen themselves. Whether anything changed is tracked by the presenter and read once, in
 * finish, to decide the result the live screen gets.
 */
package vn.belvelin.camera.ui.setting

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ftel.cmr.camera.R
import app.util.UiHelper
import java.io.File
import vn.belvelin.camera.data.model.server.SettingDiagnostic
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AutoDetectionTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SettingTf
import vn.belvelin.camera.ui.bottomSheet.BottomSheetFragment
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.ui.reviewOrder.ReviewOrderActivity
import vn.belvelin.camera.ui.setting.alert.AlertSettingFragment
import vn.belvelin.camera.ui.setting.audioRecording.AudioRecordingFragment
import vn.belvelin.camera.ui.setting.autoDetectionV2.AutoDetectionContractV2
import vn.belvelin.camera.ui.setting.autoDetectionV2.AutoDetectionFragmentV2
import vn.belvelin.camera.ui.setting.cameraInfov2.CameraInformationContract
import vn.belvelin.camera.ui.setting.cameraInfov2.CameraInformationFragment
import vn.belvelin.camera.ui.setting.diagnostic.DiagnosticContract
import vn.belvelin.camera.ui.setting.diagnostic.DiagnosticFragment
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeContract
import vn.belvelin.camera.ui.setting.downloadQrcode.DownloadableQRCodeFragment
import vn.belvelin.camera.ui.setting.editName.EditNameCameraContract
import vn.belvelin.camera.ui.setting.editName.EditNameCameraFragment
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesContract
import vn.belvelin.camera.ui.setting.guardZones.GuardZonesFragment
import vn.belvelin.camera.ui.setting.guardZonesV2.GuardZonesV2Fragment
import vn.belvelin.camera.ui.setting.guardZonesV2.inf.GuardZoneV2Callback
import vn.belvelin.camera.ui.setting.main.MainSettingsContract
import vn.belvelin.camera.ui.setting.main.MainSettingsFragment
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraActivity
import vn.belvelin.camera.ui.setting.nightVision.NightVisionContract
import vn.belvelin.camera.ui.setting.nightVision.NightVisionFragment
import vn.belvelin.camera.ui.setting.rotateImage.RotateImageFragment
import vn.belvelin.camera.ui.setting.sdCard.SdCardFragment
import vn.belvelin.camera.ui.setting.shareCamera.ManageMemberActivity
import vn.belvelin.camera.ui.setting.shareCameraV2.ShareCameraActivity
import vn.belvelin.camera.ui.setting.videoWatermark.VideoWatermarkFragment
import vn.belvelin.camera.ui.wifi.config.ConfigurationWifiActivity
import vn.belvelin.camera.ui.wifi.setup.SetupWiFiActivity
import vn.belvelin.camera.utils.exts.sendResultToActivity
import vn.belvelin.camera.utils.exts.setClearTaskFlags

/**
 * Host of the camera settings screens. The presenter turns every user intent into a
 * CameraSettingState, and renderState opens the matching screen; the child fragments report back
 * through the callbacks below.
 */
class CameraSettingActivity : BaseActivityV3<ActivityCommonBinding>(), CameraSettingContract.View,
    MainSettingsContract.Callback, EditNameCameraContract.CallBack, NightVisionContract.Callback,
    CameraInformationContract.CallBack, DownloadableQRCodeContract.CallBack, AutoDetectionContractV2.Callback,
    GuardZonesContract.Callback, GuardZoneV2Callback, DiagnosticContract.Callback {

    /**
     * Set in initViews; finish and onDestroy both read it, so they rely on initViews having run
     * first.
     */
    private lateinit var presenter: CameraSettingContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The presenter is created with this view before any action is sent. Without extras or the
        // "BUNDLE ANY" key no action is sent, so no screen is added.
        presenter = CameraSettingPresenter(this)
        // The live screen passes the camera under "BUNDLE ANY"; the presenter answers with the
        // main settings screen.
        intent.extras?.getParcelable<SettingTf>("BUNDLE ANY")?.let {
            presenter.onAction(CameraSettingAction.OnSentDataAction(it))
        }
    }

    /**
     * Each state opens exactly one target. Fragments go through addScreen and activities through
     * startScreen. The bundle keys ("SERIAL", "CAMERA", "BUNDLE VALUE OBJECT"…) differ per target,
     * and each must match the key that target reads.
     */
    override fun renderState(state: CameraSettingState) {
        when (state) {
            is CameraSettingState.OnNavigationMainSettingsState -> {
                // A recreated activity already holds the main screen, so it is not added twice.
                if (supportFragmentManager.findFragmentByTag("MainSettingsFragment") == null) {
                    // The tag given here is the same one backToMainSettings uses to send
                    // OnRefresh, so the two must stay equal.
                    val f = MainSettingsFragment().apply {
                        arguments = bundleOf("BUNDLE VALUE STRING" to state.serial)
                    }
                    UiHelper.addFragmentWithFade(this, f, "MainSettingsFragment")
                }
            }
            is CameraSettingState.OnNavigationEditNameCameraState ->
                addScreen(EditNameCameraFragment(), bundleOf("SETTING INFO" to state.settings))
            is CameraSettingState.OnNavigationSetupWiFiState ->
                startScreen(SetupWiFiActivity::class.java, bundleOf("CAMERA" to state.wifiConfig))
            is CameraSettingState.OnNavigationConfigurationWiFiState -> startScreen(
                ConfigurationWifiActivity::class.java,
                bundleOf(
                    "BUNDLE ANY" to WifiConfigResult.WifiSettedInfo(
                        state.serial, state.wifiName, state.hasHardReset, state.isOnline
                    )
                )
            )
            is CameraSettingState.OnNavigationFMLShareCameraState ->
                startScreen(ManageMemberActivity::class.java, bundleOf("CAMERA" to state.serial))
            is CameraSettingState.OnNavigationSMEShareCameraState ->
                startScreen(ShareCameraActivity::class.java, bundleOf("SERIAL" to state.serial))
            is CameraSettingState.OnNavigationPremiumPackageState ->
                startScreen(ReviewOrderActivity::class.java, bundleOf("BUNDLE VALUE OBJECT" to state.reviewInfo))
            is CameraSettingState.OnNavigationCameraNightVisionState ->
                addScreen(NightVisionFragment(), bundleOf("SERIAL" to state.serial))
            is CameraSettingState.OnNavigationVideoWatermarkState ->
                addScreen(VideoWatermarkFragment(), bundleOf("CAMERA" to state.serial))
            is CameraSettingState.OnNavigationAutoDetectionState -> addScreen(
                AutoDetectionFragmentV2(),
                bundleOf(
                    "BUNDLE VALUE OBJECT" to AutoDetectionTf.OnAutoDetectionTf(
                        state.settings, state.guardZones, state.hasFeatureFaceRecognise
                    )
                )
            )
            is CameraSettingState.OnNavigationIQGuardZonesState ->
                addScreen(GuardZonesV2Fragment(), bundleOf("SERIAL" to state.serial))
            is CameraSettingState.OnNavigationGuardZonesState ->
                addScreen(GuardZonesFragment(), bundleOf("SERIAL" to state.serial))
            is CameraSettingState.OnNavigationCameraInfoState ->
                addScreen(CameraInformationFragment(), bundleOf("QR CODE INFO" to state.settings))
            is CameraSettingState.OnNavigationAlertState ->
                addScreen(AlertSettingFragment(), bundleOf("CAMERA" to state.serial))
            is CameraSettingState.OnNavigationDiagnosticState -> {
                // A finished run (type 1 or 2) takes the place of the screen that ran it.
                if (state.type != 0) supportFragmentManager.popBackStack()
                // Only elements that are SettingDiagnostic are copied, and a null list gives an
                // empty one, so the fragment always gets an ArrayList. For example, onFinish sends
                // (0, null): nothing is popped and the list is empty. onDiagnosticResult(2, list)
                // pops the running screen and opens a new one holding that list.
                val diagnostics = ArrayList<SettingDiagnostic>()
                state.settingDiagnostics?.forEach { if (it is SettingDiagnostic) diagnostics.add(it) }
                addScreen(DiagnosticFragment(), Bundle().apply {
                    putString("SERIAL", state.serial)
                    putInt("PK_KEY", state.type)
                    putParcelableArrayList("VALUE", diagnostics)
                })
            }
            is CameraSettingState.OnNavigationDownloadQRState ->
                addScreen(DownloadableQRCodeFragment(), bundleOf("SETTING INFO" to state.settings))
        }
    }

    /**
     * Arguments are set before the fragment is added. The tag is the class's simple name, so a
     * NightVisionFragment gets the tag "NightVisionFragment". Unlike the main screen, these
     * screens slide in rather than fade.
     */
    private fun addScreen(fragment: Fragment, arguments: Bundle) {
        fragment.arguments = arguments
        UiHelper.addFragmentWithSlide(this, fragment, fragment.javaClass.simpleName)
    }

    /**
     * A plain start with no result requested, so these activities never report back through this
     * activity.
     */
    private fun startScreen(activity: Class<*>, extras: Bundle) {
        val intent = Intent(this, activity)
        intent.putExtras(extras)
        startActivity(intent)
    }

    /**
     * Leaves the current screen and lets the main settings screen and the live screen reload.
     */
    private fun backToMainSettings() {
        // The current screen is popped first, then the presenter is told to refresh, and then
        // OnRefresh is sent to the main settings screen, which is the one left on top.
        supportFragmentManager.popBackStack()
        presenter.onAction(CameraSettingAction.OnUpdateRefreshLiveStreamAction())
        sendResultToActivity(DataFragmentResult.OnRefresh, "MainSettingsFragment")
    }

    /**
     * Every exit passes through here, including the one in onShowMessage. When nothing changed, no
     * result is set and the caller receives the default RESULT_CANCELED.
     */
    override fun finish() {
        // The live screen reloads its stream when a setting changed here.
        if (presenter.hasChanges()) {
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    "EXTRA_ACTIVITY_RESULT",
                    bundleOf("PARCELABLE_ACTIVITY_RESULT" to DataFragmentResult.OnRefresh as Parcelable)
                )
            )
        }
        super.finish()
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.destroy()
        super.onDestroy()
    }

    // Main settings screen

    override fun onMoveCamera(data: MoveCameraTf) {
        startScreen(MoveCameraActivity::class.java, bundleOf("BUNDLE VALUE" to data))
    }

    override fun onResult(result: Boolean) {
        // The boolean is passed into the action unchanged; the presenter decides what the auto
        // detection screen receives.
        presenter.onAction(CameraSettingAction.OnNavigationAutoDetectionAction(result))
    }

    override fun onBack() {
        // These main-screen callbacks only forward actions, and the screen opened follows the
        // action, not the callback's name: onBack opens guard zones and onDismiss opens the
        // premium package.
        presenter.onAction(CameraSettingAction.OnNavigationGuardZonesAction)
    }

    override fun onDismiss() {
        presenter.onAction(CameraSettingAction.OnNavigationPremiumPackageAction)
    }

    /**
     * The camera was removed: the home screen is opened alone and shows the message.
     */
    override fun onShowMessage(data: HomeResultExtra.OnShowMessage) {
        // The finish call below runs the overridden finish, so a pending change still sets a
        // result even though the home screen is started.
        val intent = Intent(this, MainActivity::class.java)
        intent.setClearTaskFlags()
        intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to data))
        startActivity(intent)
        finish()
    }

    /**
     * From a guard zone screen the link opens the guard zone set-up guide (the IQ tab for the IQ
     * screen); from the main settings screen it opens the alert settings.
     */
    override fun onClose() {
        // The top fragment is read once, and that same value picks both the branch and the flag
        // passed to the sheet.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is GuardZonesFragment || fragment is GuardZonesV2Fragment) {
            BottomSheetFragment.newInstanceWithFlags(21, "", "", fragment is GuardZonesV2Fragment, false, false)
                .show(supportFragmentManager, "BottomSheetFragment")
        } else {
            presenter.onAction(CameraSettingAction.OnNavigationAlertAction)
        }
    }

    override fun onClose2() {
    }

    override fun onCancel() {
        presenter.onAction(CameraSettingAction.OnNavigationVideoWatermarkAction)
    }

    override fun onConfirm() {
        presenter.onAction(CameraSettingAction.OnNavigationShareCameraAction)
    }

    override fun onSdCard(data: SdCardTf.OnSdCard) {
        // The SD card, audio and rotate screens open directly, without the presenter, because
        // their data arrives ready-made in the callback.
        addScreen(SdCardFragment(), bundleOf("BUNDLE VALUE OBJECT" to data))
    }

    override fun onAudioRecording(data: AudioRecordingTf.OnAudioRecording) {
        addScreen(AudioRecordingFragment(), bundleOf("BUNDLE VALUE OBJECT" to data))
    }

    override fun onSelectStorage(cameraName: String) {
        // The name is sent before the navigation action, so the presenter holds it by the time the
        // rename screen is requested.
        presenter.onAction(CameraSettingAction.OnUpdateCameraNameAction(cameraName))
        presenter.onAction(CameraSettingAction.OnNavigationEditNameCameraAction)
    }

    override fun updateInfoSetting(
        isIq: Boolean,
        permission: Int,
        isBasic: Boolean,
        productCode: String,
        placeName: String,
        hasFeatureSdCard: Boolean,
        isFaceDetect: Boolean,
    ) {
        // This only passes the camera's details to the presenter; no screen is opened.
        presenter.onAction(
            CameraSettingAction.OnUpdateInfoSettingAction(
                isIq, permission, isBasic, productCode, placeName, hasFeatureSdCard, isFaceDetect
            )
        )
    }

    override fun onCameraState(wifiName: String, isOnline: Boolean, isHasHardReset: Boolean) {
        // The callback's arguments go into the action in their own order. The resulting state
        // later packs them as serial, wifiName, hasHardReset, isOnline.
        presenter.onAction(CameraSettingAction.OnNavigationConfigurationWiFiAction(wifiName, isOnline, isHasHardReset))
    }

    override fun onFinish() {
        // Type 0 with no diagnostics opens the diagnostic screen fresh, without popping anything.
        presenter.onAction(CameraSettingAction.OnNavigationDiagnosticAction(0, null))
    }

    override fun onRetry3() {
    }

    override fun onRotateImage(data: RotateImageTf.OnRotateImage) {
        addScreen(RotateImageFragment(), bundleOf("BUNDLE VALUE OBJECT" to data))
    }

    override fun onRefresh() {
        // Despite its name, this opens the camera information screen; nothing is reloaded.
        presenter.onAction(CameraSettingAction.OnNavigationCameraInfoAction)
    }

    override fun onNightVision() {
        presenter.onAction(CameraSettingAction.OnNavigationCameraNightVisionAction)
    }

    override fun onSetupWifi() {
        presenter.onAction(CameraSettingAction.OnNavigationSetupWiFiAction)
    }

    // Rename and night vision screens

    override fun onCameraNameDone() {
        // Renaming returns through backToMainSettings, so both the main screen and the live screen
        // reload.
        backToMainSettings()
    }

    // Camera information and QR code screens

    override fun onCloseRequested() {
        // Opens the downloadable QR code screen.
        presenter.onAction(CameraSettingAction.OnNavigationDownloadQRAction)
    }

    override fun onSaved(file: File) {
        // The authority must match a FileProvider declared as "<package>.provider", and
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths. The read-grant flag lets the chosen viewer open the content URI.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    // Auto detection screen

    override fun onBackRequested() {
        // Unlike backToMainSettings, this only pops; no refresh is sent.
        supportFragmentManager.popBackStack()
    }

    override fun onUpgradeRequested() {
        presenter.onAction(CameraSettingAction.OnNavigationPremiumPackageAction)
    }

    // Guard zone screens

    override fun onRetry() {
        supportFragmentManager.popBackStack()
    }

    override fun onMessage(message: String) {
        // The message is shown after returning, so it appears over the main settings screen.
        backToMainSettings()
        showMsg(message, false)
    }

    // Diagnostic screen

    override fun onDiagnosticResult(resultCode: Int, diagnostics: List<SettingDiagnostic>?) {
        // The result code becomes the state's type, and any nonzero code replaces the running
        // diagnostic screen.
        presenter.onAction(CameraSettingAction.OnNavigationDiagnosticAction(resultCode, diagnostics))
    }

    override fun onDiagnosticCancelled() {
        // Cancelling only pops; no result screen follows.
        supportFragmentManager.popBackStack()
    }
}
