/*
 * Defines the closed set of events that a presenter receives through dispatch, each carried as a
 * MemberInfoAction subtype; because the class is sealed, a when over actions can check that every
 * case is handled.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

sealed class MemberInfoAction {
    data class OnExtra(val parcelable: FamiliarFaceParcelable?, val paging: Paging) :
        MemberInfoAction()

    data class OnLoadMoreItems(val lastTimestamp: Long, val paging: Paging) :
        MemberInfoAction()

    data class OnMarkAsRead(val item: Moment) : MemberInfoAction()
    /**
     * Actions without data are singleton objects, so they compare by identity and match directly
     * in when branches.
     */
    object OnDeleteProfileOption : MemberInfoAction()
    object OnEditProfileOption : MemberInfoAction()
    object OnUploadedPhotoOption : MemberInfoAction()
    object OnOpenDeleteEditBottomSheetAction : MemberInfoAction()

    data class OnUpdateProfile(val pf: FamiliarFaceResultExtra.OnProfileInformationResultExtra) :
        MemberInfoAction()
}
