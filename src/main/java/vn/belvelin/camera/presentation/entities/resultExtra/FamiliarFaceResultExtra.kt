/*
 * Defines the Parcelable result payloads for familiar-face flows as one sealed type. Each
 * @Parcelize case carries the data for one outcome, so it can be put into a Bundle or Intent, and
 * the receiver branches on the subclass. The birthday is a String in OnProfileUpdated but a Long
 * in OnProfileInformationResultExtra.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class FamiliarFaceResultExtra : Parcelable {
    @Parcelize
    data class OnDeleteProfileSuccess(val memberId: String) : FamiliarFaceResultExtra()
    @Parcelize
    data class OnRefreshFacesStrangerAfterDelAllStrangerDoneOrLeaveStrangers(val disableStrangerIds: List<String>) : FamiliarFaceResultExtra()

    /**
     * Holds one file path per face angle, and these paths are non-null, unlike the image fields of
     * OnProfileInformationResultExtra.
     */
    @Parcelize
    data class OnPhotoUpload(
        val absolutePathFileLeft: String,
        val absolutePathFileFront: String,
        val absolutePathFileRight: String,
    ) : FamiliarFaceResultExtra()

    @Parcelize
    data class OnProfileUpdated(
        val id: String,
        val name: String,
        val birthday: String,
        val relationship: Int,
        val phoneNumber: String,
        val email: String,
        val address: String
    ) : FamiliarFaceResultExtra()

    /**
     * Feeds toProfileInfoBody and toMultipartBody; an image path that is null or empty is left out
     * of the multipart upload.
     */
    @Parcelize
    data class OnProfileInformationResultExtra(
        val strangerId: String,
        val name: String,
        val relationship: Int,
        val dateOfBirth: Long,
        val phone: String,
        val email: String,
        val address: String,
        val imageLeft: String?,
        val imageMid: String?,
        val imageRight: String?,
        val isAdded: Boolean,
        val hasPassedStrangerInfo: Boolean,
    ) : FamiliarFaceResultExtra()

    /**
     * Pairs a stranger id with an existing familiar profile id, with no check that either string
     * is non-empty.
     */
    @Parcelize
    data class OnUpdateImageExistingProfileResultExtra(
        val strangerId: String,
        val familiarId: String
    ) : FamiliarFaceResultExtra()
}
