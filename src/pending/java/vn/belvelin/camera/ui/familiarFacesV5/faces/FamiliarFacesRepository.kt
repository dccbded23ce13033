package vn.belvelin.camera.ui.familiarFacesV5.faces

import android.graphics.Bitmap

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

    companion object {
        @JvmStatic
        fun toImagePart(bitmap: Bitmap): MultipartBody.Part {
            val imageByteArray = bitmap.toJpegBytes()
            val requestFile = imageByteArray.toRequestBody(
                "image/*".toMediaTypeOrNull(),
                0, imageByteArray.size
            )
            return MultipartBody.Part.createFormData("image", "image.JPEG", requestFile)

        }
    }
}
