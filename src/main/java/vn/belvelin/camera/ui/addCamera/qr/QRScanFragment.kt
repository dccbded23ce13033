/*
 * Hosts the live QR scanner used when adding a camera and reports scanned text to the host
 * activity's AddCameraContract.CallBack. Scanning starts in onResume and after permission is
 * granted, stops in onPause, and the scan view is released in onDestroyView. When the live scan is
 * cancelled, an image picker opens and ML Kit decodes the picked image through
 * BarcodeResultListener. Back presses go to the presenter, which reads this fragment's arguments
 * and answers through render.
 */
package vn.belvelin.camera.ui.addCamera.qr

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.melnetia.cameraX.areCameraPermissionGranted
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.FragmentQrScanBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.presentation.entities.addCamera.AddCameraFragmentResultParcelable
import vn.belvelin.camera.presentation.entities.transfer.QRScanTf
import vn.belvelin.camera.presentation.entities.transfer.bs.createOpenCameraAppSettingsBottomSheet
import vn.belvelin.camera.ui.addCamera.AddCameraContract
import vn.belvelin.camera.ui.bottomSheet.alert.AlertBottomSheetFragment
import vn.belvelin.camera.utils.exts.PermissionResultCallback
import vn.belvelin.camera.utils.exts.listenForResult
import vn.belvelin.camera.utils.network.OnBackPressedHandler
import vn.belvelin.camera.utils.permission.checkCameraPermission
import vn.belvelin.camera.showBottomSheetFragment
import vn.belvelin.camera.widgets.scanQr.QRScanView

class QRScanFragment : BaseFragmentV3<FragmentQrScanBinding>(),
    QRScanContract.View, OnBackPressedHandler {

    companion object {
        fun newInstance(camera: QRScanTf.OnFromAddCamera): QRScanFragment = QRScanFragment().apply {
            // The presenter reads the argument back under this same key; if the keys differ, a
            // back press renders nothing.
            arguments = bundleOf("BUNDLE VALUE OBJECT" to camera)
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: QRScanContract.Presenter
    /**
     * Set in onAttach only when the host context implements the callback; while it is null, every
     * call made through it is skipped.
     */
    var callBack: AddCameraContract.CallBack? = null
    /**
     * Shared with BarcodeResultListener. startCamera and onPause reset it to false so that a later
     * scan is not blocked.
     */
    var isProcessing = false

    // Decodes a QR code from an image picked from the device
    val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) return@registerForActivityResult
            // InputImage.fromFilePath can throw IOException for an unreadable uri. That case shows
            // the same snackbar as a failed decode.
            try {
                val inputImage = InputImage.fromFilePath(requireActivity(), uri)
                val barcodeScanner = BarcodeScanning.getClient()
                barcodeScanner.process(inputImage)
                    .addOnSuccessListener(BarcodeResultListener(this))
                    .addOnFailureListener(BarcodeResultListener(this))
            } catch (e: Exception) {
                binding.scanView.showSnackBar(getString(R.string.strings_qr_scan_upload_failure))
                e.printStackTrace()
            }
        }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. When the user grants access, startCamera runs.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback({
                startCamera()
            })
        )

    val qrListener: QRScanView.QRListener = object : QRScanView.QRListener {
        // Live scans go straight to the callback and do not touch isProcessing.
        override fun onCodeScanned(rawText: String) {
            callBack?.onCameraNameChanged(rawText)
        }

        override fun onCancelled() {
            imagePickerLauncher.launch("image/*")
        }
    }

    /**
     * Both back-press states are forwarded to the callback. FML passes its isRefresh flag, while
     * SME ignores its flag. Every other state is ignored.
     */
    override fun render(state: QRScanContract.State) {
        when (state) {
            is QRScanContract.State.OnLoading -> showLoading(state.isShow)
            is QRScanContract.State.OnNavigationBackPressedFML -> callBack?.onRecordChanged(state.isRefresh)
            is QRScanContract.State.OnNavigationBackPressedSME -> callBack?.onScanStarted()
            else -> {}
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.fragment_qr_scan
    }

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        setHasOptionsMenu(false)

        binding.scanView.setTitle(R.string.title_add_camera_action_bar)
        binding.scanView.qrListener = qrListener

        // If permission is already granted, the camera starts. If it is denied, an alert sheet
        // offers to open the app settings. The settings sheet and listenForResult below both use
        // this class's simple name.
        requireActivity().checkCameraPermission(
            permissionLauncher = permissionLauncher,
            onPermissionGranted = {
                startCamera()
            }, onPermissionDenied = {
                showBottomSheetFragment(
                    AlertBottomSheetFragment.newInstance(
                        createOpenCameraAppSettingsBottomSheet(
                            context,
                            QRScanFragment::class.java.simpleName
                        )
                    ),
                    ""
                )
            })

        // An OnRefreshCamera result restarts scanning. startCamera checks permission again, so
        // scanning still does not start while permission is denied.
        listenForResult(this, QRScanFragment::class.java.simpleName) { result ->
            if (result is AddCameraFragmentResultParcelable.OnRefreshCamera) {
                startCamera()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddCameraContract.CallBack) callBack = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent = DaggerFragmentComponent.builder()
            .appComponent(AppController.getInstance().appComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this)).build()
        // The presenter is built directly from the Dagger module's view, cast to
        // QRScanContract.View. The cast throws if that view is some other type.
        presenter = QRScanPresenterImpl(fragmentComponent.mvpFragmentModule.view as QRScanContract.View)
    }

    override fun onDestroyView() {
        binding.scanView.release()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops scanning while the fragment is paused. onResume starts it again through
        // startCamera.
        isProcessing = false
        binding.scanView.stopScanning()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    fun startCamera() {
        isProcessing = false
        // Without camera permission, only the flag is cleared and scanning does not start.
        if (areCameraPermissionGranted(requireContext())) binding.scanView.startScanning()
    }

    override fun onBackPressed(): Boolean {
        val payload = QRScanContract.Action.OnNavigationBackPressed(arguments)
        presenter.onNavigationBackPressed(payload)
        // The back press is always consumed. Navigation happens only if the presenter renders a
        // back state, which the fragment then forwards to the callback.
        return true
    }
}
