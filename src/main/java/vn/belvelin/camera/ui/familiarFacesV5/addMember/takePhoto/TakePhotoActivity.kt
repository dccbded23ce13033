/*
 * Runs the screen that captures familiar-face photos and hosts `takePhotoView`. `initViews` builds
 * a Dagger component only to get the disposable provider for the presenter, wires photo events and
 * then passes the launching intent's `FamiliarFaceParcelable` to the presenter. The presenter
 * answers through `showCameraPreview`, which copies the face flags into `takePhotoView`. Capture
 * starts from three places: the `onGranted` callback, the permission launcher's result, and
 * `onStart` when camera permission is already held.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityFamiliarFaceTakePhotoBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.bs.createOpenCameraAppSettingsBottomSheet
import vn.belvelin.camera.showBottomSheet
import vn.belvelin.camera.ui.bottomSheet.alert.AlertBottomSheetFragment
import vn.belvelin.camera.utils.exts.setLightStatusBars
import vn.belvelin.camera.utils.permission.isPermissionGranted
import vn.belvelin.camera.utils.permission.isTiramisu
import vn.belvelin.camera.utils.permission.requestCameraPermission
import vn.belvelin.camera.widgets.familiarface.finishTakePhotoSetResult
import vn.belvelin.camera.widgets.familiarface.registerForPhotoEvents

class TakePhotoActivity : BaseActivityV3<ActivityFamiliarFaceTakePhotoBinding>(), TakePhotoContract.View {

    private lateinit var presenter: TakePhotoContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.activity_familiar_face_take_photo
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val component = DaggerActivityComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
        presenter = TakePhotoPresenterImpl(
            view = this,
            appDisposableProvider = component.providesDisposableProvider()
        )
        // `onPhotoSuccess` runs `resetFragmentStack`, and `TAG` is passed along to identify this
        // screen.
        registerForPhotoEvents(binding().takePhotoView, this@TakePhotoActivity, TAG, onPhotoSuccess = { resetFragmentStack() })
        // API 33 and above use the class-typed `getParcelable` overload, and older versions use
        // the reified one. With no extra, a null is dispatched and the presenter ignores it.
        val futureTakePhoto = if (isTiramisu()) {
            intent?.extras?.getParcelable("BUNDLE ANY", FamiliarFaceParcelable::class.java)
        } else {
            intent?.extras?.getParcelable<FamiliarFaceParcelable>("BUNDLE ANY")
        }
        presenter.dispatch(TakePhotoContract.Action.OnExtra(parcelable = futureTakePhoto))
        // When permission is denied, a bottom sheet offers to open the app's camera settings.
        requestCameraPermission(this, activityResultLauncherCamera, onGranted = {
            binding().takePhotoView.startCameraCapture()
        }, onDenied = {
            showBottomSheet(
                this,
                AlertBottomSheetFragment.newInstance(
                    createOpenCameraAppSettingsBottomSheet(this, "TakePhotoActivity1")
                ),
                ""
            )
        })
    }

    /**
     * The `else` branch copies the four booleans of the state onto `takePhotoView` one by one.
     */
    override fun showCameraPreview(state: TakePhotoContract.State.OnCameraPreview) {
        when (state as TakePhotoContract.State) {
            is TakePhotoContract.State.OnLoading -> resetFragmentStack()
            else -> binding().takePhotoView.run {
                this.setFaceLeft(state.faceLeft)
                this.setFaceFront(state.faceFront)
                this.setFaceRight(state.faceRight)
                this.setTakeOnlyOnePhoto(state.takeOnlyOnePhoto)
            }
        }
    }

    /**
     * `super.onBackPressed` is not called, so the default finish does not happen here; closing is
     * left to `resetFragmentStack` and `finishTakePhotoSetResult`.
     */
    override fun onBackPressed() {
        resetFragmentStack()
        binding().takePhotoView.finishTakePhotoSetResult(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before `super.onCreate`, so the status bar style is set before the base
        // activity's own creation steps run.
        setLightStatusBars(true)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground, so capture resumes after the screen is
        // hidden, provided camera permission is held.
        if (isPermissionGranted(this, Manifest.permission.CAMERA)) {
            binding().takePhotoView.startCameraCapture()
        }
    }

    /**
     * The launcher is registered in a property initializer, that is during construction, because
     * `registerForActivityResult` must be called before the activity reaches STARTED. A denied
     * result does nothing here.
     */
    private val activityResultLauncherCamera: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                binding().takePhotoView.startCameraCapture()
            }
        }

    companion object {
        const val TAG = "TakePhotoActivity"
    }

}
