/*
 * Turns actions from the portrait capture screen into states shown on its view. A verify action
 * scales the left, mid and right photo files inside a coroutine. Each scaled bitmap is sent as its
 * own multipart request, to the family or enterprise service depending on the current user's
 * permission. Responses reach the main thread and pass through a VerifyImageCallback, which
 * reports the checked image, and LoadingStopConsumer turns loading off; every subscription is kept
 * in the disposable provider. An extra action that carries photos already uploaded shows them for
 * review instead.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.adapter.rxjava2.Result
import vn.alrovan.filehelper.asyncScaleBitmap
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.ImageVerifyDto
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.familiarface.ImageType
import vn.belvelin.camera.presentation.entities.familiarface.createImagePart
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto.CapturePortraitPhotoRepository.Companion.toImagePart

class CapturePortraitPhotoPresenterImpl constructor(
    val view: CapturePortraitPhotoContract.View, disposableProvider:
    AppDisposableProvider,
    private val repository: CapturePortraitPhotoRepository
) : CapturePortraitPhotoContract.Presenter {

    /**
     * Held as the narrower DisposableProvider type; every verify subscription is added here, so
     * its lifetime follows this provider.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Called once per photo, so three photos give three separate requests, each with its own
     * callback and its own loading updates.
     */
    private fun verifyImageTakePhoto(bitmap: Bitmap, type: ImageType) {
        // run makes the repository's two services and the toImagePart extension available without
        // qualifying them.
        repository.run {
            // Check user full permission
            val single: Single<Result<RepositoryDto<ImageVerifyDto>>> = if (FUserFactory.getInstance().isFullPermission())
                // Both services get the same two parts: the image type and the JPEG-encoded
                // bitmap.
                familyService.verifyFamiliarImage(
                    type.createImagePart(),
                    bitmap.toImagePart()
                ) else
                enterpriseService.verifyFamiliarImage(
                    type.createImagePart(),
                    bitmap.toImagePart()
                )
            val disposable: Disposable = single.run {
                // The network call runs on the IO scheduler and results arrive on the main thread,
                // so the callback and consumers can touch the view. filter turns the Single into a
                // Maybe: when filterApiResult returns false, no item is emitted, the Maybe simply
                // completes and neither consumer runs.
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter {
                    it.filterApiResult(
                        VerifyImageCallback(bitmap,this@CapturePortraitPhotoPresenterImpl)
                    )
                }.subscribe(
                    LoadingStopConsumer(this@CapturePortraitPhotoPresenterImpl,0),
                    LoadingStopConsumer(this@CapturePortraitPhotoPresenterImpl,1)
                )
            }
            disposableProvider.add(disposable)
        }
    }

    override fun handleAction(action: CapturePortraitPhotoContract.Action) {
        when (action) {
            is CapturePortraitPhotoContract.Action.OnVerifyImageTakePhoto -> {
            // Only the loading state depends on this check, which passes when at least one of the
            // three paths is non-empty.
            if (action.pathFileLeft.isNotEmpty() || action.pathFileMid.isNotEmpty() || action.pathFileRight.isNotEmpty())
                view.showState(CapturePortraitPhotoContract.State.OnLoading(true)) // On loading
                // Running on GlobalScope ties the scaling to neither this presenter's lifetime nor
                // the disposable provider.
                GlobalScope.launch {
                    // Each callback passes its scaled bitmap with the matching ImageType, so the
                    // server is told which side each photo is.
                    asyncScaleBitmap(action.pathFileLeft) {verifyImageTakePhoto(it!!, ImageType.Left)}
                    asyncScaleBitmap(action.pathFileMid) {verifyImageTakePhoto(it!!, ImageType.Mid)}
                    asyncScaleBitmap(action.pathFileRight) {verifyImageTakePhoto(it!!, ImageType.Right)}
                }
        }

            is CapturePortraitPhotoContract.Action.OnExtra -> {
                // Only OnViewPhotoUploaded is handled; any other parcelable is ignored.
                when (val parcelable = action.parcelable) {
                    //on View Upload Face -> Do on user behavior view
                    is FamiliarFaceParcelable.OnViewPhotoUploaded -> {
                        view.showState(
                            CapturePortraitPhotoContract.State.OnReviewFacePortrait(
                                parcelable.leftPhoto,
                                parcelable.midPhoto,
                                parcelable.rightPhoto
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
