/*
 * Hosts the add-camera flow as one activity whose presenter and view callbacks push fragments
 * (place lists, name, address, QR scan, result screens) onto its fragment manager. initViews
 * builds the Dagger activity component, creates AddCameraPresenter with a fresh
 * AddCameraInfoRequest and calls start, and the callbacks that follow pass that same request
 * object to each screen. The screens therefore work on one shared request, which
 * onCameraNameChanged and onAddressChanged also edit through the presenter. Callbacks that
 * dereference fragmentManager or presenter with !! require initViews to have run and onDestroy not
 * yet.
 */
package vn.belvelin.camera.ui.addCamera

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.model.local.request.AddCameraInfoRequest
import vn.belvelin.camera.data.remote.entities.dto.CameraSetupWifiDTO
import vn.belvelin.camera.data.remote.entities.dto.toWifiConfigInfo
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.addCamera.AddCameraFragmentResultParcelable
import vn.belvelin.camera.presentation.entities.transfer.QRScanTf
import vn.belvelin.camera.ui.addCamera.addAddressPlace.AddAddressPlaceFragment
import vn.belvelin.camera.ui.addCamera.chooseName.ChooseCameraNameFragment
import vn.belvelin.camera.ui.addCamera.fml.listPlace.FMLChoosePlaceFragment
import vn.belvelin.camera.ui.addCamera.qr.QRScanFragment
import vn.belvelin.camera.ui.addCamera.sme.addNamePlace.AddPlaceNameFragment
import vn.belvelin.camera.ui.addCamera.sme.listPlace.SMEChoosePlaceFragment
import vn.belvelin.camera.ui.addCamera.sme.searchPlace.SearchPlaceFragment
import vn.belvelin.camera.ui.result.ResultCallback
import vn.belvelin.camera.ui.result.ResultFragment
import vn.belvelin.camera.ui.wifi.setup.SetupWiFiActivity
import vn.belvelin.camera.utils.exts.sendResultToActivity

