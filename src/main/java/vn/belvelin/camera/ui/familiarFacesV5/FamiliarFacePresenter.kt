/*
 * Chooses what the familiar-face screen shows from the extra it was opened with, and releases
 * subscriptions when destroyed.
 */
package vn.belvelin.camera.ui.familiarFacesV5

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class FamiliarFacePresenter(
    private val view: FamiliarFaceContract.View,
    disposableProvider: AppDisposableProvider
):FamiliarFaceContract.Presenter{

    private val disposableProvider: DisposableProvider = disposableProvider

    override fun handleExtra(action: FamiliarFaceContract.FamiliarFaceAction.OnExtra) {
        val parcelable = action.parcelable
        // OnFromSettings opens the familiar list and OnFromLiveStream opens the stranger faces
        // carrying that parcelable. Any other parcelable, including null, renders nothing.
        if(parcelable is FamiliarFaceParcelable.OnFromSettings) {
            view.renderState(FamiliarFaceContract.FamiliarFaceState.OnFamiliarFaces())
        }else if(parcelable is FamiliarFaceParcelable.OnFromLiveStream){
            view.renderState(FamiliarFaceContract.FamiliarFaceState.OnStrangerFaces(parcelable))
        }
    }

    override fun destroy() {
        // Disposing the provider ends the subscriptions it tracks, so the presenter should not be
        // reused after this call.
        disposableProvider.dispose()
    }
}
