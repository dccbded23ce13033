/*
 * Turns a profile-information result into network request bodies: either a ProfileInfoBody object
 * or a multipart form with text fields and up to three images. Both conversions format dateOfBirth
 * with the pattern dd/MM/yyyy, and bitmapToRequestBody supplies each image part. Images are
 * decoded from disk with BitmapFactory.decodeFile while the body is built, so a path whose file is
 * gone or unreadable simply drops that image.
 */
package vn.belvelin.camera.presentation.entities.resultExtra

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import vn.alrovan.filehelper.toJpegBytes
import vn.belvelin.camera.data.remote.entities.body.familiarFaces.ProfileInfoBody
import vn.belvelin.camera.utils.date.DateUtil

fun bitmapToRequestBody(bm: Bitmap): RequestBody {
    return bm.toJpegBytes().toRequestBody("image/*".toMediaTypeOrNull())
}

/**
 * Copies the fields one by one, renaming strangerId to personId and phone to phoneNumber; the
 * image paths, isAdded and hasPassedStrangerInfo are not carried over.
 */
fun FamiliarFaceResultExtra.OnProfileInformationResultExtra.toProfileInfoBody(): ProfileInfoBody {
    return ProfileInfoBody(
        personId = strangerId,
        name = name,
        birthday = DateUtil.formatTime("dd/MM/yyyy", dateOfBirth),
        phoneNumber = phone,
        relationship = relationship,
        email = email,
        address = address
    )
}

/**
 * Text parts are always added, in this fixed order, under the literal keys shown, so only the
 * image parts vary.
 */
fun FamiliarFaceResultExtra.OnProfileInformationResultExtra.toMultipartBody(): MultipartBody {
    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
    multipartBodyBuilder.addFormDataPart(
        "name",
        name
    )
    // relationship is an Int and is sent as its decimal string, for example 2 becomes "2".
    multipartBodyBuilder.addFormDataPart(
        "relationship",
        relationship.toString()
    )
    multipartBodyBuilder.addFormDataPart(
        "birthday",
        DateUtil.formatTime("dd/MM/yyyy", dateOfBirth)
    )
    multipartBodyBuilder.addFormDataPart(
        "phone_number",
        phone
    )
    multipartBodyBuilder.addFormDataPart(
        "email",
        email
    )
    multipartBodyBuilder.addFormDataPart(
        "address",
        address
    )

    // Null, empty and unreadable paths are skipped, so zero to three "images" parts are sent,
    // always in left, mid, right order.
    imageLeft?.let {
        // All three images share the part name images, so the receiver tells them apart only by
        // the file names left.JPEG, mid.JPEG and right.JPEG.
        if (it.isNotEmpty()) BitmapFactory.decodeFile(it)?.let { bitmap ->
            multipartBodyBuilder.addFormDataPart(
                "images",
                "left.JPEG",
                bitmapToRequestBody(bitmap)
            )
        }
    }
    imageMid?.let {
        if (it.isNotEmpty()) BitmapFactory.decodeFile(it)?.let { bitmap ->
            multipartBodyBuilder.addFormDataPart(
                "images",
                "mid.JPEG",
                bitmapToRequestBody(bitmap)
            )
        }
    }
    imageRight?.let {
        if (it.isNotEmpty()) BitmapFactory.decodeFile(it)?.let { bitmap ->
            multipartBodyBuilder.addFormDataPart(
                "images",
                "right.JPEG",
                bitmapToRequestBody(bitmap)
            )
        }
    }
    // The six text parts are always present, so OkHttp's check that a multipart body has at least
    // one part cannot fail here.
    return multipartBodyBuilder.build()
}
