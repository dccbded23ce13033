/*
 * Declares a closed set of parcelable result values, each case bundling its own fields, most of
 * them a String id plus case-specific data. @Parcelize generates the Parcelable code, so any case
 * can be written into a Bundle or Intent and read back as the same type.
 */
package vn.belvelin.camera.presentation.entities.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, every subtype is declared here, so a when over a result can be exhaustive without
 * an else branch.
 */
sealed class BottomSheetResult : Parcelable {

    /**
     * An object holds no fields and exists once, so comparing by identity or equality gives the
     * same answer.
     */
    @Parcelize
    object UnKnown : BottomSheetResult()

    @Parcelize
    data class OnOneBottomSheet(val id: String, val isButtonLeftClick: Boolean, val checkboxChecked: Boolean) :
        BottomSheetResult()

    @Parcelize
    data class OnOutside(val id: String, val isUpdatedWhenDetach: Boolean) : BottomSheetResult()

    /**
     * Parcelize needs MomentResult to be a type it can write to a Parcel.
     */
    @Parcelize
    data class OnFourBottomSheet(val momentResult: MomentResult) : BottomSheetResult()

    @Parcelize
    data class OnFiveBottomSheet(val id: String, val timeStamp: Long) : BottomSheetResult()

    @Parcelize
    data class OnPickerTime(val id: String, val hour: Int, val minute: Int) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentRemoveLocal(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentShareLocal(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentDownloadMotion(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentShareMotion(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentShareSdCard(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentDownloadSdCard(val id: String) : BottomSheetResult()

    @Parcelize
    data class OnLiveStreamMomentBackupSdCard(val id: String) : BottomSheetResult()

    /**
     * These cases carry two separate strings, id and memberId, which must not be swapped when
     * building them.
     */
    @Parcelize
    data class OnMemberInfoDeleteEditProfileResult(val id: String, val memberId: String) : BottomSheetResult()

    @Parcelize
    data class OnMemberInfoShareDownloadVideoResult(val id: String, val memberId: String) : BottomSheetResult()
}
