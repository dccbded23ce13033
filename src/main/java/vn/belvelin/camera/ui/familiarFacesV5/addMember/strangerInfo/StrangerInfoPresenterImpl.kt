/*
 * Builds the stranger shown on the screen and runs the check that decides whether its face may be
 * saved as a familiar face. OnExtra turns the incoming parcel into strangerInfo and shows it.
 * Either navigation action downloads the face image, posts it to the family or enterprise service,
 * and hands the reply to FamiliarFacePredicate. That predicate shares strangerInfo and the public
 * view, so OnExtra with a stranger parcel must come before any navigation action.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.strangerInfo

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.familiarFaces.StrangerInfo
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesRepository

class StrangerInfoPresenterImpl @Inject constructor(
    private val context: Context,
    val view: StrangerInfoContract.View,
    private val repository: FamiliarFacesRepository,
    disposableProvider: AppDisposableProvider
) : StrangerInfoContract.Presenter {

    /**
     * Kept through the DisposableProvider interface, and each check's subscription is added to it.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Set only by OnExtra with an OnStrangerInfo parcel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strangerInfo: StrangerInfo
    override fun dispatch(action: StrangerInfoContract.Action) {
        when (action) {
            is StrangerInfoContract.Action.OnExtra -> {
                when (val parcelable = action.parcelable) {
                    is FamiliarFaceParcelable.OnStrangerInfo -> {
                        val strangerId = parcelable.strangerId
                        val cameraName = parcelable.cameraName
                        val timeStamp = parcelable.timestamp
                        val images = parcelable.images
                        // The first image of each type supplies its URL, and with no such image
                        // the field becomes an empty string.
                        val urlBackground = images.find { it.imageType == "background" }?.url ?: ""
                        val urlImage = images.find { it.imageType == "image" }?.url ?: ""
                        strangerInfo =
                            StrangerInfo(strangerId, urlBackground, urlImage, cameraName, timeStamp)
                        view.showState(StrangerInfoContract.State.OnViewStrangerInfo(strangerInfo))
                    }
                    else -> {}
                }
            }

            is StrangerInfoContract.Action.OnNavigationAddExistingProfile -> {
                // The primary button's action checks with isPass false, and the secondary button's
                // action checks with isPass true.
                onCheckListFamiliarFace(action.callback, false)
            }

            is StrangerInfoContract.Action.OnNavigationProfileInformation -> {
                onCheckListFamiliarFace(action.callback, true)
            }
        }
    }

    /**
     * Sends the stranger's face image for checking; [isPass] selects between opening a new
     * profile (true) and adding the image to an existing profile (false).
     */
    fun onCheckListFamiliarFace(callback: StrangerInfoContract.Callback, isPass: Boolean) {
        val imageFace = strangerInfo.imageFace
        repository.getBitmapFromURL(
            context,
            imageFace,
            { bitmapFace ->
                view.showState(StrangerInfoContract.State.OnLoading(true))
                // Accounts with full permission use the family service, others the enterprise
                // service; both get the same image part.
                val observable = if (FUserFactory.getInstance().isFullPermission) {
                    repository.familyService.checkFamiliarAdd(FamiliarFacesRepository.toImagePart(bitmapFace))
                } else {
                    repository.enterpriseService.checkFamiliarAdd(FamiliarFacesRepository.toImagePart(bitmapFace))
                }
                // The request runs on an io thread and the reply is read on the main thread,
                // because the predicate updates the view; the empty onNext leaves all success
                // handling to the predicate.
                val disposable = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(FamiliarFacePredicate(this@StrangerInfoPresenterImpl, isPass, callback))
                    .subscribe({ }, {
                        // Any stream error, including one thrown inside the predicate, hides
                        // loading and shows the generic error message.
                        view.showState(StrangerInfoContract.State.OnLoading(false))
                        view.showState(StrangerInfoContract.State.OnShowSnackBar(R.string.str_error_result_null))
                    })
                disposableProvider.add(disposable)
            },
            {
                // When the image cannot be fetched, only the message is shown, because loading is
                // turned on only in the callback that receives the bitmap.
                view.showState(StrangerInfoContract.State.OnShowSnackBar(R.string.str_error_result_null))
            }
        )
    }
}
