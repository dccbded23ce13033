/*
 * Turns the fragment's actions into view states. For a photo preview it picks a title from the
 * face-side flags and passes the file path along. For a retake it maps the same flags to a new
 * OnTakePhoto parcelable. A parcelable that is null or not an OnViewPhoto is ignored, and no state
 * is rendered for it.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.viewPhoto

import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable.OnTakePhoto
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable.OnViewPhoto

class ViewPhotoPresenterImpl @Inject constructor(
    private val view: ViewPhotoContract.View,
    disposableProvider: AppDisposableProvider,
) : ViewPhotoContract.Presenter {
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: ViewPhotoContract.Action) {
        when (action) {
            is ViewPhotoContract.Action.OnExtra -> {
                if (action.parcelable is OnViewPhoto) {
                    view.renderState(
                        ViewPhotoContract.State.OnViewPhoto(
                            if (action.parcelable.faceLeft) R.string.v5_text_face_left else {
                                // The left flag is checked first. Otherwise the front title is
                                // used unless only the right flag is set. For example,
                                // faceFront=false with faceRight=false gives the front title, and
                                // faceFront=false with faceRight=true gives the right title.
                                if(action.parcelable.faceFront || !action.parcelable.faceRight) R.string.v5_text_face_front else R.string.v5_text_face_right
                            },
                            action.parcelable.absolutePathFile
                        )
                    )
                }
            }
            is ViewPhotoContract.Action.OnNavigationTakePhotoActivity -> {
                if (action.parcelable !is OnViewPhoto) return
                // The flags are checked in the order left, front, right, so only the first true
                // one counts. If none is set, no state is rendered; the title logic instead falls
                // back to front.
                when{
                    action.parcelable.faceLeft -> view.renderState(
                        ViewPhotoContract.State.OnNavigationTakePhotoActivity(
                            OnTakePhoto(true, true, false, false)
                        )
                    )
                    action.parcelable.faceFront -> view.renderState(
                        ViewPhotoContract.State.OnNavigationTakePhotoActivity(
                            OnTakePhoto(true, false, true, false)
                        )
                    )
                    action.parcelable.faceRight -> view.renderState(
                        ViewPhotoContract.State.OnNavigationTakePhotoActivity(
                            OnTakePhoto(true, false, false, true)
                        )
                    )
                }
            }
        }
    }
}
