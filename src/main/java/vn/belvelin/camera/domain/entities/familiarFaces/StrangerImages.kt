/*
 * Parcelable record of one stranger image with its type, file name and url.
 */
package vn.belvelin.camera.domain.entities.familiarFaces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrangerImages(
    val imageType: String,
    val imageName: String,
    val url: String
) : Parcelable