class AddCameraActivity :
    BaseActivityV3<ActivityCommonBinding>(),
    AddCameraContract.View,
    AddCameraContract.CallBack,
    ResultCallback {

    /**
     * Set in initViews and cleared in onDestroy; its request is the object handed to the fragments
     * as "INFO ADD CAMERA" or "ABC".
     */
    var presenter: AddCameraContract.Presenter? = null
    /**
     * Holds the activity's supportFragmentManager, taken from the component in initViews; every
     * fragment push and result below goes through it.
     */
    var fragmentManager: FragmentManager? = null
    override fun onNavigateBack() { }
    override fun onRefresh() { }
    override fun onPrimaryAction() { }
    override fun onSecondaryAction() { }
    override fun onTertiaryAction() { }
    override fun onConfigWifiSuccess() { }
    override fun onConfirm() {
        navigateToMainActivity()
    }
    override fun onOpenHelp() {
        navigateToMainActivity()
    }

    override fun onWifiConfigAction(wificonfig: WifiConfigInfo) {
    }

    /**
     * This path replaces rather than adds, through UiHelper and the activity itself, handing
     * ResultFragment the value 6 and a one-element list with the selected config.
     */
    override fun onWifiConfigSelected(wificonfig: WifiConfigInfo) {
        UiHelper.replaceFragmentWithSlide(
            this,
            ResultFragment.newInstanceWithList(6, arrayListOf(wificonfig)),
            "ResultFragment"
        )
    }

    override fun onWifiConfigSaved(wificonfig: WifiConfigInfo) {
    }

    /**
     * Unlike the sibling screens, AddPlaceNameFragment is added with no arguments, so it gets no
     * copy of the request from here.
     */
    override fun onNextStep() {
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!, AddPlaceNameFragment(),
            "AddPlaceNameFragment"
        )
    }

    /**
     * Clears the back stack entries before setFragmentResult sends an empty bundle under "1500"; the
     * order keeps the stack cleared before the scan begins.
     */
    override fun onScanStarted() {
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val bundle = Bundle().apply {
        }
        fragmentManager?.setFragmentResult("1500", bundle)
    }

    override fun onScanFinished() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack, and
        // no result is sent afterwards.
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }


    override fun showAddCameraForm() {
        // The tag check stops a second SMEChoosePlaceFragment from being stacked when this is
        // called again while one is already present.
        if (fragmentManager?.findFragmentByTag("SMEChoosePlaceFragment") == null) {

            UiHelper.addFragmentWithFadeFromManager(
                fragmentManager!!,
                SMEChoosePlaceFragment().apply {
                    arguments = bundleOf(
                        "INFO ADD CAMERA" to this@AddCameraActivity.presenter?.request
                    )
                }, "SMEChoosePlaceFragment"
            )

        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val mActivityComponent = DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
        // The view comes from the module's getView and is cast to AddCameraContract.View; the cast
        // fails if that object does not implement the contract.
        presenter = AddCameraPresenter(
            mActivityComponent.getMvpActivityModule().getView() as AddCameraContract.View,
            AddCameraInfoRequest()
        )
        // fragmentManager is assigned before start(), so any view callback that start() triggers
        // finds it already set for its !! dereference.
        fragmentManager = mActivityComponent.getActivity().supportFragmentManager
        presenter?.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun onAuthChanged(on: Boolean) {
        // Adds the same QRScanFragment as onStreamEnabledChanged; only the on flag in
        // QRScanTf.OnFromAddCamera carries the state.
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            QRScanFragment.newInstance(QRScanTf.OnFromAddCamera(on)),
            "QRScanFragment"
        )
    }

    override fun onRecordChanged(on: Boolean) {
        // The back stack is cleared in every case, but the "1501" result with an empty bundle is
        // sent only when on is true.
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (on) {
            val bundle = Bundle().apply {
            }
            fragmentManager?.setFragmentResult("1501", bundle)
        }
    }

    override fun onSaveSuccess() {
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            SearchPlaceFragment().apply {
                // The request goes under "ABC" here, not "INFO ADD CAMERA", so SearchPlaceFragment
                // must read it by that key.
                arguments = bundleOf("ABC" to this@AddCameraActivity.presenter?.request)
            },
            "SearchPlaceFragment"
        )
    }

    /**
     * The incoming name is stored as macAddress and cameraId (the chosen name) is reset to empty before
     * ChooseCameraNameFragment opens.
     */
    override fun onCameraNameChanged(name: String) {
        presenter?.request?.macAddress = name
        presenter?.request?.cameraId = ""
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            ChooseCameraNameFragment().apply {
                arguments = bundleOf(
                    "INFO ADD CAMERA" to this@AddCameraActivity.presenter?.request
                )
            },
            "ChooseCameraNameFragment"
        )
    }

    override fun onStreamEnabledChanged(on: Boolean) {
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            QRScanFragment.newInstance(QRScanTf.OnFromAddCamera(on)),
            "QRScanFragment"
        )
    }

    override fun showCameraAdded() {
        if (fragmentManager?.findFragmentByTag("FMLChoosePlaceFragment") == null) {

            UiHelper.addFragmentWithFadeFromManager(
                fragmentManager!!,
                FMLChoosePlaceFragment().apply {
                    arguments = bundleOf(
                        "INFO ADD CAMERA" to this@AddCameraActivity.presenter?.request
                    )
                }, "FMLChoosePlaceFragment"
            )


        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed and both references are nulled after super.onDestroy; any
        // later callback that uses them with !! throws NullPointerException.
        presenter?.destroy()
        presenter = null
        fragmentManager = null
    }
    override fun onReset() {
        // The presenter's serial is wrapped in a CameraSetupWifiDTO and converted to
        // WifiConfigInfo, which travels under "CAMERA" to SetupWiFiActivity through
        // activityResult.launchInput.
        val camera = CameraSetupWifiDTO(0, presenter!!.serial, "", "", true)
        val intent = Intent(this, SetupWiFiActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CAMERA", camera.toWifiConfigInfo())
        intent.putExtras(bundle)
        activityResult.launchInput(intent)
    }


    /**
     * popBackStack() is called twice to pop two back-stack entries before the refresh result is sent to the
     * QR scan listener; onCancel pops only one.
     */
    override fun onContinue() {
        fragmentManager!!.popBackStack()
        fragmentManager!!.popBackStack()
        sendResultToActivity(
            this,
            AddCameraFragmentResultParcelable.OnRefreshCamera,
            "QRScanFragment"
        )
    }

    override fun onCancel() {
        // Pops one back-stack entry, where onContinue pops two, then sends the same
        // OnRefreshCamera result to the "QRScanFragment" listener.
        fragmentManager!!.popBackStack()
        sendResultToActivity(
            this,
            AddCameraFragmentResultParcelable.OnRefreshCamera,
            "QRScanFragment"
        )
    }

    override fun onAddressChanged(address: String?) {
        // The serial is updated only for a non-null address, yet AddAddressPlaceFragment opens in
        // both cases with the current request.
        address?.let { presenter?.setSerial(it) }

        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            AddAddressPlaceFragment().apply {
                arguments = bundleOf(
                    "INFO ADD CAMERA" to this@AddCameraActivity.presenter?.request
                )
            },
            "AddAddressPlaceFragment"
        )
    }

    override fun onValidationFailed() {
        // Opens the same AddAddressPlaceFragment as onAddressChanged, but without touching the
        // serial.
        UiHelper.addFragmentWithSlideFromManager(
            fragmentManager!!,
            AddAddressPlaceFragment().apply {
                arguments = bundleOf(
                    "INFO ADD CAMERA" to this@AddCameraActivity.presenter?.request
                )
            },
            "AddAddressPlaceFragment"
        )
    }
    override fun onErrorCode(code: Int, reason: String?) {
        // Code 24 builds the same WifiConfigInfo from the serial as onReset and shows
        // ResultFragment with that one-item list; any other code, for example 5 with reason "x",
        // goes to ResultFragment.newInstance(5, "x") added through fragmentManager.
        if(code == 24){
            val camera = CameraSetupWifiDTO(
                0,
                presenter!!.serial,
                "",
                "",
                true
            ).toWifiConfigInfo()
            UiHelper.addFragmentWithSlide(
                this, ResultFragment.newInstanceWithList(
                    code,
                    arrayListOf(camera)
                ), "ResultFragment"
            )
        }else{
            val instance = ResultFragment.newInstance(code, reason)
            UiHelper.addFragmentWithSlideFromManager(
                fragmentManager!!,
                instance,
                "ResultFragment"
            )
        }

    }
    override fun onReloadDevices() { }
    override fun onShowEmptyState() { }
    override fun onShowLoading() {
        // Showing loading starts the WiFi setup activity by delegating to onReset.
        onReset()
    }
    override fun onShowError() { }
    override fun onCancelWifiSetup() { }
    override fun onClearResults() { }
    override fun onRetrySetup() { }

    override fun onRetryConnection() { }

    override fun onStepChanged(step: Int) { }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }
}
