/*
 * Hosts the place-management flow in one activity by implementing the callback interfaces of its
 * child fragments. Each callback either adds the next fragment with a slide animation, passing its
 * inputs in a `Bundle` under string keys, or pops back-stack entries to return to an earlier
 * screen. The place list is added with a fade on first creation. The flow ends either by returning
 * a `MainResult` to the caller in `onPlaceActionClick` or by closing in `onPrimaryResult`.
 */
package vn.belvelin.camera.ui.places

import android.os.Bundle
import ftel.cmr.camera.R
import app.util.UiHelper
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.presentation.entities.result.MainResult
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType
import vn.belvelin.camera.ui.AppNavigation
import vn.belvelin.camera.ui.contacts.AllContactsContract
import vn.belvelin.camera.ui.places.add.address.AddAddressPlaceCallback
import vn.belvelin.camera.ui.places.add.address.AddAddressPlaceFragment
import vn.belvelin.camera.ui.places.add.yourPlaceName.AddYourPlaceNameCallback
import vn.belvelin.camera.ui.places.add.yourPlaceName.AddYourPlaceNameFragment
import vn.belvelin.camera.ui.places.places.EPlaceListFragment
import vn.belvelin.camera.ui.places.places.inf.EPlaceListCallback
import vn.belvelin.camera.ui.places.sme.addAdmin.AddAdminFragment
import vn.belvelin.camera.ui.places.sme.addAdmin.inf.AddAdminCallback
import vn.belvelin.camera.ui.places.sme.adminName.AdminNameFragment
import vn.belvelin.camera.ui.places.sme.adminName.inf.AdminNameCallback
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.EPlaceDetailFragment
import vn.belvelin.camera.ui.places.sme.ePlaceDetails.inf.EPlaceDetailCallback
import vn.belvelin.camera.ui.places.update.UpdatePlaceFragment
import vn.belvelin.camera.ui.resultV2.ResultV2CallBack
import vn.belvelin.camera.ui.resultV2.ResultV2Fragment
import vn.belvelin.camera.utils.uiHelper.IntentUtils

class PlaceActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView,
    AddYourPlaceNameCallback, AddAddressPlaceCallback, EPlaceListCallback,
    EPlaceDetailCallback, AddAdminCallback, AllContactsContract.AllContactsCallback, AdminNameCallback,
    ResultV2CallBack {

    override fun getLayoutId() = R.layout.activity_common

    /**
     * Adds the place list on first creation only; a restored state already holds it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            UiHelper.addFragmentWithFade(
                this,
                EPlaceListFragment(),
                "EPlaceListFragment"
            )
        }
    }

    /**
     * The message is ignored; the only reaction is to pop the top entry.
     */
    override fun showError(message: String) {
        supportFragmentManager.popBackStack()
    }

    override fun onFmlShareCameraSuccess() {
    }

    override fun onSmeShareCameraSuccess() {
    }

    override fun onSmeShareCameraCheckSuccess(phone: String, smePlaceID: String) {

    }

    /**
     * `popBackStack` is asynchronous, so each call enqueues one pop; two calls remove the top two
     * entries.
     */
    override fun onSmePlaceAddAdminSuccess() {
        supportFragmentManager.popBackStack()

        supportFragmentManager.popBackStack()
    }

    /**
     * Opens the add-admin screen for the place, passing its ID under "ePlaceID".
     */
    override fun onError(placeId: String) {
        val addAdminFragment = AddAdminFragment().apply {
            arguments = Bundle().apply {
                putString("ePlaceID", placeId)
            }
        }
        UiHelper.addFragmentWithSlide(this, addAdminFragment, "AddAdminFragment")
    }

    override fun onCancel() {
        // The result screen gets type 0 and an empty message.
        val resultFragment = ResultV2Fragment().apply {
            arguments = Bundle().apply {
                putInt("PK_KEY", 0)
                putString("KEY_MESSAGE", "")
            }
        }
        UiHelper.addFragmentWithSlide(this, resultFragment, "ResultV2Fragment")
    }

    override fun onAddClicked() {
        UiHelper.addFragmentWithSlide(this, AddYourPlaceNameFragment(), "AddYourPlaceNameFragment")
    }

    /**
     * Logged-in and guest paths open the same address screen, with the name under "PLACE".
     */
    override fun onPlaceNameLoggedIn(placeName: String) {
        val fragment = AddAddressPlaceFragment().apply {
            arguments = Bundle().apply {
                putString("PLACE", placeName)
            }
        }
        UiHelper.addFragmentWithSlide(this, fragment, "AddAddressPlaceFragment")
    }

    override fun onPlaceNameGuest(placeName: String) {
        val fragment = AddAddressPlaceFragment().apply {
            arguments = Bundle().apply {
                putString("PLACE", placeName)
            }
        }
        UiHelper.addFragmentWithSlide(this, fragment, "AddAddressPlaceFragment")
    }

    /**
     * Two queued pops drop the top two entries.
     */
    override fun onAddressAdded() {
        supportFragmentManager.popBackStack()

        supportFragmentManager.popBackStack()
    }

    override fun addAdmin(phoneNumber: String, placeId: String) {
        // Passes an empty name and `false`, unlike `onSmePlaceAddAdminDoesNotExist`, which passes
        // the known name and `true`.
        UiHelper.addFragmentWithSlide(this, AdminNameFragment.newInstance(phoneNumber, "", placeId, false), "AdminNameFragment")
    }

    override fun onPlaceItemClick(permission: Int, placeId: String) {
        // The detail screen receives both the place ID and the caller's permission value.
        val fragment = EPlaceDetailFragment().apply {
            arguments = Bundle().apply {
                putString("ePlaceID", placeId)
                putInt("ePlacePermission", permission)
            }
        }
        UiHelper.addFragmentWithSlide(this, fragment, "EPlaceDetailFragment")
    }

    /**
     * Returns the selected place to the caller and closes this screen.
     */
    override fun onPlaceActionClick(text: String) {
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE ANY", MainResult.OnPlaceManagementSwitchPlace(text))
        // Reuses the launching intent as the result; `putExtras` merges into any extras it already
        // holds.
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onResult(type: Int, placeId: String, nameOrAddress: String) {
        // `type` and `nameOrAddress` are handed to the update screen under "KEY_TYPE" and
        // "ePlaceDetail".
        val updatePlaceFragment = UpdatePlaceFragment().apply {
            arguments = Bundle().apply {
                putString("ePlaceID", placeId)
                putInt("KEY_TYPE", type)
                putString("ePlaceDetail", nameOrAddress)
            }
        }
        UiHelper.addFragmentWithSlide(this, updatePlaceFragment, "UpdatePlaceFragment")
    }

    override fun onSmePlaceAddAdminDoesNotExist(phoneNumber: String, name: String, smePlaceID: String) {
        UiHelper.addFragmentWithSlide(this, AdminNameFragment.newInstance(phoneNumber, name, smePlaceID, true), "AdminNameFragment")
    }

    /**
     * Pops three fragments when [isBack] is set, otherwise two.
     */
    override fun onAdminNameUpdated(smePlaceID: String, isBack: Boolean) {
        // Each call queues one asynchronous pop, so the stack drops by three or two entries once
        // the queue runs.
        if (isBack) {
            supportFragmentManager.popBackStack()

            supportFragmentManager.popBackStack()

            supportFragmentManager.popBackStack()
        } else {
            supportFragmentManager.popBackStack()

            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Opens the contacts list for the given place.
     * @param placeId
     */
    override fun showMessage(placeId: String) {
        val allContactsFragment = AppNavigation.newAllContactsFragment(
            ContactType.FromPlaceType(
                placeId
            )
        )

        UiHelper.addFragmentWithSlide(this, allContactsFragment, "AllContactsFragment")
    }

    override fun onPrimaryResult() {
        // Ends the activity through the utility helper.
        IntentUtils.closeActivity(this)
    }

    override fun onSecondaryResult() {}

    companion object
}
