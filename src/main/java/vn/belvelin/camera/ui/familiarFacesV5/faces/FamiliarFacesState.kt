/*
 * Sealed set of states for the familiar-faces screen: loading, error, the face list, the
 * add-profile menu, and the outcomes of adding a profile and undoing a delete. Because the class
 * is sealed, a when over it can cover every case without an else branch.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra

sealed class FamiliarFacesState{
    data class OnLoading(val loading: Boolean) : FamiliarFacesState()
    data class OnError(val apiFilterResultState: ApiFilterResultState) : FamiliarFacesState()
    data class OnFamiliarFaces(val faces: List<FamiliarFace>) : FamiliarFacesState()
    data class OnClickMenuAddProfile(val allowAdd: Boolean) : FamiliarFacesState()
    data class OnAddNewProfileSuccess(val profileId: String) : FamiliarFacesState()
    /**
     * The failure carries the profile information that was submitted along with the message.
     */
    data class OnAddNewProfileFailed(val profileInformation: FamiliarFaceResultExtra.OnProfileInformationResultExtra, val message: String) : FamiliarFacesState()
    /**
     * Carries the face and its list position as well as the message, so a handler has both without
     * looking the item up again.
     */
    data class OnUndoProfileFailed(val message: String, val familiarFace: FamiliarFace, val position: Int) : FamiliarFacesState()
    data class OnUndoProfileSuccess(val memberId: String) : FamiliarFacesState()
    data class OnUpdateStatusProfileWhenUndoDelete(val position: Int, val member: FamiliarFace) : FamiliarFacesState()
}
