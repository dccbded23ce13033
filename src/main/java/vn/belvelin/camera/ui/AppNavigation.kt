/*
 * Builds fragments and bottom sheets with their start arguments already attached: each method
 * creates a new instance inside apply, fills arguments through bundleOf under fixed string keys,
 * and returns it for the caller to show. The receiving screens read the values back by the same
 * keys, so each key must match the target's key exactly, including the spaces in "BUNDLE VALUE
 * OBJECT" and the joined "KEYBUNDLEEXTRADATA". bundleOf throws IllegalArgumentException for a type
 * a Bundle cannot hold, so the objects passed must be of a supported kind such as Parcelable or
 * Serializable.
 */
package vn.belvelin.camera.ui

import androidx.core.os.bundleOf
import vn.belvelin.camera.presentation.entities.ReviewOrderEntInfo
import vn.belvelin.camera.presentation.entities.transfer.InboxTf
import vn.belvelin.camera.presentation.entities.transfer.app.ContactType
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.ui.contacts.AllContactsFragment
import vn.belvelin.camera.ui.inbox.detail.licenseCode.DetailLicenseCodeFragment
import vn.belvelin.camera.ui.inbox.detail.other.DetailOtherFragment
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntConfirmBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntEnterEnterpriseBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntResultBottomSheetFragment
import vn.belvelin.camera.ui.reviewOrder.ent.bottomsheet.ReviewOrderEntSelectEnterpriseBottomSheetFragment
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickModeFragment
import vn.belvelin.camera.ui.setting.moveCamera.fragment.MoveCameraPickPlaceFragment

object AppNavigation {
    /**
     * The inbox id is wrapped in InboxTf.InboxDetail before storing, so the fragment reads an
     * InboxTf object rather than a plain string.
     */
    fun newDetailOtherFragment(idInbox: String): DetailOtherFragment{
        return DetailOtherFragment().apply {
            arguments = bundleOf(
                "BUNDLE VALUE OBJECT" to InboxTf.InboxDetail(idInbox)
            )
        }
    }

    /**
     * A null contactType is still stored under the key as a null value, so the key is present even
     * when no type is given.
     */
    fun newAllContactsFragment(contactType: ContactType?): AllContactsFragment{
        return AllContactsFragment().apply {
            arguments = bundleOf(
                "BUNDLE VALUE OBJECT" to contactType
            )
        }
    }

    /**
     * Unlike newDetailOtherFragment, this takes a ready InboxTf and stores it under
     * "BUNDLE_INBOX_DETAIL", not "BUNDLE VALUE OBJECT".
     */
    fun newDetailLicenseCodeFragment(tf: InboxTf): DetailLicenseCodeFragment{
        return DetailLicenseCodeFragment().apply {
            arguments = bundleOf(
                "BUNDLE_INBOX_DETAIL" to tf
            )
        }
    }

    /**
     * The license code and the order info go under two separate keys; "BUNDLE_LICENSE_CODE" is the
     * same key the other review-order bottom sheets below use.
     */
    fun newConfirmBottomSheet(licenseCode : String,reviewOrderEntInfo: ReviewOrderEntInfo): ReviewOrderEntConfirmBottomSheetFragment {
        return ReviewOrderEntConfirmBottomSheetFragment().apply {
            arguments = bundleOf(
                "BUNDLE_LICENSE_CODE" to licenseCode,
                "KEYBUNDLEEXTRADATA" to reviewOrderEntInfo,
            )
        }
    }

    fun newResultBottomSheet(nameCompany : String,idCompany: String,resultEnt: Boolean): ReviewOrderEntResultBottomSheetFragment {
        return ReviewOrderEntResultBottomSheetFragment().apply {
            arguments = bundleOf(
                "BUNDLE_NAME_COMPANY" to nameCompany,
                "BUNDLE_ID_COMPANY" to idCompany,
                "BUNDLE_RESULT_ENT" to resultEnt,
            )
        }
    }

    /**
     * topic may be null and is then stored as a null value under "TOPICS".
     */
    fun newTopicsBottomSheet(licenseCode : String,topic: ArrayList<*>?): ReviewOrderEntBottomSheetFragment {
        return ReviewOrderEntBottomSheetFragment().apply {
            arguments = bundleOf(
                "TOPICS" to topic,
                "BUNDLE_LICENSE_CODE" to licenseCode,
            )
        }
    }

    //nhap doanh nghiep
    fun newEnterEnterpriseBottomSheet(licenseCode : String): ReviewOrderEntEnterEnterpriseBottomSheetFragment {
        return ReviewOrderEntEnterEnterpriseBottomSheetFragment().apply {
            arguments = bundleOf(
                "BUNDLE_LICENSE_CODE" to licenseCode,
            )
        }
    }

    //chon doanh nghiep
    fun newSelectEnterpriseBottomSheet(licenseCode : String,list: List<*>): ReviewOrderEntSelectEnterpriseBottomSheetFragment {
        // The list is cast to ArrayList before storing, so callers must pass an ArrayList; any
        // other List implementation fails the cast with ClassCastException.
        return ReviewOrderEntSelectEnterpriseBottomSheetFragment().apply {
            arguments = bundleOf(
                "ENTERPRISES" to (list as ArrayList<*>),
                "BUNDLE_LICENSE_CODE" to licenseCode,
            )
        }
    }

    fun newMoveCameraPickPlaceFragment(tf: MoveCameraInFragmentTf): MoveCameraPickPlaceFragment{
        return MoveCameraPickPlaceFragment().apply {
            arguments = bundleOf(
                "BUNDLE_MOVE_CAMERA" to tf
            )
        }
    }

    /**
     * Uses the same "BUNDLE_MOVE_CAMERA" key and MoveCameraInFragmentTf type as
     * newMoveCameraPickPlaceFragment.
     */
    fun newMoveCameraPickModeFragment(tf: MoveCameraInFragmentTf): MoveCameraPickModeFragment {
        return MoveCameraPickModeFragment().apply {
            arguments = bundleOf(
                "BUNDLE_MOVE_CAMERA" to tf
            )
        }
    }
}
