/*
 * Runs the move-camera flow as an MVP screen. initViews builds a Dagger component, a repository
 * and the presenter, then hands the incoming MoveCameraTf to the presenter as the first action.
 * The presenter answers through renderState, which either adds a picker fragment or leaves the
 * flow by relaunching MainActivity or returning a result to the caller. Child fragments report
 * through the Callback methods: the two picker methods add a fragment directly, and the other
 * three dispatch an action, so those changes come back through renderState. initViews must run
 * before any callback, because it assigns presenter.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import app.util.UiHelper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.main.MainActivity
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickCameraFragment
import vn.belvelin.camera.utils.exts.setClearTaskFlags
import vn.belvelin.camera.utils.permission.isPermissionGranted

/**
 * Hosts the move-camera flow: the presenter decides each screen through renderState, and child
 * fragments report back through Callback.
 */
class MoveCameraActivity : BaseActivityV3<ActivityCommonBinding>(), MoveCameraContract.View, MoveCameraContract.Callback {

    /**
     * Assigned only in initViews; a dispatch before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MoveCameraContract.Presenter

    override fun initViews(savedInstanceState: Bundle?) {
        // The activity component is built from the application-wide app component, so the services
        // taken from it below come from that shared graph.
        val component = DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().appComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
        val appComponent = component.appComponent()
        val familyService = appComponent.getAppServiceFamily()

        // Both services go to the repository, which picks one per request from the user's
        // permission level.
        val repository = MoveCameraRepository(
            UiHelper.getEnterpriseService(familyService, appComponent),
            familyService
        )
        val disposableProvider = component.providesDisposableProvider()
        // The view comes from the MvpActivityModule built around this activity and is cast to the
        // contract's View; the cast throws if that object does not implement it.
        presenter = MoveCameraPresenterImpl(
            component.mvpActivityModule().view as MoveCameraContract.View,
            repository,
            disposableProvider
        )
        // Absent extras or a missing "BUNDLE VALUE" entry give null, which is still dispatched;
        // the presenter must handle the null case.
        var moveCameraTF: MoveCameraTf? = intent.extras?.getParcelable<MoveCameraTf>("BUNDLE VALUE")
        // This first action starts the flow; the presenter's reply arrives in renderState and
        // picks the first fragment.
        presenter.dispatch(MoveCameraAction.OnSentDataActivityAction(moveCameraTF))
    }

    /**
     * The two opening states add their fragment with a fade, and the two place-multiple-mode
     * states add theirs with a slide. Several states reuse the tag "MoveCameraPickPlaceFragment",
     * so a lookup by tag finds whichever instance the fragment manager returns for it.
     */
    override fun renderState(state: MoveCameraState) {
        when(state) {
            is MoveCameraState.OnStartScreenActivityMode -> UiHelper.addFragmentWithFadeFromManager(
                supportFragmentManager,
                AppNavigation.newMoveCameraPickModeFragment(state.modeCameraTF),
                "MoveCameraPickModeFragment"
            )

            is MoveCameraState.OnStartScreenActivityPlaceSingleMode -> UiHelper.addFragmentWithFadeFromManager(
                supportFragmentManager,
                AppNavigation.newMoveCameraPickPlaceFragment(state.modeCameraTF),
                "MoveCameraPickPlaceFragment"
            )

            is MoveCameraState.OnStartScreenActivityPlaceLicenseExpired -> UiHelper.addFragmentWithFadeFromManager(
                supportFragmentManager,
                AppNavigation.newMoveCameraPickPlaceFragment(state.modeCameraTF),
                "MoveCameraPickPlaceFragment"
            )

            is MoveCameraState.OnBackToHomeActivity -> {
                // MainActivity is started with the clear-task flags from setClearTaskFlags,
                // carrying homeTf under "BUNDLE VALUE OBJECT".
                val intent = Intent(this, MainActivity::class.java)
                intent.setClearTaskFlags()
                intent.putExtras(bundleOf("BUNDLE VALUE OBJECT" to state.homeTf))
                activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult?> {
                    override fun onResult(result: ActivityResult?) {
                        if (result!!.resultCode == Activity.RESULT_OK) {
                            val data = result.data
                            var bundle: Bundle? = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT")
                            if (bundle == null) {
                                bundle = data?.extras
                            }
                            if (isPermissionGranted()) {
                                if (bundle != null) {
                                    val parcelableExtra =
                                        bundle.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java)
                                }
                            } else {
                                if (bundle != null) {
                                    var parcelableExtra =
                                        (bundle.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT"))
                                }
                            }
                        }
                    }
                })

                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so back from home does not return into this flow.
                finish()
                finishAffinity()
            }
            is MoveCameraState.OnBackToLicenseExpired -> {
                // The caller receives result code 204, with the snackbar message wrapped in
                // DataFragmentResult.OnShowSnackBar under "BUNDLE ANY".
                val bundle = Bundle().apply {
                    putParcelable("BUNDLE ANY", DataFragmentResult.OnShowSnackBar(state.msg))
                }
                val intent = Intent()
                intent.putExtras(bundle)
                setResult(204, intent)
                finish()
            }
            is MoveCameraState.OnSettingMoveCameraByPlaceMultipleMode -> UiHelper.addFragmentWithSlideFromManager(
                supportFragmentManager,
                AppNavigation.newMoveCameraPickPlaceFragment(state.modeCameraTF),
                "MoveCameraPickPlaceFragment"
            )
            is MoveCameraState.OnExpiredLicenseMoveCameraByPlaceMultipleMode -> UiHelper.addFragmentWithSlideFromManager(
                supportFragmentManager,
                AppNavigation.newMoveCameraPickPlaceFragment(state.modeCameraTF),
                "MoveCameraPickPlaceFragment"
            )

            else -> state.toString()
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    /**
     * A null camera is still put into the arguments, so the fragment has to handle a missing
     * value.
     */
    override fun showCameraPicker(camera: MoveCameraInFragmentTf.OnExpiredLicenseToCamera?) {
        val fragment = MoveCameraPickCameraFragment().apply {
            arguments = bundleOf("BUNDLE_MOVE_CAMERA" to camera)
        }
        UiHelper.addFragmentWithSlideFromManager(supportFragmentManager, fragment, "MoveCameraPickCameraFragment")
    }

    /**
     * Unlike the callbacks below, this adds the mode picker directly, without going through the
     * presenter.
     */
    override fun showModePicker(profiles: MoveCameraInFragmentTf.OnExpiredLicenseToProfiles) {
        UiHelper.addFragmentWithSlideFromManager(
            supportFragmentManager,
            AppNavigation.newMoveCameraPickModeFragment(profiles),
            "MoveCameraPickModeFragment"
        )
    }

    /**
     * Forwards the fragment's choice to the presenter, which answers with a state through
     * renderState.
     */
    override fun onSettingPlaceMultipleMode(moveCameraTF: MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode) {
        presenter.dispatch(MoveCameraAction.OnSettingMoveCameraByPlaceMultipleMode(moveCameraTF))
    }

    /**
     * The presenter replies with OnExpiredLicenseMoveCameraByPlaceMultipleMode, which renderState
     * turns into a slide-in place picker.
     */
    override fun onExpiredLicensePlaceMultipleMode(moveCameraTF: MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode) {
        presenter.dispatch(MoveCameraAction.OnExpiredLicenseMoveCameraByPlaceMultipleMode(moveCameraTF))
    }

    /**
     * Success is passed as an action, so the presenter chooses how the flow ends, such as
     * returning home or sending a result back.
     */
    override fun onMoveCameraSuccess(msg: String) {
        presenter.dispatch(MoveCameraAction.OnBackWhenMoveCameraSuccess(msg))
    }
}
