/*
 * User intents that the view sends to FamiliarFacesPresenter.dispatch. Each subclass selects one
 * request branch there, and the data classes carry the inputs that request needs.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra

sealed class FamiliarFacesAction {
    object OnFetchData : FamiliarFacesAction()
    object OnClickMenuAddProfile : FamiliarFacesAction()
    /**
     * position is the list index where the restored profile is shown again.
     */
    data class OnUndoDeleteProfile(
        val position: Int,
        val familiarFace: FamiliarFace
    ) : FamiliarFacesAction()

    data class OnAddNewProfile(val pf: FamiliarFaceResultExtra.OnProfileInformationResultExtra) :
        FamiliarFacesAction()
}
