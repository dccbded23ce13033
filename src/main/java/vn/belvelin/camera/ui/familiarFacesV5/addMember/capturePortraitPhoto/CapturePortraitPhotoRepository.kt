/*
 * Holds the enterprise and family services that the presenter chooses between. It also provides
 * the bitmap-to-upload-part extension that both verify calls take.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.capturePortraitPhoto

import android.graphics.Bitmap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import vn.alrovan.filehelper.toJpegBytes
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class CapturePortraitPhotoRepository constructor(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {
    /**
     * Declared in the companion so the presenter can import the extension statically and build a
     * part without a repository instance.
     */
    companion object {
        // Encodes the bitmap as a JPEG multipart "image" part
        fun Bitmap.toImagePart(): MultipartBody.Part =
            toJpegBytes().let { byteArray ->
                MultipartBody.Part.createFormData(
                    "image", "image.JPEG",
                    byteArray.toRequestBody("image/*".toMediaTypeOrNull())
                )
            }
    }
}
