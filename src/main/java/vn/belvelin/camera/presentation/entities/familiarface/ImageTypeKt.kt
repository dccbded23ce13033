/*
 * Turns an image type's string value into a multipart form field named image_type, for inclusion
 * in multipart upload requests.
 */
@file:JvmName("ImageTypeKt")

package vn.belvelin.camera.presentation.entities.familiarface

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun ImageType.createImagePart(): MultipartBody.Part {
    return MultipartBody.Part.createFormData(
        "image_type",
        "",
        value.toRequestBody("multipart/form-data".toMediaType())
    )
}
