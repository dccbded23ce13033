/*
 * Runs the familiar-face flow inside one activity container by swapping fragments in response to
 * presenter states and fragment callbacks. The presenter is injected through Dagger in initViews,
 * receives the launch parcelable, and answers through renderState, which adds a root fragment
 * without touching the back stack. Callbacks from child fragments push further screens onto the
 * back stack with slide animations. Results travel back by popping the back stack and broadcasting
 * a parcelable to every fragment through sendResultToAllFragments. Results from launched
 * activities are first unwrapped by readResultParcelable and then broadcast the same way.
 */
package vn.belvelin.camera.ui.familiarFacesV5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import ftel.cmr.camera.R
import java.util.ArrayList
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.di.component.DaggerActivityComponent
import vn.belvelin.camera.di.module.activity.ActivityContextModule
import vn.belvelin.camera.di.module.activity.MvpActivityModule
import vn.belvelin.camera.findFragmentByTag
import vn.belvelin.camera.launchResult
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.presentation.entities.transfer.InformationMomentParcelable
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoContract
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoFragment
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfileContract
import vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile.ExistingProfileFragment
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationContract
import vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation.ProfileInformationFragment
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoContract
import vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo.StrangerInfoFragment
import vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto.TakePhotoActivity
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoContract
import vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto.ViewPhotoFragment
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoContract
import vn.belvelin.camera.ui.familiarFacesV5.faceInfo.MemberInfoFragment
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesContract
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesFragment
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionContract
import vn.belvelin.camera.ui.familiarFacesV5.strangers.StrangerDetectionFragment
import vn.belvelin.camera.ui.momentDetail.CMRMomentDetailActivity
import vn.belvelin.camera.utils.IntentUtils
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import vn.belvelin.camera.utils.permission.isApi33OrAbove

/**
 * Serves as the View for its presenter and as the callback target for every listed fragment
 * contract, so every navigation decision between these screens is made here.
 */
