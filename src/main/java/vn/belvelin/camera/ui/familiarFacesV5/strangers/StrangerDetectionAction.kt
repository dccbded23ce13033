/*
 * Lists every action the stranger-detection presenter accepts through dispatch. Because the class
 * is sealed, a when over these cases can be exhaustive. Cases that carry no payload are singleton
 * objects, compared by identity.
 */
package vn.belvelin.camera.ui.familiarFacesV5.strangers

import vn.belvelin.camera.domain.entities.familiarFaces.StrangerDetection
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

sealed class StrangerDetectionAction {
    /**
     * The parcelable may be null, so handlers must cope with a missing face, while paging is
     * always present.
     */
    data class OnExtra(val parcelable: FamiliarFaceParcelable?, val paging: Paging) : StrangerDetectionAction()
    object OnDeleteAllStranger : StrangerDetectionAction()
    object OnAddNewProfileFromUnqualifiedBottomSheet : StrangerDetectionAction()
    data class OnAddStrangerProfileInfo(val profileInfo: FamiliarFaceResultExtra.OnProfileInformationResultExtra, val objectName: String, val imageUrl: String) : StrangerDetectionAction()
    data class OnManualAddStrangerProfileInfo(val profileInfo: FamiliarFaceResultExtra.OnProfileInformationResultExtra) : StrangerDetectionAction()
    data class OnUpdateExistingProfile(val personId: String, val strangerId: String, val objectName: String, val imageUrl: String) : StrangerDetectionAction()

    // Stranger
    data class OnImageQualified(val strangerDetection: StrangerDetection.Stranger) : StrangerDetectionAction()
    /**
     * Unlike OnImageQualified, which carries the full Stranger, only the stranger's id travels
     * here.
     */
    data class OnImageUnQualified(val strangerId: String) : StrangerDetectionAction()

    // Load more
    data class OnLoadMoreItems(val lastTimestamp: Long, val paging: Paging) : StrangerDetectionAction()
}
