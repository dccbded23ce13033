/*
 * Hosts the camera-sharing flow in a single container and switches fragments as the presenter and
 * child fragments report back. initViews wires the presenter to this view, takes the camera login
 * name from the "CAMERA" extra or a fixed fallback, and schedules a member load. showMembers then
 * shows either the member list or, when the camera has no shares yet, the input screen. Child
 * callbacks move through the options, input and contact-picker screens, and finishing a share
 * clears the back stack and reloads members.
 */
package vn.belvelin.camera.ui.setting.shareCamera

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import app.util.UiHelper
import ftel.cmr.camera.R
import vn.belvelin.camera.data.model.server.CameraShares
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.contacts.AllContactsContract
import vn.belvelin.camera.ui.setting.shareCamera.input.InputShareCameraContract
import vn.belvelin.camera.ui.setting.shareCamera.input.InputShareCameraFragment
import vn.belvelin.camera.ui.setting.shareCamera.list.MemberListContract
import vn.belvelin.camera.ui.setting.shareCamera.list.MemberListFragment
import vn.belvelin.camera.ui.setting.shareCamera.options.OptionsShareCameraContract
import vn.belvelin.camera.ui.setting.shareCamera.options.OptionsShareCameraFragment

class ManageMemberActivity : BaseActivityV3<ActivityCommonBinding>(),
    ManageMemberView,
    InputShareCameraContract.Callback,
    MemberListContract.CallBack,
    OptionsShareCameraContract.CallBack,
    AllContactsContract.AllContactsCallback {

    /**
     * Its view and loginName are set in initViews before any load is scheduled, and every fragment
     * opened here reads loginName from it.
     */
    private val presenter: ManageMemberPresenter = ManageMemberPresenter()

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(presenter) {
            view = this@ManageMemberActivity
            val extras = intent.extras
            if (extras != null) {
                loginName = extras.getString("CAMERA")
            } else {
                loginName = "6a5e97f155225ea5"
            }
            scheduleMemberLoad()
        }
    }

    /**
     * Drops the top back stack entry and reloads members so the root screen matches the current
     * shares.
     */
    override fun clear() {
        supportFragmentManager.popBackStack()
        presenter.scheduleMemberLoad()
    }

    override fun showMembers(data: MutableList<CameraShares?>) {
        // Both root screens are removed before a new one is added, so repeated loads never leave a
        // list and an input screen stacked together.
        var fragment = supportFragmentManager.findFragmentByTag("MemberListFragment")
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
        }
        fragment = supportFragmentManager.findFragmentByTag("InputShareCameraFragment")
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(it)
            transaction.commit()
        }
        // A non-empty result shows the member list. An empty one opens the input screen with true
        // as its flag, the same value onAddMemberRequested passes, while onInviteOthers passes
        // false.
        if (data.size > 0) {
            // The cast requires the presenter to deliver an ArrayList; any other MutableList
            // implementation throws here.
            UiHelper.addFragmentWithFade(
                this,
                MemberListFragment.newInstance(
                    presenter.loginName,
                    data as ArrayList<CameraShares?>
                ),
                "MemberListFragment"
            )
        } else {
            UiHelper.addFragmentWithFade(
                this,
                InputShareCameraFragment.newInstance(
                    presenter.loginName,
                    true
                ),
                "InputShareCameraFragment"
            )
        }
    }

    override fun onDestroy() {
        // The presenter's disposables are released before the activity is torn down, so pending
        // presenter work is cut off first.
        presenter.disposables.dispose()
        super.onDestroy()
    }

    override fun onShareCameraRequested() {
        UiHelper.addFragmentWithSlide(
            this,
            OptionsShareCameraFragment.newInstance(presenter.loginName), "OptionsShareCameraFragment"
        )
    }

    override fun onAddMemberRequested() {
        // Pops the current top entry first, then fades the input screen in with true as its flag.
        supportFragmentManager.popBackStack()
        UiHelper.addFragmentWithFade(
            this,
            InputShareCameraFragment.newInstance(
                presenter.loginName,
                true
            ),
            "InputShareCameraFragment"
        )
    }

    override fun onInviteOthers() {
        // Slides the input screen in with false as its flag, unlike the add-member path, which
        // passes true.
        UiHelper.addFragmentWithSlide(
            this,
            InputShareCameraFragment.newInstance(
                presenter.loginName,
                false
            ),
            "InputShareCameraFragment"
        )
    }

    override fun onNext() {
        with(supportFragmentManager) {
            // Pops every back stack entry, then signals listeners registered under this result key
            // with an empty bundle.
            popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            setFragmentResult("1400", Bundle())
            // Members are reloaded only when the container does not already hold
            // MemberListFragment, for example after the first share made from the empty-state
            // input screen.
            if (findFragmentById(R.id.container) !is MemberListFragment) {
                presenter.scheduleMemberLoad()
            }
        }
    }

    override fun onConfirm() {
        // Opens the contact picker in family-share mode for the current login name.
        UiHelper.addFragmentWithSlide(
            this,
            AppNavigation.newAllContactsFragment(
                ContactType.FromShareCameraFMLType(
                    presenter.loginName
                )
            ),
            "AllContactsFragment"
        )
    }

    // The contact picker's business-share results do not occur in this family flow.
    override fun onSmePlaceAddAdminSuccess() {
    }

    override fun onSmePlaceAddAdminDoesNotExist(phoneNumber: String, name: String, smePlaceID: String) {
    }

    override fun onSmeShareCameraSuccess() {
    }

    override fun onSmeShareCameraCheckSuccess(phone: String, smePlaceID: String) {
    }

    /**
     * A successful family share ends the flow the same way as onNext: the stack is cleared and
     * members are reloaded if needed.
     */
    override fun onFmlShareCameraSuccess() {
        onNext()
    }

    override fun handleApiState(state: ApiFilterResultState) {
        // API states go to the base handler with a null second argument and an empty follow-up
        // action.
        handleApiResult(state, null) { }
    }
}