class FamiliarFaceActivity :
    BaseActivityV3<ActivityCommonBinding>(),
    FamiliarFaceContract.View,
    FamiliarFaceContract.Callback,
    CapturePortraitPhotoContract.Callback,
    StrangerDetectionContract.Callback,
    StrangerInfoContract.Callback,
    ExistingProfileContract.Callback,
    ProfileInformationContract.Callback,
    MemberInfoContract.Callback,
    ViewPhotoContract.Callback,
    FamiliarFacesContract.Callback {
    /**
     * Set only by the Dagger inject call in initViews; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FamiliarFaceContract.Presenter

    override fun initViews(savedInstanceState: Bundle?) {
        // Injection has to run before anything else because the presenter is used a few lines
        // below.
        DaggerActivityComponent
            .builder()
            .appComponent(AppController.instance.appComponent)
            .activityContextModule(ActivityContextModule(this))
            .mvpActivityModule(MvpActivityModule(this))
            .build()
            .inject(this)
        val extras = intent?.extras
        // API 33 and above use the typed getParcelable, while older versions use the deprecated
        // generic form. Either way the result is null when there are no extras or the key is
        // absent, and that null is still handed to the presenter.
        val parcelable: Parcelable? = if (isApi33OrAbove()) {
            extras?.getParcelable("BUNDLE ANY", Parcelable::class.java)
        } else {
            extras?.getParcelable<Parcelable>("BUNDLE ANY")
        }
        // The presenter chooses the first screen from this extra and replies through renderState.
        presenter.handleExtra(FamiliarFaceContract.FamiliarFaceAction.OnExtra(parcelable))
    }

    override fun getLayoutId(): Int = R.layout.activity_common

    //region callback contract
    override fun renderState(state: FamiliarFaceContract.FamiliarFaceState) {
        // Only these two states change the UI; every other state is ignored here.
        when (state) {
            is FamiliarFaceContract.FamiliarFaceState.OnFamiliarFaces -> {
                // Added without a back-stack entry, so this screen stays as the root, and the tag
                // guard keeps a repeated state from stacking a second copy.
                displayFragment<FamiliarFacesFragment>(
                    fragment = FamiliarFacesFragment(),
                    tag = "FamiliarFacesFragment",
                )
            }

            is FamiliarFaceContract.FamiliarFaceState.OnStrangerFaces -> {
                // The state's parcelable becomes the argument of the stranger list.
                displayFragment<StrangerDetectionFragment>(
                    fragment = StrangerDetectionFragment.newInstance(state.parcelable),
                    tag = "StrangerDetectionFragment",
                )
            }

            else -> Unit
        }
    }

    /**
     * Identical to onShowMessage except that the share intent uses ACTION_SEND rather than
     * ACTION_VIEW.
     */
    override fun onShowDialog(
        path: String,
        packageName: String,
    ) {
        activityLauncher.launchIntent(
            IntentUtils.createShareIntent(
                this,
                path,
                packageName,
                Intent.ACTION_SEND,
            ),
        )
    }

    override fun onShowMessage(
        path: String,
        packageName: String,
    ) {
        activityLauncher.launchIntent(
            IntentUtils.createShareIntent(
                this,
                path,
                packageName,
                Intent.ACTION_VIEW,
            ),
        )
    }

    override fun onOpenMoment(parcelable: InformationMomentParcelable) {
        // The detail screen's result is forwarded only on RESULT_OK; a cancel or any other code is
        // dropped.
        activityLauncher.launch(
            Intent(this, CMRMomentDetailActivity::class.java).apply {
                putExtras(bundleOf("BUNDLE VALUE OBJECT" to parcelable))
            },
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                readResultParcelable(result.data)?.let { supportFragmentManager.sendResultToAllFragments(it) }
            }
        }
    }

    /**
     * Packs the list under the same two keys that readResultParcelable reads, returns it to
     * whoever started this activity, and then closes.
     */
    override fun onStrangersLoaded(list: List<String>) {
        launchResult {
            putExtra(
                "EXTRA_ACTIVITY_RESULT",
                bundleOf(
                    "PARCELABLE_ACTIVITY_RESULT" to FamiliarFaceResultExtra.OnRefreshFacesStrangerAfterDelAllStrangerDoneOrLeaveStrangers(
                        list,
                    ),
                ),
            )
        }
        finish()
    }

    /**
     * Opens the capture screen with a null argument. onItemOpened opens the same screen but passes
     * the selected item instead.
     */
    override fun onClose() {
        pushFragment<CapturePortraitPhotoFragment>(
            fragment = CapturePortraitPhotoFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to null)
            },
            tag = "CapturePortraitPhotoFragment",
        )
    }


    /**
     * Completion takes the same path as closing and opens a fresh capture screen.
     */
    override fun onCompleted() {
        onClose()
    }

    /**
     * Both profile callbacks push the same screen, and the shared tag guard prevents a double push
     * when both fire.
     */
    override fun onProfileLoaded(information: FamiliarFaceParcelable.OnProfileInformation) {
        pushFragment<ProfileInformationFragment>(
            fragment = ProfileInformationFragment.newInstance(information),
            tag = "ProfileInformationFragment",
        )
    }

    override fun onProfileInformation(information: FamiliarFaceParcelable.OnProfileInformation) {
        pushFragment<ProfileInformationFragment>(
            fragment = ProfileInformationFragment.newInstance(information),
            tag = "ProfileInformationFragment",
        )
    }

    override fun onMemberClick(info: FamiliarFaceParcelable.OnMemberInfo) {
        pushFragment<MemberInfoFragment>(
            fragment = MemberInfoFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to info)
            },
            tag = "MemberInfoFragment",
        )
    }

    /**
     * popBackStack only schedules the pop, so the result is broadcast while the top fragment is
     * still attached and can receive it as well.
     */
    override fun onNavigateBack(parcelable: FamiliarFaceResultExtra.OnProfileInformationResultExtra) {
        supportFragmentManager.popBackStack()
        supportFragmentManager.sendResultToAllFragments(parcelable)
    }

    /**
     * popBackStackImmediate removes the top fragment first, so only the fragments left behind
     * receive the result.
     */
    override fun onNavigateNext(parcelable: FamiliarFaceResultExtra.OnProfileInformationResultExtra) {
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.sendResultToAllFragments(parcelable)
    }

    override fun onUpdateImageExistingProfile(profile: FamiliarFaceParcelable.OnUpdateImageExistingProfile) {
        pushFragment<ExistingProfileFragment>(
            fragment = ExistingProfileFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to profile)
            },
            tag = "ExistingProfileFragment",
        )
    }

    /**
     * Pops the current screen and broadcasts OnDeleteProfileSuccess with the member id to the
     * fragments that remain.
     */
    override fun onError(memberId: String) {
        supportFragmentManager.popBackStack()
        supportFragmentManager.sendResultToAllFragments(
            FamiliarFaceResultExtra.OnDeleteProfileSuccess(memberId),
        )
    }

    /**
     * A null parcelable still pops the screen but sends nothing.
     */
    override fun onResult(parcelable: Parcelable?) {
        supportFragmentManager.popBackStackImmediate()
        parcelable?.let { supportFragmentManager.sendResultToAllFragments(it) }
    }

    /**
     * The tag here does not match the class name; the duplicate guard and the back-stack entry
     * both use "FaceStrangerFragment".
     */
    override fun onProfileSelected(parcelable: FamiliarFaceParcelable) {
        pushFragment<StrangerInfoFragment>(
            fragment = StrangerInfoFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to parcelable)
            },
            tag = "FaceStrangerFragment",
        )
    }

    override fun onFaceCaptured(parcelable: FamiliarFaceParcelable) {
        pushFragment<ViewPhotoFragment>(
            fragment = ViewPhotoFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to parcelable)
            },
            tag = "ViewPhotoFragment",
        )
    }

    /**
     * The photo screen's result is unwrapped and broadcast only on RESULT_OK, the same way as in
     * onOpenMoment.
     */
    override fun onFaceSelected(parcelable: FamiliarFaceParcelable) {
        activityLauncher.launch(
            Intent(this, TakePhotoActivity::class.java).apply {
                putExtras(bundleOf("BUNDLE ANY" to parcelable))
            },
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                readResultParcelable(result.data)?.let { supportFragmentManager.sendResultToAllFragments(it) }
            }
        }
    }

    override fun onItemOpened(parcelable: Parcelable) {
        pushFragment<CapturePortraitPhotoFragment>(
            fragment = CapturePortraitPhotoFragment().apply {
                arguments = bundleOf("BUNDLE ANY" to parcelable)
            },
            tag = "CapturePortraitPhotoFragment",
        )
    }
    //endregion


    override fun onDestroy() {
        // Releases the presenter before the superclass tears the activity down.
        presenter.destroy()
        super.onDestroy()
    }

    // Reads the parcelable result from the nested result bundle, falling back to the intent extras
    private fun readResultParcelable(data: Intent?): Parcelable? {
        // When the result intent holds a bundle under EXTRA_ACTIVITY_RESULT, as onStrangersLoaded
        // builds it, the parcelable is read from inside that bundle. Otherwise it is read straight
        // from the intent's own extras, and a null intent gives null.
        val bundleExtra = data?.getBundleExtra("EXTRA_ACTIVITY_RESULT") ?: data?.extras
        return if (isApi33OrAbove()) {
            bundleExtra?.getParcelable("PARCELABLE_ACTIVITY_RESULT", Parcelable::class.java)
        } else {
            bundleExtra?.getParcelable<Parcelable>("PARCELABLE_ACTIVITY_RESULT")
        }
    }

    // Adds the fragment with a fade, unless one of the same type is already shown under the tag
    private inline fun <reified T : Fragment> displayFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // The reified check skips the add only when the tag holds a fragment of type T. A
        // different fragment type under the same tag does not block it.
        if (findFragmentByTag(tag) is T) return
        supportFragmentManager.beginTransaction().apply {
            // Lets the FragmentManager optimise and reorder operations within this transaction.
            setReorderingAllowed(true)
            // The four animations are enter, exit, pop-enter and pop-exit; because no back-stack
            // entry is added, the pop pair never plays here.
            setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out,
                android.R.animator.fade_out,
                android.R.animator.fade_in,
            )
            add(R.id.container, fragment, tag)
        }.commitSafely()
    }

    // Adds the fragment with a slide onto the back stack, unless one of the same type is already shown under the tag
    private inline fun <reified T : Fragment> pushFragment(
        fragment: Fragment,
        tag: String,
    ) {
        // Same guard as in displayFragment: an existing fragment of type T under this tag means
        // nothing is pushed.
        if (findFragmentByTag(tag) is T) return
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // The screen slides in from the right, and on back the previous screen slides in from
            // the left.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            add(R.id.container, fragment, tag)
            // The back-stack entry is named after the tag, so it can later be found by that name.
            addToBackStack(tag)
        }.commitSafely()
    }

    private fun FragmentTransaction.commitSafely() {
        // After onSaveInstanceState, commit throws IllegalStateException. commitAllowingStateLoss
        // avoids the crash, but the transaction is lost if the activity is then recreated from
        // saved state.
        if (supportFragmentManager.isStateSaved) {
            commitAllowingStateLoss()
        } else {
            commit()
        }
    }
}
