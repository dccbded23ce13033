/*
 * Runs the camera-sharing flow: a presenter built from the launch intent's extras supplies the
 * camera serial, and each callback from the hosted screens adds the next fragment on top, passing
 * that serial under "SERIAL". initViews must run first, because every navigation callback reads
 * presenter.serial. The member list is the root screen and is added only once. A successful share
 * pops the whole back stack, and the result screen's primary action hands off through IntentUtils.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import ftel.cmr.camera.R
import app.util.UiHelper
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.contacts.AllContactsContract
import vn.belvelin.camera.ui.resultV2.ResultV2CallBack
import vn.belvelin.camera.ui.resultV2.ResultV2Fragment
import vn.belvelin.camera.ui.setting.shareCameraV2.sharedMembers.SharedMembersFragment
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCamera.SharingCameraFragment
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraName.SharingCameraNameFragment
import vn.belvelin.camera.ui.setting.shareCameraV2.sharingCameraPhone.SharingCameraPhoneFragment
import vn.belvelin.camera.utils.uiHelper.IntentUtils

class ShareCameraActivity : BaseActivityV3<ActivityCommonBinding>(), ShareCameraView, ShareCameraActivityListener,
    AllContactsContract.AllContactsCallback, ResultV2CallBack {

    /**
     * Assigned only in initViews; a callback that reads serial before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ShareCameraPresenter

    override fun onAddMemberRequested() {
        // The tag is the class simple name, so repeated requests add fragments under the same tag.
        val f = SharingCameraFragment().apply {
            arguments = Bundle().apply {
                putString("SERIAL", this@ShareCameraActivity.presenter.serial)
            }
        }
        UiHelper.addFragmentWithSlide(this, f, f.javaClass.simpleName)
    }

    override fun onNavigateBack() {
        // The result screen gets PK_KEY 0 and an empty message; this activity implements
        // ResultV2CallBack, whose onPrimaryResult and onSecondaryResult are defined below.
        val f = ResultV2Fragment()
            .apply {
                arguments = Bundle().apply {
                    putInt("PK_KEY", 0)
                    putString("KEY_MESSAGE", "")
                }
            }
        UiHelper.addFragmentWithSlide(this, f, "ResultV2Fragment")
    }

    override fun onSmeShareCameraSuccess() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry synchronously,
        // leaving only fragments added outside the back stack.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onFmlShareCameraSuccess() {
    }

    override fun onSmePlaceAddAdminSuccess() {

    }

    override fun onSmePlaceAddAdminDoesNotExist(name: String, phone: String, serial: String) {
    }

    override fun onSmeShareCameraCheckSuccess(phone: String, name: String) {
        // Carries the phone and name checked by the caller plus the serial into the naming step.
        val f = SharingCameraNameFragment().apply {
            arguments = Bundle().apply {
                putString("NAME_KEY", name)
                putString("PHONE_KEY", phone)
                putString("SERIAL", this@ShareCameraActivity.presenter.serial)
            }
        }
        UiHelper.addFragmentWithSlide(this, f, f.javaClass.simpleName)
    }

    override fun onSharerChanged() {
        // The contact picker is told it was opened from camera sharing, with the serial wrapped in
        // the contact type.
        val f = AppNavigation.newAllContactsFragment(ContactType.FromShareCameraType(presenter.serial))
        UiHelper.addFragmentWithSlide(this, f, "AllContactsFragment")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        presenter = ShareCameraPresenter(intent.extras)
        // The tag lookup stops a second member list being added when the activity is recreated and
        // the fragment manager has already restored the first one.
        if (supportFragmentManager.findFragmentByTag("SharedMembersFragment") == null) {
            val f = SharedMembersFragment().apply {
                arguments = Bundle().apply {
                    putString("SERIAL", this@ShareCameraActivity.presenter.serial)
                }
            }
            // The root screen fades in, while later steps slide in.
            UiHelper.addFragmentWithFade(this, f, "SharedMembersFragment")
        }
    }

    override fun onPrimaryResult() {
        // The primary action on the result screen launches through IntentUtils with this activity
        // as the context.
        IntentUtils.launch(this)
    }

    override fun onSecondaryResult() {
    }

    override fun onCloseRequested() {
        val f = SharingCameraPhoneFragment().apply {
            arguments = Bundle().apply {
                putString("SERIAL", this@ShareCameraActivity.presenter.serial)
            }
        }
        UiHelper.addFragmentWithSlide(this, f, f.javaClass.simpleName)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }
}
