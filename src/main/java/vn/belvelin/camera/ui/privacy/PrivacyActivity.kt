/*
 * Shows one of three full-screen pages, chosen from the intent's extras: terms of use, about us,
 * or a warning for an expired license or lost company permission. Dagger first injects the
 * presenter. The intent extras then go to the presenter, which calls back into renderState with
 * one Sate, and that adds the matching fragment into R.id.container. The warning fragment calls
 * back through WarningErrorCallBack. It can either open MoveCameraActivity, whose result comes
 * back through onResult and is passed on as a fragment result, or switch to the main screen.
 */
package vn.belvelin.camera.ui.privacy

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.presentation.core.BetterActivityResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.core.v3.navigateToMainActivity
import vn.belvelin.camera.presentation.entities.PlaceInfo
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.ui.privacy.aboutUs.AboutUsFragment
import vn.belvelin.camera.ui.privacy.term.TermOfUseFragment
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorContract
import vn.belvelin.camera.ui.privacy.warningError.WarningErrorFragment
import vn.belvelin.camera.ui.setting.moveCamera.MoveCameraActivity

class PrivacyActivity : BaseActivityV3<ActivityCommonBinding>(),
    PrivacyContract.View,
    WarningErrorContract.WarningErrorCallBack,
    BetterActivityResult.OnActivityResult<ActivityResult> {

    /**
     * Filled only by the Dagger inject call in initViews. initViews casts it to PrivacyPresenter,
     * so the module must bind that class or the cast throws ClassCastException.
     */
    @Inject
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var presenter: PrivacyContract.Presenter

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_common

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the presenter is touched: reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        DaggerActivityComponent.builder()
            .appComponent(AppController.getInstance().getAppComponent())
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
            .inject(this)
        // extras may be null. The presenter then matches nothing and renders no state, so the
        // container stays empty.
        val extras = intent.extras
        (presenter as PrivacyPresenter).handleExtra(
            PrivacyContract.Action.OnExtra(
                args = extras
            )
        )
    }

    /**
     * All three branches follow the same steps: look up the fragment by tag, and add it only if no
     * fragment of that type is already there. A second render of the same state therefore adds
     * nothing.
     */
    override fun renderState(sate: PrivacyContract.Sate) {
        when (sate) {
            is PrivacyContract.Sate.OnNavigationTermPolicyState -> {
                val fragment = TermOfUseFragment()
                val fragTag = "TermOfUseFragment"
                val currentFrag = findFragmentByTag(fragTag)
                if (currentFrag !is TermOfUseFragment) {
                    val manager = supportFragmentManager
                    val transaction = manager.beginTransaction()
                    // Lets the fragment manager reorder and merge the operations of this
                    // transaction.
                    transaction.setReorderingAllowed(true)
                    // The four animators are, in order, enter, exit, popEnter and popExit.
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    // add, not replace, keeps any fragment already in the container underneath. No
                    // back stack entry is made, so Back does not pop this fragment on its own.
                    transaction.add(R.id.container, fragment, fragTag)
                    // After onSaveInstanceState, commit() throws IllegalStateException.
                    // commitAllowingStateLoss() avoids the crash, but the add can be lost if the
                    // state is later restored.
                    if (manager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                }
            }
            is PrivacyContract.Sate.OnNavigationAboutUsState -> {
                val fragment = AboutUsFragment()
                val fragTag = "AboutUsFragment"
                val currentFrag = findFragmentByTag(fragTag)
                if (currentFrag !is AboutUsFragment) {
                    val manager = supportFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, fragTag)
                    if (manager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                }
            }
            is PrivacyContract.Sate.OnNavigationWarningErrorState -> {
                // The payload is either the license-expired or the lost-permission WarningErrorTF
                // that the presenter built, and it is handed to the fragment as is.
                val fragment = WarningErrorFragment.newInstance(
                    sate.werr
                )
                val fragTag = "WarningErrorFragment"
                val currentFrag = findFragmentByTag(fragTag)
                if (currentFrag !is WarningErrorFragment) {
                    val manager = supportFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.setReorderingAllowed(true)
                    transaction.setCustomAnimations(
                        android.R.animator.fade_in,
                        android.R.animator.fade_out,
                        android.R.animator.fade_out,
                        android.R.animator.fade_in
                    )
                    transaction.add(R.id.container, fragment, fragTag)
                    if (manager.isStateSaved) {
                        transaction.commitAllowingStateLoss()
                    } else {
                        transaction.commit()
                    }
                }
            }
        }
    }

    /**
     * Called from the warning fragment. It packs the places and the last requested company id
     * under the key "BUNDLE VALUE" for MoveCameraActivity.
     */
    override fun onCameraMove(places: List<PlaceInfo>) {
        val bundle = bundleOf(
            "BUNDLE VALUE" to MoveCameraTf.OnExpiredLicenseMoveCamera(
                places = places,
                currentCompanyId = FUserFactory.getInstance().companyIdLastRequest,
            )
        )
        val intent = Intent(
            this,
            MoveCameraActivity::class.java
        )
        intent.putExtras(bundle)
        // Passing this as the callback routes the launched activity's result to onResult.
        activityResult.launch(intent, this)
    }

    override fun onResult(result: ActivityResult) {
        // data is null when the launched activity finishes without a result intent. anyResult is
        // then null and takes the else branch.
        val extras = result.data?.extras
        @Suppress("DEPRECATION")
        val anyResult = extras?.getParcelable<Parcelable>("BUNDLE ANY")
        // Only a snackbar result is passed on; anything else is just printed.
        when(anyResult) {
            is DataFragmentResult.OnShowSnackBar -> {
                // extras!! cannot fail here, because a non-null OnShowSnackBar could only come
                // from non-null extras. The whole extras bundle goes to listeners of this key on
                // supportFragmentManager.
                supportFragmentManager.setFragmentResult("REQUEST_MOVE_CAMERA_SUCCESS", extras!!)
            }
            else -> {
                println("TAG $anyResult}")
            }
        }

    }

    /**
     * Called by the warning fragment to leave this screen for the main activity.
     */
    override fun onSwitchToFamilyMode() {
        navigateToMainActivity()
    }
}
