/*
 * Handles one verify response for one captured bitmap. On success it reads the first data item and
 * may crop the bitmap to the server's box. It then maps the fields into an ImageVerify, sends that
 * to the view and turns loading off. Any other result state goes to the view as an error.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import android.graphics.Bitmap
import vn.belvelin.camera.data.remote.entities.dto.familiarface.family.ImageVerifyDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.domain.entities.familiarFaces.ImageVerify
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.familiarface.ImageType

class VerifyImageCallback(
    private val bitmap: Bitmap, 
    private val presenter: CapturePortraitPhotoPresenterImpl): OnFilterCallBack<ImageVerifyDto> {
    // Crops the image to the returned bounding box when the image is valid
    override fun onFilterResult(result: ApiFilterResultState) {
        when (result) {
            is ApiFilterResultState.OnSuccess -> {
                var croppedImage: Bitmap
                val resultApi = result.resultApi
                // With no first item the method returns early, so this callback sends neither the
                // update nor the loading-off state.
                val imageVerifyDto = resultApi.dataOfFirst as ImageVerifyDto? ?: return

                croppedImage = bitmap

                // Cropping is tried only when valid is exactly true; null or false keep the full
                // bitmap.
                if (imageVerifyDto.valid == true) {
                    val bBoxes = imageVerifyDto.bBox
                    // The box is read as x, y, width, height, and entries beyond four are ignored.
                    // toInt truncates, so [10.7, 20.2, 100.9, 120.0] gives a 100x120 crop at (10,
                    // 20).
                    if (!bBoxes.isNullOrEmpty() && bBoxes.size >= 4) {
                        val x = bBoxes[0].toInt()
                        val y = bBoxes[1].toInt()
                        val width = bBoxes[2].toInt()
                        val height = bBoxes[3].toInt()
                        try {
                            // createBitmap throws when the box falls outside the source or a size
                            // is zero or less, e.g. x 10 plus width 100 on a 90-pixel-wide bitmap;
                            // the catch then keeps the uncropped bitmap.
                            croppedImage = Bitmap.createBitmap(croppedImage, x, y, width, height)
                        } catch (e: Exception) {
                            croppedImage = bitmap
                        }
                    }
                }

                // A null valid counts as not verified. Any imageType other than left, mid or
                // right, null included, becomes Unknown. isCropped takes the server's isDuplicate
                // flag, false when null.
                val imageVerify = ImageVerify(
                    bitmap = croppedImage,
                    isVerified = imageVerifyDto.valid ?: false,
                    imageType = when (imageVerifyDto.imageType) {
                        "left" -> ImageType.Left
                        "mid" -> ImageType.Mid
                        "right" -> ImageType.Right
                        else -> ImageType.Unknown
                    },
                    isCropped = imageVerifyDto.isDuplicate ?: false,
                )
                presenter.view.showState (
                    CapturePortraitPhotoContract.State.OnUpdateVerifyImageDetectFace(
                        imageVerify
                    )
                )
                // Loading is turned off here first, and again by the presenter's success consumer
                // once the filter lets the item through.
                presenter.view.showState(CapturePortraitPhotoContract.State.OnLoading(false))
            }

            else -> {
                // Non-success states are passed on unchanged, and this branch does not reset
                // loading.
                presenter.view.showState(CapturePortraitPhotoContract.State.OnError(result))
            }
        }
    }
}
