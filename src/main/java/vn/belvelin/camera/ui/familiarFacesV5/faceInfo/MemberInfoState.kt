/*
 * Each subclass is one outcome the member-info screen reacts to and carries only what that outcome
 * needs. Outcomes without data are singleton objects, and because the class is sealed the whole
 * set can be handled with an exhaustive when.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faceInfo

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberInfo
import vn.belvelin.camera.domain.entities.familiarFaces.memberInfo.MemberProfile
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

/**
 * States the member-info screen can be in; a failed update carries the sent profile for retry.
 */
sealed class MemberInfoState {
    /**
     * One class covers both showing and hiding the loading indicator, chosen by loading.
     */
    data class OnLoading(val loading: Boolean) : MemberInfoState()
    /**
     * Like the other data-class states, two errors with equal payloads are equal, while the object
     * states are single instances.
     */
    data class OnError(val apiFilterResultState: ApiFilterResultState) : MemberInfoState()
    data class OnGetMemberInfo(val memberInfo: MemberInfo, val searchAfter: Long, val membersSize: Int) : MemberInfoState()
    object OnGetMemberInfoFailed : MemberInfoState()
    object OnRemoveLoadMore : MemberInfoState()
    data class OnOpenDeleteEditBottomSheetState(val memberInfo: MemberInfo) : MemberInfoState()
    data class OnDeleteProfileSuccess(val memberId: String) : MemberInfoState()
    data class OnDeleteProfileFailed(val msg: String) : MemberInfoState()
    data class OnNavigationProfileInfo(val memberProfile: MemberProfile) : MemberInfoState()
    data class OnNavigationUploadedPhoto(val parcelable: FamiliarFaceParcelable) : MemberInfoState()
    data class OnUpdateProfileSuccess(val msg: String, val memberProfile: MemberProfile) : MemberInfoState()
    data class OnUpdateProfileFailed(val msg: String, val profileInformation: FamiliarFaceResultExtra.OnProfileInformationResultExtra) : MemberInfoState()
    data class OnHasUpdateProfile(val memberProfile: MemberProfile) : MemberInfoState()
}
