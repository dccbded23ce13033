/*
 * Turns the intent extra into a preview state for the view and keeps no state of its own.
 * Disposable handling is delegated to `appDisposableProvider` through Kotlin class delegation.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.takePhoto

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable

class TakePhotoPresenterImpl constructor(
    private val view: TakePhotoContract.View,
    private val appDisposableProvider: AppDisposableProvider,
) : TakePhotoContract.Presenter, DisposableProvider by appDisposableProvider {

    override fun dispatch(action: TakePhotoContract.Action.OnExtra) {
        // `action` here shadows the parameter and holds the parcelable. Only `OnTakePhoto`
        // produces a state; for null or any other subtype, `showCameraPreview` is never called.
        when (val action = action.parcelable) {
            is FamiliarFaceParcelable.OnTakePhoto -> {
                TakePhotoContract.State.OnCameraPreview(
                    takeOnlyOnePhoto = action.takeOnlyOnePhoto,
                    faceRight = action.faceRight,
                    faceLeft = action.faceLeft,
                    faceFront = action.faceFront
                ).let(view::showCameraPreview)
            }

            else -> Unit
        }
    }

}
