/*
 * Holds the two remote services that the presenter chooses between. It also offers helpers that
 * fetch an image as a Bitmap through Glide and pack a Bitmap into a JPEG multipart part for
 * upload.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import vn.alrovan.filehelper.toJpegBytes
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily

class FamiliarFacesRepository(
    val enterpriseService: AppServiceEnterprise,
    val familyService: AppServiceFamily
) {

    // Loads the image at url as a bitmap and hands it to onResource, or calls onFailure
    fun getBitmapFromURL(context: Context, url: String, onResource: (Bitmap) -> Unit, onFailure: () -> Unit) {
        // Glide delivers the outcome to GetBitmapFromUrlTarget, which forwards either the bitmap
        // or the failure to these lambdas.
        Glide.with(context).asBitmap().load(url).into(GetBitmapFromUrlTarget(onFailure, onResource))
    }

    companion object {
        @JvmStatic
        fun toImagePart(bitmap: Bitmap): MultipartBody.Part {
            val imageByteArray = bitmap.toJpegBytes()
            val requestFile = imageByteArray.toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0, imageByteArray.size
            )
            // The part is sent under the form field "image" with the file name image.JPEG.
            return MultipartBody.Part.createFormData("image", "image.JPEG", requestFile)

        }
    }
}
